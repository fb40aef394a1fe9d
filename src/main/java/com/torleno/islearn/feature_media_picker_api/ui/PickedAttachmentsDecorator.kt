/*
 * Reads four margins once from dimension resources and returns them as each child's offsets
 * whenever RecyclerView lays out the row.
 */
package com.torleno.islearn.feature_media_picker_api.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_media_picker_api.R

/**
 * Spaces the picked attachments in their horizontal row: the first one keeps the screen's start
 * margin, every one keeps a gap after it.
 */
class PickedAttachmentsDecorator(resources: Resources) : RecyclerView.ItemDecoration() {

    /**
     * Converted to whole pixels once here rather than on every layout pass.
     */
    private val mStartFirst = resources.getDimensionPixelSize(R.dimen.picked_attachment_margin_start_first)
    private val mEnd = resources.getDimensionPixelSize(R.dimen.picked_attachment_margin_end)
    private val mTop = resources.getDimensionPixelSize(R.dimen.picked_attachment_margin_top)
    private val mBottom = resources.getDimensionPixelSize(R.dimen.picked_attachment_margin_bottom)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isFirst = parent.getChildAdapterPosition(view) == 0
        // Rect.set takes left, top, right and bottom. Only adapter position 0 gets the left
        // margin; a view being removed reports NO_POSITION and gets 0 there.
        outRect.set(if (isFirst) mStartFirst else 0, mTop, mEnd, mBottom)
    }
}
