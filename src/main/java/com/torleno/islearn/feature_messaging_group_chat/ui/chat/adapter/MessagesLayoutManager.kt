/*
 * Lays out messages from the bottom of the list and scrolls to a position either instantly or with
 * a fast animated scroll.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import com.torleno.islearn.core_ui_kit.view.LockableLinearLayoutManager

class MessagesLayoutManager(
    private val context: Context
) : LockableLinearLayoutManager(context) {

    init {
        // New content fills upward from the end, so the latest messages sit at the bottom.
        stackFromEnd = true
    }

    fun scrollTo(position: Int, withSmooth: Boolean) {
        if (withSmooth) {
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@MessagesLayoutManager.computeScrollVectorForPosition(targetPosition)
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Returns milliseconds per pixel: at 480 dpi, 4 / 480 ≈ 0.0083, so 1200 px
                    // takes about 10 ms.
                    return SCROLL_DURATION / displayMetrics.densityDpi
                }
            }
            // Negative positions such as -1 are clamped to 0 in both branches.
            smoothScroller.targetPosition = position.coerceAtLeast(0)
            startSmoothScroll(smoothScroller)
        } else {
            super.scrollToPosition(position.coerceAtLeast(0))
        }
    }

    companion object {
        private const val SCROLL_DURATION = 4f
    }

}
