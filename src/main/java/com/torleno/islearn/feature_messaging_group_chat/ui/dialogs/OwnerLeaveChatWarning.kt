/*
 * Shows a one-action notice dialog with a secondary-styled positive button that only closes it,
 * and no negative button.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding

internal class OwnerLeaveChatWarning: BaseDecisionDialog() {
    override val title: Int = R.string.Messaging_Dialog_LeaveChat_OwnerWarning_Title

    override val description: Int = R.string.Messaging_Dialog_LeaveChat_OwnerWarning_Description

    override val positiveButtonLabel: Int = R.string.Messaging_Dialog_LeaveChat_OwnerWarning_Ok

    override val positiveButtonStyle: ButtonComponent.Style = ButtonComponent.Style.SECONDARY

    override fun init(
        binding: FragmentBaseDecisionBottomSheetBinding,
        onClose: () -> Unit,
    ) {
        super.init(binding, onClose)

        // The positive button just invokes onClose; it calls no view model and passes no
        // arguments.
        binding.positiveButton.onClick(onClose)
        // Hiding the negative button leaves acknowledgement as the only action.
        binding.negativeButton.gone()
    }

}
