/*
 * Sets up the store behind the chat info screen: it hands the initial state, executor and reducer
 * to the generic Store base, and passes the executor's leave-chat and delete-chat operations
 * straight through by delegation. Two callback objects turn clicks on member rows and header
 * controls into ChatInfoAction values fed to accept.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.feature_messaging_group_chat.presentation.common.IDeleteChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ILeaveChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.ui.info.adapter.IChatInfoHeaderItemCallback
import com.torleno.islearn.feature_messaging_res.IEmployeeItemCallback
import com.torleno.islearn.coreui.viewmodel.mvi.Store
import javax.inject.Inject

internal class ChatInfoStore @Inject constructor(
    initialState: ChatInfoState,
    executor: ChatInfoExecutor,
    reducer: ChatInfoReducer,
) : Store<ChatInfoState, ChatInfoAction, ChatInfoEvent, ChatInfoResult>(executor, reducer, initialState),
    ILeaveChatExecutor by executor, IDeleteChatExecutor by executor {

    val itemCallback = object : IEmployeeItemCallback {
        // The isSelected flag is ignored, so any tap on a member row opens that member's public
        // profile.
        override fun onClick(id: String, isSelected: Boolean) = accept(ChatInfoAction.OpenPublicProfile(id))
        override fun onMoreClick(id: String) = accept(ChatInfoAction.OpenActionsMenu(id))
    }

    /**
     * Each header event maps to exactly one action, and query, name and description text is
     * forwarded unchanged.
     */
    val headerCallback = object : IChatInfoHeaderItemCallback {
        override fun onOpenSearch() = accept(ChatInfoAction.OpenSearch)
        override fun onCloseSearch() = accept(ChatInfoAction.CloseSearch)
        override fun onChangeQuery(query: String) = accept(ChatInfoAction.ChangeSearchQuery(query))
        override fun onChangeName(name: String) = accept(ChatInfoAction.ChangeName(name))
        override fun onChangeDescription(description: String) = accept(ChatInfoAction.ChangeDescription(description))
        override fun onAddMembers() = accept(ChatInfoAction.AddMembers)
    }
}
