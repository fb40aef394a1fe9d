/*
 * A vertical LinearLayoutManager whose user scrolling stops while setScrollEnabled(false) is in
 * force. The flag starts as true and is checked on every canScrollVertically call.
 */
package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list whose scrolling can be switched off, for example while an overlay is shown. */
open class LockableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var mIsScrollEnabled = true

    fun setScrollEnabled(isEnabled: Boolean) {
        mIsScrollEnabled = isEnabled
    }

    override fun canScrollVertically(): Boolean = mIsScrollEnabled && super.canScrollVertically()
}
