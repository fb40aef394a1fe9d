/*
 * Runs the side effects of the group chat creation screen, turning each CreationAction into
 * reducer results, navigation calls or one-shot CreationEvent errors. onInit subscribes to the
 * selected members and seeds the chat name. Create takes a snapshot of the state, calls
 * CreateChatUseCase in coroutineScope, and then either navigates or reports an error.
 * mHasPreselected, set by Init, decides the path for both Back and navigation after creation.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_messaging_api.IChatOpener
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.CreateChatUseCase
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@FeatureScope
class CreationExecutor @Inject constructor(
    private val navigator: IGroupChatNavigator,
    private val chatMembersProvider: ChatMembersProvider,
    private val createChat: CreateChatUseCase,
    private val chatOpener: IChatOpener,
    private val deviceTypeProvider: DeviceTypeProvider,
    private val chatNameMapper: ChatNameMapper
) : Executor<CreationState, CreationAction, CreationEvent, CreationResult>() {

    /**
     * Stays false until an Init action arrives, so a Back or Create handled before Init takes the
     * non-preselected path.
     */
    private var mHasPreselected = false

    override suspend fun execute(action: CreationAction, getState: () -> CreationState) {
        when (action) {
            is CreationAction.Back -> {
                if (mHasPreselected) {
                    // With CREATION_SCREEN_COUNT at 3, this passes 2 to navigator.clear instead of
                    // taking a single back step.
                    navigator.clear(CREATION_SCREEN_COUNT - 1)
                } else {
                    navigator.back()
                }
            }

            CreationAction.Create -> {
                create(getState)
            }

            is CreationAction.Close -> {
                navigator.clear(action.count)
            }

            is CreationAction.ChangeDescription -> changeDescription(action.description)
            is CreationAction.ChangeName -> changeName(action.name)
            is CreationAction.UnselectMember -> chatMembersProvider.unselect(action.id)
            is CreationAction.Init -> { mHasPreselected = action.hasPreselected }
        }
    }

    override fun onInit() {
        super.onInit()
        // Collected in coroutineScope, so every emission of selected employees replaces both the
        // member list and the count in state.
        chatMembersProvider.selectedEmployees
            .onEach { employees -> reduce(CreationResult.SetMembers(employees)) }
            .launchIn(coroutineScope)

        // The default name is computed once from the current selection, so later member changes
        // never rename the chat.
        val name = chatNameMapper.map(chatMembersProvider.selected)
        reduce(CreationResult.SetName(name))
    }

    private fun changeDescription(newDescription: String) {
        reduce(CreationResult.SetDescription(newDescription))
    }

    private fun changeName(newName: String) {
        reduce(CreationResult.SetName(newName))
    }

    private fun create(getState: () -> CreationState) {
        // Loading is switched on before the request starts; only the two result branches below
        // switch it off.
        reduce(CreationResult.SetLoading(true))
        // State is read here, before the launch, so the request uses the name, description and
        // members as they stood when Create was handled.
        val data = ChatCreationData(
            name = getState().info.name,
            description = getState().info.description,
            memberIds = getState().employees.map { it.id },
            isFromDashboard = mHasPreselected
        )

        coroutineScope.launch {
            when (val result = createChat(data)) {
                is ApiResult.Success -> {
                    reduce(CreationResult.SetLoading(false))
                    if (deviceTypeProvider.isTablet()) {
                        navigator.clear(CREATION_SCREEN_COUNT)
                    }
                    // A preselected flow opens GroupChatScreen through this feature's navigator;
                    // otherwise the chat opens through IChatOpener.
                    if (mHasPreselected) {
                        navigator.openScreen(GroupChatScreen(result.data.value))
                    } else {
                        chatOpener.openChat(result.data.value)
                    }
                }

                is ApiResult.Error -> {
                    reduce(CreationResult.SetLoading(false))
                    val creationEvent =
                        if (result.errorType == ApiResult.ErrorType.NoInternet) {
                            CreationEvent.ShowNoInternetError
                        } else {
                            CreationEvent.ShowServerError
                        }
                    event(creationEvent)
                }
            }
        }
    }

    companion object {
        private const val CREATION_SCREEN_COUNT = 3
    }
}
