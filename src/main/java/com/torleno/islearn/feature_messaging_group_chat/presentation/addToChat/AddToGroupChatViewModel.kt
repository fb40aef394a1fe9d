/*
 * Drives the screen that adds a set of employees to an existing group chat, or starts a new chat
 * with them instead. On creation it asks for a chat list refresh and rebuilds the items whenever
 * the observed chats change, keeping the user's selection. Callers pass the employee ids through
 * init before onAdd, which sends whatever ids the state holds. A successful add leaves this screen
 * and opens the chosen chat; a failure emits an error event.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.AddMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatEmployeeSelectionScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddToGroupChatViewModel @Inject constructor(
    initialState : AddToGroupChatState,
    repository: IObserveChatRepository,
    private val navigator : IGroupChatNavigator,
    private val addMembers : AddMembersUseCase,
    private val mapper : GroupChatItemsMapper,
    private val chatListRefresher : IChatListRefresher
) : SingleStateViewModel<AddToGroupChatState, AddToGroupChatEvent>(initialState) {

    init {
        viewModelScope.launch {
            chatListRefresher.refresh()
        }
        repository.observeMyChats().onEach { chats ->
            val selected = currentState.items.firstOrNull { it.isSelected }
            modifyState {
                copy(items = mapper.map(chats).map { item ->
                    item.copy(isSelected = selected?.let { it.id == item.id } ?: false)
                })
            }
        }.launchIn(viewModelScope)
    }

    fun back() = navigator.back()

    fun init(employeeIds: List<String>) = modifyState {
        copy(employeeIds = employeeIds)
    }

    fun onCreateNewChat() = navigator.openScreen(GroupChatEmployeeSelectionScreen(
        null,
        preselectedEmployeeIds = currentState.employeeIds
    ))

    fun onAdd() {
        // With no chat selected, nothing is sent and loading stays off.
        val item = currentState.items.firstOrNull { it.isSelected } ?: return
        modifyState { copy(isLoading = true) }
        viewModelScope.launch {
           when(val result = addMembers(item.id, currentState.employeeIds, true)) {
                is ApiResult.Success -> {
                    modifyState { copy(isLoading = false) }
                    navigator.back()
                    navigator.openScreen(GroupChatScreen(item.id.value))
                }
                is ApiResult.Error -> {
                    modifyState { copy(isLoading = false) }
                    event(
                        if (result.errorType == ApiResult.ErrorType.NoInternet) AddToGroupChatEvent.ShowNoInternetError
                        else AddToGroupChatEvent.ShowServerError
                    )
                }
           }
        }
    }

    fun setSelected(id: ChatId) = modifyState {
        // Toggles the selection: tapping the selected chat clears it, and tapping another moves it
        // there, so at most one item is selected. Example: A selected, B not; setSelected(B) gives
        // A false and B true.
        copy(items = items.map { item -> item.copy(isSelected = item.id == id && !item.isSelected) })
    }
}
