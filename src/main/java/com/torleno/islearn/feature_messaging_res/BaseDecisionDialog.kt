/*
 * Base for the messaging decision sheets: subclasses give the title, description and positive
 * label as string resources, and may change the button style and the dimming. onViewCreated fills
 * the sheet, wires cancel and close to dismiss, then calls init; onStart clears the dim flag when
 * asked.
 */
package com.torleno.islearn.feature_messaging_res

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding
import com.torleno.islearn.coreres.R as CoreRes

/**
 * A question sheet over the screen: what is about to happen, why, and a button to do it. The
 * texts are the subclass's; the sheet puts them in place before [init], where the subclass hangs
 * its action on the positive button. Cancel and close just dismiss it.
 */
abstract class BaseDecisionDialog : DialogFragment() {

    @get:StringRes
    abstract val title: Int

    @get:StringRes
    abstract val description: Int

    @get:StringRes
    abstract val positiveButtonLabel: Int

    open val positiveButtonStyle: ButtonComponent.Style = ButtonComponent.Style.PRIMARY

    /** False leaves the screen behind undimmed, for callers that draw their own overlay. */
    open val withDimBehind: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseDecisionBottomSheetBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again the view returned by onCreateView, since that binding is not kept.
        val binding = FragmentBaseDecisionBottomSheetBinding.bind(view)
        // The same dismiss action serves cancel, close and the onClose passed to init.
        val close = { dismiss() }
        with(binding) {
            actionName.setText(title)
            actionDescription.setText(description)
            positiveButton.setLabel(positiveButtonLabel)
            positiveButton.setStyle(positiveButtonStyle)
            negativeButton.setLabel(CoreRes.string.cancel)
            negativeButton.onClick(close)
            closeButton.onClick(close)
        }
        // The default init does nothing, so without an override the positive button has no click
        // action; a subclass can also replace the texts set above.
        init(binding, close)
    }

    open fun init(binding: FragmentBaseDecisionBottomSheetBinding, onClose: () -> Unit) = Unit

    /**
     * Uses the class's simple name as the fragment tag.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun onStart() {
        super.onStart()
        // Cleared after super.onStart; if there is no dialog or no window, nothing happens.
        if (!withDimBehind) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
