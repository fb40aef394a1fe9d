/*
 * Watches a paged list's scroll state and reports a new selection when scrolling stops, keeping
 * one listener on one list at a time.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Follows the learner's swipes through the full-screen pages: once a swipe settles, the page
 * mostly in view becomes the selection, unless it already is.
 */
internal class GalleryOnTouchListener(@Suppress("UNUSED_PARAMETER") context: Context) {

    private var mRecyclerView: RecyclerView? = null

    private var mScrollListener: RecyclerView.OnScrollListener? = null

    fun attachTo(recyclerView: RecyclerView, currentImage: () -> Int, selectionListener: (Int) -> Unit) {
        // Drops any earlier registration, so two lists or two listeners never report at once.
        detach()
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // NO_POSITION comes back when no page is fully in view, and then nothing is
                // reported.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Skipping the current image avoids selecting it again after a swipe that settled
                // where it started.
                if (position != RecyclerView.NO_POSITION && position != currentImage()) {
                    selectionListener(position)
                }
            }
        }
        recyclerView.addOnScrollListener(listener)
        mRecyclerView = recyclerView
        mScrollListener = listener
    }

    /**
     * Removes the listener and forgets the list; a second call finds nothing and does nothing.
     */
    fun detach() {
        mScrollListener?.let { mRecyclerView?.removeOnScrollListener(it) }
        mRecyclerView = null
        mScrollListener = null
    }
}
