/*
 * Wraps the inflated buttons layout in a frame that a screen drives through two calls. render sets
 * the launch button's label, visibility and click action. renderProgress disables the button and
 * shows a percentage line while a value is given.
 */
package com.torleno.islearn.corecontentui.ui.view.launchButtons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.torleno.islearn.corecontentui.databinding.ViewInfoviewButtonsBinding

/** The launch buttons under a content item's info: the launch button and its warning line. */
class LaunchButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val buttons = ViewInfoviewButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The warning views stay hidden until renderProgress gets a non-null percent.
        buttons.warningBackground.visibility = View.GONE
        buttons.warningText.visibility = View.GONE
    }

    /** A null [text] hides the button: there is nothing to launch. */
    fun render(@StringRes text: Int?, onLaunch: () -> Unit) {
        buttons.btnLaunch.visibility = if (text == null) View.GONE else View.VISIBLE
        text?.let(buttons.btnLaunch::setText)
        // The listener is set even when the button is hidden and replaces any earlier one, so each
        // render binds the latest action.
        buttons.btnLaunch.setOnClickListener { onLaunch() }
    }

    /** While a launch waits for the item's files, the warning line shows the [percent] come so far. */
    fun renderProgress(percent: Int?) {
        // A null percent ends the progress: the button is enabled again and both warning views
        // hide together.
        buttons.btnLaunch.isEnabled = percent == null
        buttons.warningBackground.visibility = if (percent == null) View.GONE else View.VISIBLE
        buttons.warningText.visibility = buttons.warningBackground.visibility
        buttons.warningText.text = percent?.let { "$it%" }
    }
}
