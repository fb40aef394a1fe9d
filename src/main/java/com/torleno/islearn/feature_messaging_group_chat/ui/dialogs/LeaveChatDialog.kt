/*
 * Shows a confirmation sheet for leaving a group chat, with the chat id passed in through fragment
 * arguments. When the user taps the positive button, LeaveChatViewModel.leaveChat receives that id
 * together with the store of the hosting screen. That store is the info store under
 * GroupChatInfoFragment or the chat store under GroupChatFragment, and both are scoped to the
 * parent so the dialog acts on the parent's own instances.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatStore
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ILeaveChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.LeaveChatViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding

internal class LeaveChatDialog : BaseMessagingDecisionDialog() {

    companion object {
        /**
         * The argument key is written by newInstance and read back in init, so the two must stay
         * the same.
         */
        private const val CHAT_ID = "CHAT_ID"
        /**
         * Create the dialog through this factory, so the chat id always reaches it through arguments
         * and survives recreation.
         */
        fun newInstance(chatId: ChatId): BaseDecisionDialog = LeaveChatDialog().apply {
            arguments = Bundle().apply {
                putString(CHAT_ID, chatId.value)
            }
        }
    }

    /**
     * Scoped to the dialog itself, unlike the two stores below.
     */
    override val viewModel by viewModels<LeaveChatViewModel> {
        IGroupChatMessagingComponent.get().viewModelFactory
    }

    // Shared with the parent fragment when there is one
    private val mInfoStore by viewModels<ChatInfoStore>(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IGroupChatMessagingComponent.get().viewModelFactory }
    )

    /**
     * Both store delegates are lazy, so only the one that mStore picks is ever created.
     */
    private val mChatStore by viewModels<ChatStore>(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IGroupChatMessagingComponent.get().viewModelFactory }
    )

    override val title: Int = R.string.Messaging_Dialog_LeaveChat_Title

    override val description: Int = R.string.Messaging_Dialog_LeaveChat_Description

    override val positiveButtonLabel: Int = R.string.Messaging_Dialog_LeaveChat_Action

    override fun init(
        binding: FragmentBaseDecisionBottomSheetBinding,
        onClose: () -> Unit,
    ) {
        super.init(binding, onClose)
        binding.positiveButton.onClick {
            // A missing or non-string argument becomes an empty id. If the parent is not one of
            // the two known screens, the click returns early and leaveChat is never called.
            viewModel.leaveChat(
                runCatching { arguments?.get(CHAT_ID) as? String }.getOrNull().orEmpty(),
                mStore ?: return@onClick
            )
        }
    }

    /**
     * Re-evaluated on each read from the current parent type. Any other parent, or no parent,
     * gives null.
     */
    private val mStore: ILeaveChatExecutor?
        get() = when(parentFragment) {
            is GroupChatInfoFragment -> mInfoStore
            is GroupChatFragment -> mChatStore
            else -> null
        }
}
