/*
 * A dialog fragment built entirely in code. show stores the rows, the callback and the dim choice
 * in fields and then shows the dialog. onCreateView turns each row into a text with an icon, and
 * onStart applies the dim choice to the window. show is the only thing that sets those fields, so
 * it is how the dialog has to be opened.
 */
package com.torleno.islearn.core_ui_kit.fragments.baseActionDialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A list of actions shown over the screen; tapping one reports its value and closes the dialog.
 * Without [withDimBehind] the screen behind is not dimmed, so the caller can show its own overlay.
 */
class BaseActionsDialog<T> : DialogFragment() {

    /**
     * The rows are read once, in onCreateView; changing them after the view is built changes
     * nothing on screen.
     */
    private var mActions: List<Action<T>> = emptyList()
    private var mOnAction: ((T) -> Unit)? = null

    var withDimBehind: Boolean = true
        private set

    fun show(
        actions: List<Action<T>>,
        fragmentManager: FragmentManager,
        withDimBehind: Boolean = true,
        onAction: (T) -> Unit,
    ) {
        mActions = actions
        mOnAction = onAction
        this.withDimBehind = withDimBehind
        show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions and the callback are not kept across recreation, so a restored dialog closes itself.
        if (savedInstanceState != null && mOnAction == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            mActions.forEach { item ->
                addView(TextView(context).apply {
                    setText(item.textResId)
                    // The icon is placed at the start side: before the text in left-to-right
                    // layouts and after it in right-to-left ones.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0)
                    if (item.accent == Action.Accent.CRITICAL) setTextColor(CRITICAL_COLOR)
                    setOnClickListener {
                        // The safe call means a tap on an instance with no callback only closes
                        // the dialog.
                        mOnAction?.invoke(item.action)
                        dismiss()
                    }
                })
            }
        }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by the time onStart runs, so the dim flag is cleared here
        // rather than in show, where there is no window yet.
        if (!withDimBehind) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private companion object {
        /**
         * Every instance uses this one tag when it is added to the fragment manager.
         */
        const val TAG = "BaseActionsDialog"
        val CRITICAL_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
    }
}
