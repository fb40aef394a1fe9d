/*
 * Drives the group chat info screen by turning each ChatInfoAction into state reductions, one-shot
 * events or navigator calls. Init stores the chat id, starts collecting the cached repository's
 * chat summary into both state and a private member lookup, then launches a network refresh whose
 * outcome only sets the screen type. Chat and member menus are built by ActionsMapper from the
 * current view mode, and the chosen entry comes back as an Execute…MenuAction that opens a dialog
 * or navigates. Back handling, leave success and delete success all end in backImpl, which emits
 * events on tablets and drives the navigator otherwise. Refresh, AddMembers and the menu paths
 * read chatId from state, so they depend on Init having run first.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_group_chat.domain.Cacheable
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditChatUseCase
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatEmployeeSelectionScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionsMapper
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.IDeleteChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ILeaveChatExecutor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ChatInfoExecutor @Inject constructor(
    private val navigator: IGroupChatNavigator,
    private val refreshChatMembers: RefreshChatMembersUseCase,
    private val editChat: EditChatUseCase,
    private val actionsMapper: ActionsMapper,
    @Cacheable private val repository: IObserveChatRepository,
    private val deviceTypeProvider: DeviceTypeProvider,
) : Executor<ChatInfoState, ChatInfoAction, ChatInfoEvent, ChatInfoResult>(),
    ILeaveChatExecutor,
    IDeleteChatExecutor {

    /**
     * Member lookup keyed by id, replaced on every repository emission. It is empty until the
     * first emission, so member menus opened before then produce nothing.
     */
    private var mMembers: Map<ChatMemberId, ChatMember> = mapOf()

    /**
     * Single dispatch point. Each branch either reduces synchronously, sends an event, navigates,
     * or launches its own coroutine, so this call returns without waiting for network work.
     */
    override suspend fun execute(action: ChatInfoAction, getState: () -> ChatInfoState) {
        when (action) {
            is ChatInfoAction.Init -> init(action.chatId)
            // Reuses the chat id that Init put into state; no id travels with the action.
            ChatInfoAction.Refresh -> refresh(getState().chatId)
            is ChatInfoAction.OpenPublicProfile -> navigator.openPublicProfile(action.employeeId)
            is ChatInfoAction.OpenActionsMenu -> openChatMemberActions(action.employeeId, getState)
            ChatInfoAction.OpenChatActions -> openChatActions(getState)
            // Closing search also hides the keyboard, while opening search only flips visibility.
            ChatInfoAction.CloseSearch -> {
                reduce(ChatInfoResult.SetSearchVisible(false))
                sendEvent(ChatInfoEvent.HideKeyboard)
            }
            ChatInfoAction.OpenSearch -> reduce(ChatInfoResult.SetSearchVisible(true))
            is ChatInfoAction.ChangeSearchQuery -> reduce(
                ChatInfoResult.SetSearchQuery(action.query)
            )
            is ChatInfoAction.ExecuteChatMemberMenuAction -> executeMenuAction(action.action, getState)
            is ChatInfoAction.ExecuteChatMenuAction -> executeMenuAction(action.action, getState)
            ChatInfoAction.AddMembers -> navigator.openScreen(GroupChatEmployeeSelectionScreen(getState().chatId))
            is ChatInfoAction.ChangeName -> reduce(ChatInfoResult.SetName(action.name))
            // Entering edit mode also closes search and hides the keyboard. Only EDIT is treated
            // specially by back().
            ChatInfoAction.Edit -> {
                reduce(ChatInfoResult.SetMode(ChatInfoState.ViewMode.Owner.EDIT))
                reduce(ChatInfoResult.SetSearchVisible(false))
                sendEvent(ChatInfoEvent.HideKeyboard)
            }
            is ChatInfoAction.ChangeDescription -> reduce(ChatInfoResult.SetDescription(action.description))
            ChatInfoAction.SaveChanges -> saveChanges(getState)
            // Both back actions share one path; the second skips the unsaved-changes check and
            // discards edits directly.
            ChatInfoAction.Back -> back(getState, withWarning = true)
            ChatInfoAction.BackWithoutWarning -> back(getState, withWarning = false)
        }
    }

    /**
     * Leaving or deleting goes to the list rather than one step back: on phones this clears two
     * navigator entries instead of one.
     */
    override fun onLeaveChatSuccess() = backImpl(toList = true)

    override fun onDeleteChatSuccess() = backImpl(toList = true)

    /**
     * The collection runs in coroutineScope for as long as that scope lives. mMembers is replaced
     * before the reduce so member menus see the same members as the state. The refresh is launched
     * separately, so cached data can render while the network call is pending.
     */
    private fun init(chatId: ChatId) {
        reduce(ChatInfoResult.SetChatId(chatId))
        repository.observe(chatId).onEach { chatSummary ->
            val members = chatSummary.members
            mMembers = members.associateBy(ChatMember::id)
            reduce(ChatInfoResult.SetChatSummary(chatSummary))
        }.launchIn(coroutineScope)
        refresh(chatId)
    }

    /**
     * Any Owner mode, READ or EDIT, gets the owner warning instead of the ordinary leave dialog.
     * Entries not listed here are ignored.
     */
    private fun executeMenuAction(action: ChatMenuAction, getState: () -> ChatInfoState) {
        when (action) {
            ChatMenuAction.LEAVE_CHAT -> {
                if (getState().mode is ChatInfoState.ViewMode.Owner) {
                    sendEvent(ChatInfoEvent.OpenOwnerLeaveChatWarningDialog)
                } else {
                    sendEvent(ChatInfoEvent.OpenLeaveChatDialog(getState().chatId))
                }
            }
            ChatMenuAction.ADD_MEMBERS -> {
                navigator.openScreen(GroupChatEmployeeSelectionScreen(getState().chatId))
            }
            ChatMenuAction.DELETE -> sendEvent(ChatInfoEvent.OpenDeleteChatDialog(getState().chatId))
            else -> Unit
        }
    }

    private suspend fun executeMenuAction(action: ChatMemberMenuAction, getState: () -> ChatInfoState) {
        // Runs before the branch on every member action. OpenDialog then takes the name and avatar
        // from actionState rather than from the action itself.
        reduceSuspend(ChatInfoResult.SetActionState(action.employeeId))
        when (action) {
            is ChatMemberMenuAction.Exclude -> sendEvent(
                ChatInfoEvent.OpenExcludeMemberDialog(
                    chatId = getState().chatId,
                    memberId = action.employeeId
                )
            )
            is ChatMemberMenuAction.SetOwner -> sendEvent(
                ChatInfoEvent.OpenSetOwnerDialog(
                    chatId = getState().chatId,
                    memberId = action.employeeId
                )
            )
            is ChatMemberMenuAction.ShowPublicProfile -> navigator.openPublicProfile(action.employeeId.value)
            is ChatMemberMenuAction.OpenDialog -> navigator.openConversation(
                action.employeeId.value,
                name = getState().actionState.memberName,
                avatarUrl = getState().actionState.memberAvatarUrl
            )
        }
    }

    /**
     * The user counts as owner in every mode except Member. A member count of exactly 1 marks a
     * chat where only the user remains, e.g. a 1-entry list passes isOwnerSingleMember = true.
     */
    private fun openChatActions(getState: () -> ChatInfoState) {
        val isUserOwner = getState().mode.let { mode -> mode != ChatInfoState.ViewMode.Member }
        val hasNoMembers = getState().members.size == 1
        val actions = actionsMapper.mapForChat(isUserOwner, isInfo = true, isOwnerSingleMember = hasNoMembers)
        sendEvent(ChatInfoEvent.OpenChatActions(actions))
    }

    private fun openChatMemberActions(employeeId: String, getState: () -> ChatInfoState) {
        val isUserOwner = getState().mode.let { mode -> mode != ChatInfoState.ViewMode.Member }
        // An id missing from the lookup, such as one from a stale list, returns without sending an
        // event.
        val member = mMembers[ChatMemberId(employeeId)] ?: return
        val actions = actionsMapper.mapForMember(member, isUserOwner)
        sendEvent(ChatInfoEvent.OpenChatMemberActions(actions))
    }

    /**
     * Loading is set before launching. Name, description and id are read inside the coroutine, so
     * they reflect the state when the coroutine runs, not when the action arrived. On error the
     * mode stays EDIT, so the typed values are kept for another attempt.
     */
    private fun saveChanges(getState: () -> ChatInfoState) {
        reduce(ChatInfoResult.SetLoading(true))
        coroutineScope.launch {
            val name = getState().header.name
            val description = getState().header.description
            val chatId = getState().chatId
            when (val result = editChat(chatId, name, description)) {
                is ApiResult.Success -> {
                    reduce(ChatInfoResult.SetLoading(false))
                    reduce(ChatInfoResult.SetMode(ChatInfoState.ViewMode.Owner.READ))
                    sendEvent(ChatInfoEvent.ShowEditionSuccess)
                }
                is ApiResult.Error -> {
                    reduce(ChatInfoResult.SetLoading(false))
                    showError(result.errorType)
                }
            }
        }
    }

    /**
     * Only EDIT mode intercepts back. Pending changes with the warning on open a dialog; otherwise
     * the edits are discarded and the screen drops to READ without leaving. Every other mode
     * leaves the screen.
     */
    private fun back(getState: () -> ChatInfoState, withWarning: Boolean) {
        when (getState().mode) {
            ChatInfoState.ViewMode.Owner.EDIT -> {
                if (getState().isSaveEnabled() && withWarning) {
                    sendEvent(ChatInfoEvent.OpenUnsavedChangesWarningDialog)
                } else {
                    reduce(ChatInfoResult.DiscardChanges)
                    reduce(ChatInfoResult.SetMode(ChatInfoState.ViewMode.Owner.READ))
                }
            }
            else -> backImpl(toList = false)
        }

    }

    /**
     * Tablets get events for the UI to handle. Phones use the navigator directly: clear(2) for
     * toList, else a single back.
     */
    private fun backImpl(toList: Boolean) {
        val isTablet = deviceTypeProvider.isTablet()
        if (isTablet) {
            if (toList) {
                sendEvent(ChatInfoEvent.BackToList)
            } else {
                sendEvent(ChatInfoEvent.Back)
            }
        } else {
            if (toList) {
                navigator.clear(2)
            } else {
                navigator.back()
            }
        }
    }

    /**
     * The success payload is not read here; displayed members come only from the repository flow
     * started in init. NoInternet maps to NO_INTERNET and every other error type maps to
     * SERVER_ERROR.
     */
    private fun refresh(id: ChatId) {
        coroutineScope.launch {
            when (val response = refreshChatMembers(id)) {
                is ApiResult.Success -> {
                    reduce(ChatInfoResult.SetScreenType(ScreenType.CONTENT))
                }
                is ApiResult.Error -> {
                    val screenType = when (response.errorType) {
                        ApiResult.ErrorType.NoInternet -> ScreenType.NO_INTERNET
                        else -> ScreenType.SERVER_ERROR
                    }
                    reduce(ChatInfoResult.SetScreenType(screenType))
                }
            }
        }
    }

    /**
     * Uses the same NoInternet-versus-other split as refresh, but reports it as a one-shot event.
     * The screen type stays unchanged, so the edit form remains visible after a failed save.
     */
    private fun showError(error: ApiResult.ErrorType) {
        val event = when (error) {
            ApiResult.ErrorType.NoInternet -> ChatInfoEvent.ShowNoInternetError
            else -> ChatInfoEvent.ShowServerError
        }
        sendEvent(event)
    }
}
