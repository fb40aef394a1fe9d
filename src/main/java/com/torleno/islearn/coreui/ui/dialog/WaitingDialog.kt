/*
 * A blocking progress dialog: the constructor installs a spinner as its content and turns off
 * cancelling by back press or outside touch, and start switches it on or off.
 */
package com.torleno.islearn.coreui.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A spinner shown over the screen while a request runs; it cannot be cancelled by the user. */
class WaitingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    /** Shows the dialog when [isVisible], hides it otherwise. */
    fun start(isVisible: Boolean) {
        // Dismissing a dialog that is not showing does nothing, so repeated false calls are
        // harmless.
        if (isVisible) show() else dismiss()
    }
}
