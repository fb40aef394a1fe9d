/*
 * Asks, then deletes through DeleteChatViewModel, passing the chat id from the arguments and the
 * opener's store as the executor that reports the deletion. The store is the opener's own view
 * model instance, found by scoping to the parent fragment. Which store is used depends on the
 * parent's type.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatStore
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteChatViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.IDeleteChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding

/**
 * Asks before the owner deletes the whole chat. On success the screen that opened it (the chat or
 * its info) hears of it through its store, as leaving does, and takes the user back to the list.
 */
internal class DeleteChatDialog : BaseMessagingDecisionDialog() {

    companion object {
        /**
         * Argument key for the chat id's string value.
         */
        private const val CHAT_ID = "CHAT_ID"

        /**
         * The id travels in the arguments, so a recreated dialog still has it.
         */
        fun newInstance(chatId: ChatId): BaseDecisionDialog = DeleteChatDialog().apply {
            arguments = Bundle().apply { putString(CHAT_ID, chatId.value) }
        }
    }

    /**
     * Scoped to this dialog; only the executor passed to it is shared with the opener.
     */
    override val viewModel by viewModels<DeleteChatViewModel> { IGroupChatMessagingComponent.get().viewModelFactory }

    /**
     * Scoped to the parent fragment, so this is the same ChatInfoStore instance the info screen
     * holds. Without a parent it would be the dialog's own.
     */
    private val mInfoStore by viewModels<ChatInfoStore>(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IGroupChatMessagingComponent.get().viewModelFactory },
    )

    /**
     * Same lookup for the chat screen's ChatStore. Both delegates are lazy, so only the store that
     * mStore picks is ever created.
     */
    private val mChatStore by viewModels<ChatStore>(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IGroupChatMessagingComponent.get().viewModelFactory },
    )

    override val title: Int = R.string.Messaging_Dialog_DeleteChat_Title
    override val description: Int = R.string.Messaging_Dialog_DeleteChat_Description
    override val positiveButtonLabel: Int = R.string.Messaging_Dialog_DeleteChat_Action
    /**
     * The positive button uses the destructive style.
     */
    override val positiveButtonStyle = ButtonComponent.Style.DESTRUCTIVE

    override fun init(binding: FragmentBaseDecisionBottomSheetBinding, onClose: () -> Unit) {
        super.init(binding, onClose)
        // If the parent is neither screen, mStore is null and the click returns without deleting.
        // A missing chat id goes through as an empty string.
        binding.positiveButton.onClick {
            viewModel.deleteChat(arguments?.getString(CHAT_ID).orEmpty(), mStore ?: return@onClick)
        }
    }

    /**
     * Chosen by the parent's type on every read; both stores serve as IDeleteChatExecutor.
     */
    private val mStore: IDeleteChatExecutor?
        get() = when (parentFragment) {
            is GroupChatInfoFragment -> mInfoStore
            is GroupChatFragment -> mChatStore
            else -> null
        }
}
