/*
 * A horizontal, non-reversed LinearLayoutManager. Turning isScrollEnabled off stops the user's
 * swipes, but scrollTo still jumps, because scrollToPosition is not checked against
 * canScrollHorizontally. A negative position such as -1 becomes 0.
 */
package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A horizontal strip of gallery items that can be locked and scrolled to an item. */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    var isScrollEnabled: Boolean = true

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()

    /** The stand-in list has no scroll animation, so a smooth scroll lands at once as well. */
    fun scrollTo(position: Int, @Suppress("UNUSED_PARAMETER") smooth: Boolean) = scrollToPosition(position.coerceAtLeast(0))
}
