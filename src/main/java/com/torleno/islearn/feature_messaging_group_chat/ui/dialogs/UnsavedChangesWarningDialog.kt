/*
 * Warns about unsaved changes in a decision dialog: the positive button sends BackWithoutWarning
 * to the ChatInfoStore and then closes the dialog. Title, description, button label and the
 * destructive style come from overridden properties. init wires the buttons on the base class's
 * binding.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import androidx.fragment.app.viewModels
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding

internal class UnsavedChangesWarningDialog : BaseDecisionDialog() {

    /**
     * The store is scoped to the parent fragment when there is one, so the action reaches the same
     * store instance the hosting fragment uses. Without a parent, the dialog falls back to a store
     * it owns itself.
     */
    private val mStore by viewModels<ChatInfoStore>(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IGroupChatMessagingComponent.get().viewModelFactory },
    )

    override val title = R.string.Messaging_Dialog_UnsavedChangesWarning_Title
    override val description = R.string.Messaging_Dialog_UnsavedChangesWarning_Description
    override val positiveButtonLabel = R.string.Messaging_Dialog_UnsavedChangesWarning_Action

    override val positiveButtonStyle = ButtonComponent.Style.DESTRUCTIVE

    override fun init(binding: FragmentBaseDecisionBottomSheetBinding, onClose: () -> Unit) = with(binding) {
        positiveButton.setStyle(ButtonComponent.Style.DESTRUCTIVE)
        // Only the positive button sends an action here, and it sends it before onClose dismisses
        // the dialog; the negative button only gets its label set.
        positiveButton.onClick {
            mStore.accept(ChatInfoAction.BackWithoutWarning)
            onClose()
        }
        negativeButton.setLabel(CoreRes.string.cancel)
        // With the close button hidden, the two action buttons are the only choices the dialog
        // shows.
        closeButton.gone()
    }
}
