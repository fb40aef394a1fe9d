// Stand-in for androidx.recyclerview's GridLayoutManager: vertical rows of spanCount equal cells;
// an item takes as many cells as its span size.
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

open class GridLayoutManager(
    context: Context?,
    spanCount: Int,
) : LinearLayoutManager(context) {

    var spanCount: Int = spanCount.coerceAtLeast(1)
        set(value) {
            // A count below 1 becomes 1 here, while the library throws IllegalArgumentException.
            field = value.coerceAtLeast(1)
            recyclerView?.requestLayout()
        }

    var spanSizeLookup: SpanSizeLookup = DefaultSpanSizeLookup()

    /** Rows of (position, first cell, cells) for the current items. */
    private fun rows(count: Int): List<List<Triple<Int, Int, Int>>> {
        val rows = mutableListOf<MutableList<Triple<Int, Int, Int>>>()
        var cell = spanCount
        for (position in 0 until count) {
            // A span size above spanCount is cut to spanCount here, while the library throws
            // IllegalArgumentException.
            val size = spanSizeLookup.getSpanSize(position).coerceIn(1, spanCount)
            if (cell + size > spanCount) {
                rows += mutableListOf<Triple<Int, Int, Int>>()
                cell = 0
            }
            rows.last() += Triple(position, cell, size)
            cell += size
        }
        return rows
    }

    override fun measure(parent: RecyclerView, widthSpec: Int, heightSpec: Int) {
        val width = MeasureSpec.getSize(widthSpec)
        // Integer division leaves up to spanCount - 1 pixels unused at the right edge here; the
        // library spreads those pixels over the cells.
        val cellWidth = (width - parent.paddingLeft - parent.paddingRight) / spanCount
        var extent = 0
        for (row in rows(parent.holderList().size)) {
            var rowHeight = 0
            for ((position, _, size) in row) {
                val child = parent.holderList()[position].itemView
                val params = child.layoutParams as ViewGroup.MarginLayoutParams
                val insets = parent.decorationOffsets(child)
                val childWidth = (cellWidth * size - insets.left - insets.right - params.leftMargin - params.rightMargin).coerceAtLeast(0)
                child.measure(
                    MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    if (params.height >= 0) MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                )
                if (child.visibility != View.GONE) {
                    rowHeight = maxOf(rowHeight, child.measuredHeight + insets.top + insets.bottom + params.topMargin + params.bottomMargin)
                }
            }
            extent += rowHeight
        }
        parent.contentExtent = extent
        val wanted = extent + parent.paddingTop + parent.paddingBottom
        val height = when (MeasureSpec.getMode(heightSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightSpec)
            MeasureSpec.AT_MOST -> minOf(MeasureSpec.getSize(heightSpec), wanted)
            else -> wanted
        }
        parent.setDimensions(width, height)
    }

    override fun layout(parent: RecyclerView) {
        val cellWidth = (parent.width - parent.paddingLeft - parent.paddingRight) / spanCount
        var top = parent.paddingTop
        for (row in rows(parent.holderList().size)) {
            var rowHeight = 0
            for ((position, cell, _) in row) {
                val child = parent.holderList()[position].itemView
                if (child.visibility == View.GONE) continue
                val params = child.layoutParams as ViewGroup.MarginLayoutParams
                val insets = parent.decorationOffsets(child)
                val left = parent.paddingLeft + cell * cellWidth + insets.left + params.leftMargin
                val childTop = top + insets.top + params.topMargin
                child.layout(left, childTop, left + child.measuredWidth, childTop + child.measuredHeight)
                rowHeight = maxOf(rowHeight, child.measuredHeight + insets.top + insets.bottom + params.topMargin + params.bottomMargin)
            }
            top += rowHeight
        }
    }

    abstract class SpanSizeLookup {
        abstract fun getSpanSize(position: Int): Int
    }

    class DefaultSpanSizeLookup : SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = 1
    }
}
