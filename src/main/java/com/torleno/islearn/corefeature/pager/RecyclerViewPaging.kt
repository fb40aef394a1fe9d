/*
 * Both helpers add a scroll listener that compares the visible range with ITEMS_BEFORE_END and
 * then calls the callback. They act only with a LinearLayoutManager, GridLayoutManager included,
 * and fire on every scroll event inside the zone rather than once.
 */
package com.torleno.islearn.corefeature.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** How close to the edge of the loaded items the next page is asked for. */
private const val ITEMS_BEFORE_END = 5

/**
 * Asks for the next page when the user scrolls within a few items of the list's end, so it
 * arrives before the end is reached.
 */
fun RecyclerView.setOnEndListListener(onEndList: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val itemCount = recyclerView.adapter?.itemCount ?: return
            val last = layoutManager.findLastVisibleItemPosition()
            // Example: with 30 items, this fires once the last visible position reaches 24 (30 - 1
            // - 5).
            if (last != RecyclerView.NO_POSITION && last >= itemCount - 1 - ITEMS_BEFORE_END) onEndList()
        }
    })
}

/**
 * The same for lists that grow at the top (a chat's older messages): the next page is asked for
 * near the first item.
 */
fun RecyclerView.setOnEndListReversedListener(onEndList: () -> Unit): RecyclerView {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = layoutManager.findFirstVisibleItemPosition()
            // Example: fires while the first visible position is 5 or less, whatever the item
            // count.
            if (first != RecyclerView.NO_POSITION && first <= ITEMS_BEFORE_END) onEndList()
        }
    })
    // Returned so the call can be chained.
    return this
}
