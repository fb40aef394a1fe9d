/*
 * Adds view model wiring to the decision sheet. After the base setup, init ties the positive
 * button's spinner to isLoading and turns each event into a toast or a close. Subclasses supply
 * viewModel and call super.init before wiring their own button, so observation is in place before
 * any click.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.coreui.extensions.baseToast
import com.torleno.islearn.coreui.extensions.showNoInternetBaseToast
import com.torleno.islearn.coreui.extensions.showServerErrorBaseToast
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionDialogEvent
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.BaseDecisionDialogViewModel
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A group chat question sheet whose positive button starts a request in [viewModel]: the button
 * spins while it runs, and the sheet shows what the view model reports (errors, success notes)
 * and closes when told to.
 */
abstract class BaseMessagingDecisionDialog : BaseDecisionDialog() {

    /**
     * Each subclass supplies its own view model. It is read in init, so it must be available by
     * then.
     */
    internal abstract val viewModel: BaseDecisionDialogViewModel

    override fun init(binding: FragmentBaseDecisionBottomSheetBinding, onClose: () -> Unit) {
        super.init(binding, onClose)
        // Collected only while the view is at least started, and stopped with the view.
        viewModel.isLoading.onEachWithViewLifecycle(binding.positiveButton::setLoading)
        // Events are observed for the view's lifetime. Close calls the onClose given to init, and
        // the success notes show as toasts without closing the sheet.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                ActionDialogEvent.Close -> onClose()
                ActionDialogEvent.ShowNoInternetError -> showNoInternetBaseToast()
                ActionDialogEvent.ShowServerError -> showServerErrorBaseToast()
                ActionDialogEvent.ShowSetOwnerSuccess -> baseToast(R.string.Messaging_Dialog_SetOwner_SuccessMessage)
                ActionDialogEvent.ShowDeleteChatSuccess -> baseToast(R.string.Messaging_Dialog_DeleteChat_SuccessMessage)
                ActionDialogEvent.ShowMemberExcludeSuccess -> baseToast(R.string.Messaging_Dialog_ExcludeMember_SuccessMessage)
                // A null event does nothing.
                null -> Unit
            }
        }
    }

    /**
     * Runs block for each value only while the view lifecycle is at least STARTED, in the view's
     * scope, so collection ends with the view. The returned Job lets a caller stop it sooner.
     */
    protected fun <T> Flow<T>.onEachWithViewLifecycle(block: suspend (T) -> Unit): Job =
        flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { block(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
}
