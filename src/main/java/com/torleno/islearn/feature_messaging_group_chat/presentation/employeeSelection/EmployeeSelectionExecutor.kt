/*
 * Drives the employee-picking screen, both when creating a group chat and when adding members to
 * an existing one, turning UI actions into navigation, pager requests and state results. onInit
 * subscribes to the pager's data flows and to the lists held by ChatMembersProvider. Loaded pages
 * go through handlePagerData into the provider and come back into state as employee and selection
 * lists. An Init action sets the chat id, preselected ids and mode, and later paging, search and
 * refresh requests build their parameters from that stored state through getParam. A non-empty
 * preselection switches loading to the dashboard source, selects those ids and opens the creation
 * screen at once; mHasPreselected then keeps successful page results out of state.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.corefeature.pager.asError
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreremote.result.ApiResult.ErrorType.NoInternet
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.EmployeesPager
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.AddMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatCreationScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.Back
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.Close
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.GetNextPage
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.Init
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.Next
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.Refresh
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.RetryGetNextPage
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.Search
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.SelectMember
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction.UnselectMember
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionEvent.ShowMembersAdditionSuccess
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionEvent.ShowNoInternetError
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionEvent.ShowServerError
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState.Mode.CHAT_CREATION
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState.Mode.MEMBER_ADDITION
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState.Screen.NO_INTERNET
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState.Screen.SERVER_ERROR

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class EmployeeSelectionExecutor @Inject constructor(
    private val navigator: IGroupChatNavigator,
    private val chatMembersProvider: ChatMembersProvider,
    private val addMembers: AddMembersUseCase,
    private val pager: EmployeesPager,
) : Executor<
        EmployeeSelectionState,
        EmployeeSelectionAction,
        EmployeeSelectionEvent,
        EmployeeSelectionResult>() {

    /**
     * Set only in init, to true when Init carries preselected ids; while true, handlePagerData
     * stops reducing successful pager data and only forwards it to the provider.
     */
    private var mHasPreselected = false

    override fun onInit() {
        super.onInit()

        // Both sources feed the same handler; the cast gives the dashboard flow the same PagerData
        // type as pagerData so merge can combine them.
        @Suppress("UNCHECKED_CAST")
        merge(pager.pagerData, pager.getDashboardEmployees() as Flow<PagerData<String, ChatMember, PossibleChatMembersParam>>)
            .onEach { handlePagerData(it) }
            .launchIn(coroutineScope)

        // Clears the provider before its flows are collected, so lists it still holds are reset
        // before they reach this screen's state.
        chatMembersProvider.clear()

        // The provider owns the employee and selection lists; state only mirrors what these two
        // flows emit.
        chatMembersProvider.employees
            .onEach { list -> reduce(EmployeeSelectionResult.SetEmployees(list)) }
            .launchIn(coroutineScope)

        chatMembersProvider.selectedEmployees
            .onEach { list -> reduce(EmployeeSelectionResult.SetSelectedMembers(list)) }
            .launchIn(coroutineScope)
    }

    /**
     * Selection changes go to the provider here and reach state only through the flows subscribed
     * in onInit, not through a reduce in this method.
     */
    override suspend fun execute(
        action: EmployeeSelectionAction,
        getState: () -> EmployeeSelectionState,
    ) {
        when {
            action is Back -> navigator.back()

            action is Close -> navigator.clear(action.screenCount)

            action is Init -> init(action.chatId, action.preselectedEmployeeIds)

            action is Next -> onNext(getState)

            action is SelectMember -> chatMembersProvider.select(action.id)

            action is UnselectMember -> chatMembersProvider.unselect(action.id)

            action is Search -> search(action.query, getState)

            action is Refresh -> refresh(getState)

            action is GetNextPage -> getNextPage(getState)

            action is RetryGetNextPage -> retryGetNextPage(getState)
        }
    }

    /**
     * Retry uses the same parameters as a normal next-page request, read from the current state.
     */
    private suspend fun retryGetNextPage(getState: () -> EmployeeSelectionState) {
        pager.retry(getParam(getState))
    }

    private suspend fun getNextPage(getState: () -> EmployeeSelectionState) {
        pager.next(getParam(getState))
    }

    private suspend fun search(
        query: String,
        getState: () -> EmployeeSelectionState,
    ) {
        // An unchanged query returns early, so repeating the same text does not restart paging
        // from the first page.
        if (getState().searchQuery == query) {
            return
        }

        // The query is stored before refresh, so getParam in refresh reads the new search text.
        reduceSuspend(EmployeeSelectionResult.SetQuery(query))

        refresh(getState)
    }

    /**
     * Example: chatId null with ids a and b gives CHAT_CREATION, a dashboard refresh for a and b,
     * both selected, and GroupChatCreationScreen(true) opened. A chat id with no ids gives
     * MEMBER_ADDITION and a plain refresh.
     */
    private suspend fun init(chatId: ChatId?, preselectedEmployeeIds: List<String>) {
        mHasPreselected = preselectedEmployeeIds.isNotEmpty()

        reduce(EmployeeSelectionResult.SetChatId(chatId))
        reduce(EmployeeSelectionResult.SetPreselectedMembers(preselectedEmployeeIds))
        reduce(
            EmployeeSelectionResult.SetMode(
                when (chatId) {
                    null -> {
                        CHAT_CREATION
                    }

                    else -> {
                        MEMBER_ADDITION
                    }
                }
            )
        )

        // Passes the arguments directly instead of reading state, so it does not depend on the
        // plain reduce calls above having been applied yet.
        refresh(chatId, preselectedEmployeeIds)

        if (preselectedEmployeeIds.isNotEmpty()) {
            chatMembersProvider.select(preselectedEmployeeIds)
            navigator.openScreen(GroupChatCreationScreen(true))
        }
    }

    private suspend fun refresh(chatId: ChatId?, preselectedEmployeeIds: List<String>) {
        if (preselectedEmployeeIds.isNotEmpty()) {
            // При предвыбранных сотрудниках грузим список возможных участников с дашборда.
            pager.refreshDashboardPossibleMembers(preselectedEmployeeIds)

            return
        }

        // Reached only with an empty id list, so this loads the unfiltered first page for the
        // given chat, or for no chat.
        pager.refresh(
            PossibleChatMembersParam(
                chatId = chatId,
                search = null,
                userIds = preselectedEmployeeIds
            )
        )
    }

    private suspend fun refresh(getState: () -> EmployeeSelectionState) {
        val param = getParam(getState)

        pager.refresh(param)
    }

    /**
     * Each field is read from state when called, so the query stored by search through
     * reduceSuspend is included in the next request.
     */
    private fun getParam(getState: () -> EmployeeSelectionState) =
        PossibleChatMembersParam(
            chatId = getState().chatId,
            search = getState().searchQuery,
            userIds = getState().preselectedMemberIds
        )

    /**
     * Creation mode moves on to the creation screen with its default argument; addition mode sends
     * the selection to the server. Any other mode does nothing.
     */
    private fun onNext(getState: () -> EmployeeSelectionState) {
        when (getState().mode) {
            CHAT_CREATION -> navigator.openScreen(GroupChatCreationScreen())
            MEMBER_ADDITION -> addMembers(getState)

            else -> {}
        }
    }

    private fun addMembers(getState: () -> EmployeeSelectionState) {
        // Without a chat id there is nothing to add members to, so it returns before loading is
        // shown.
        val chatId = getState().chatId ?: return
        // The ids are captured before launching, so the count in the success event matches what
        // was sent even if the selection changes during the request.
        val membersIds = getState().selectedMembers.map { it.id }

        // Loading is turned on before the request and turned off again in both the error and the
        // success branch.
        reduce(EmployeeSelectionResult.SetLoading(true))

        coroutineScope.launch {
            // Не открываем следующий экран, если всё упало.
            val result = addMembers(
                chatId = chatId,
                memberIds = membersIds,
                isFromDashboard = false
            )

            when (result) {
                is ApiResult.Error -> {
                    reduce(EmployeeSelectionResult.SetLoading(false))

                    // Only the NoInternet error type gets its own event; every other error type is
                    // reported as a server error.
                    val event = when (result.errorType) {
                        NoInternet -> ShowNoInternetError
                        else -> ShowServerError
                    }

                    event(event)
                }

                is ApiResult.Success<*> -> {
                    reduce(EmployeeSelectionResult.SetLoading(false))
                    event(ShowMembersAdditionSuccess(membersIds.size))

                    // Goes back only after success; on error the user stays on the screen with the
                    // selection kept.
                    navigator.back()
                }

                else -> {

                }
            }
        }
    }

    private fun handlePagerData(
        pagerData: PagerData<String, ChatMember, PossibleChatMembersParam>,
    ) {
        // Every emission, errors included, reaches the provider first, so its employee list
        // updates whichever branch follows.
        chatMembersProvider.update(pagerData)

        when {
            pagerData.isFirstPageError -> {
                // The screen is chosen by comparing the tail error's throwable with NoInternet;
                // any other value, including a missing tail, gives SERVER_ERROR.
                when (pagerData.tail?.asError?.throwable) {
                    NoInternet -> reduce(
                        EmployeeSelectionResult.SetPagerData(
                            pagerData,
                            NO_INTERNET
                        )
                    )
                    else -> reduce(
                        EmployeeSelectionResult.SetPagerData(
                            pagerData,
                            SERVER_ERROR
                        )
                    )
                }
            }

            mHasPreselected -> {
                // Данные уже переданы в chatMembersProvider.
                return
            }

            else -> {
                // With no first-page error and no preselection, the pager data is stored without
                // an error screen.
                reduce(EmployeeSelectionResult.SetPagerData(pagerData))
            }
        }
    }
}
