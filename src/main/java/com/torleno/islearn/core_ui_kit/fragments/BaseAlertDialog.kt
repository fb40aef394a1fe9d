/*
 * Wraps AppCompat's AlertDialog.Builder so callers pass Kotlin lambdas instead of DialogInterface
 * listeners. Each setter forwards to the wrapped builder and returns this Builder for chaining.
 * create builds the dialog, and the caller still has to show it.
 */
package com.torleno.islearn.core_ui_kit.fragments

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** The app's alert dialog: a title, a message and up to two buttons that close it when tapped. */
object BaseAlertDialog {

    class Builder(context: Context) {
        /**
         * Every setter writes into this one builder, so calling the same setter again replaces the
         * earlier value.
         */
        private val mBuilder = AlertDialog.Builder(context)

        /**
         * apply returns this Builder, so calls can be chained.
         */
        fun setTitle(@StringRes titleRes: Int) = apply { mBuilder.setTitle(titleRes) }

        fun setTitle(title: CharSequence?) = apply { mBuilder.setTitle(title) }

        fun setMessage(@StringRes messageRes: Int) = apply { mBuilder.setMessage(messageRes) }

        /**
         * With no action the button still closes the dialog, because AlertDialog dismisses itself
         * after a button's listener runs.
         */
        fun setPositiveButton(@StringRes textRes: Int, action: (() -> Unit)? = null) = apply {
            mBuilder.setPositiveButton(textRes) { _, _ -> action?.invoke() }
        }

        fun setNegativeButton(@StringRes textRes: Int, action: (() -> Unit)? = null) = apply {
            mBuilder.setNegativeButton(textRes) { _, _ -> action?.invoke() }
        }

        /** Told however the dialog closes: by a button, by back or by a tap outside. */
        fun setOnDismiss(action: () -> Unit) = apply { mBuilder.setOnDismissListener { action() } }

        /**
         * Each call builds a new dialog from the current settings, and the dialog is not shown
         * yet.
         */
        fun create(): AlertDialog = mBuilder.create()
    }
}
