/*
 * Shows a confirmation dialog for deleting one chat message, with title, description and button
 * label taken from string resources. newInstance stores the chat id and message id as strings in
 * the arguments bundle. The positive button reads both ids back and passes them to the view
 * model's deleteMessage. The view model comes from the group chat component's factory.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteMessageViewModel
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding

/**
 * The constructor is public so the fragment manager can recreate the dialog; create instances with
 * newInstance, which always puts both ids into the arguments bundle.
 */
internal class DeleteMessageDialog constructor(): BaseMessagingDecisionDialog() {

    override val title: Int = R.string.Messaging_Dialog_DeleteMessage_Title
    override val description: Int = R.string.Messaging_Dialog_DeleteMessage_Description
    override val positiveButtonLabel: Int = R.string.Messaging_Dialog_DeleteMessage_Action

    /**
     * The viewModels delegate is lazy and scoped to this fragment, so the view model is created on
     * first access.
     */
    override val viewModel: DeleteMessageViewModel by viewModels { IGroupChatMessagingComponent.get().viewModelFactory }

    override val withDimBehind: Boolean = false

    override fun init(
        binding: FragmentBaseDecisionBottomSheetBinding,
        onClose: () -> Unit,
    ) {
        super.init(binding, onClose)

        binding.positiveButton.onClick {
            // Each read is a safe cast inside runCatching, so a missing bundle, a missing key or a
            // non-string value becomes an empty string instead of throwing.
            viewModel.deleteMessage(
                runCatching { arguments?.get(CHAT_ID) as? String }.getOrNull().orEmpty(),
                runCatching { arguments?.get(MESSAGE_ID) as? String }.getOrNull().orEmpty()
            )
        }
    }

    companion object {
        /**
         * newInstance and init share these keys; a mismatch makes both lookups fall back to empty
         * strings.
         */
        private const val CHAT_ID = "CHAT_ID"
        private const val MESSAGE_ID = "MESSAGE_ID"

        fun newInstance(chatId: ChatId, messageId: ChatMessageId): BaseDecisionDialog {
            return DeleteMessageDialog().apply {
                arguments = Bundle().also {
                    it.putString(CHAT_ID, chatId.value)
                    it.putString(MESSAGE_ID, messageId.value)
                }
            }
        }
    }
}
