/*
 * Spaces the items of a grid RecyclerView by their adapter position and the column count given as
 * spanCount.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(
    private val margin: Int,
    private val topMargin: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)

        if (itemPosition < spanCount) {
            outRect.top = topMargin
        } else {
            outRect.top = margin
        }

        // With spanCount 3, position 3 starts a row and gets left 0, position 4 gives 4 % 3 = 1
        // and gets margin on both sides, and position 5 ends the row and gets right 0.
        if (itemPosition % spanCount == 0) {
            outRect.left = 0
        } else {
            outRect.left = margin
        }

        if ((itemPosition + 1) % spanCount == 0) {
            outRect.right = 0
        } else {
            outRect.right = margin
        }

        outRect.bottom = margin
    }
}
