/*
 * Builds the hand-over sheet from a chat id and a member id kept in its arguments. Its positive
 * button passes both to ChangeOwnerViewModel, and the base class handles the spinner, messages and
 * closing.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ChangeOwnerViewModel
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding

/** Asks before the owner hands the chat over to one of its members. */
internal class ChangeOwnerDialog : BaseMessagingDecisionDialog() {

    companion object {
        /**
         * Argument keys; the ids are stored as their plain string values.
         */
        private const val CHAT_ID = "CHAT_ID"
        private const val MEMBER_ID = "MEMBER_ID"

        /**
         * Returned as the base type. The ids travel in the arguments, so a recreated dialog still
         * has them.
         */
        fun newInstance(chatId: ChatId, memberId: ChatMemberId): BaseDecisionDialog = ChangeOwnerDialog().apply {
            arguments = Bundle().apply {
                putString(CHAT_ID, chatId.value)
                putString(MEMBER_ID, memberId.value)
            }
        }
    }

    /**
     * Scoped to this dialog and built by the group chat component's factory, which must be set up
     * first.
     */
    override val viewModel by viewModels<ChangeOwnerViewModel> { IGroupChatMessagingComponent.get().viewModelFactory }

    /**
     * String resources the base sheet shows as its title, text and button label.
     */
    override val title: Int = R.string.Messaging_Dialog_SetOwner_Title
    override val description: Int = R.string.Messaging_Dialog_SetOwner_Description
    override val positiveButtonLabel: Int = R.string.Messaging_Dialog_SetOwner_Action

    override fun init(binding: FragmentBaseDecisionBottomSheetBinding, onClose: () -> Unit) {
        super.init(binding, onClose)
        // Missing arguments reach changeOwner as empty strings. The click does not close the
        // sheet; the view model's Close event does.
        binding.positiveButton.onClick {
            viewModel.changeOwner(arguments?.getString(CHAT_ID).orEmpty(), arguments?.getString(MEMBER_ID).orEmpty())
        }
    }
}
