// Stand-in for androidx.recyclerview's LinearLayoutManager: items in one column (or row), each as
// wide (or tall) as the list, one after another, with the decorations' offsets around them; with
// stackFromEnd a short list sits at the bottom.
package androidx.recyclerview.widget

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.View.MeasureSpec

open class LinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : RecyclerView.LayoutManager() {

    var orientation: Int = orientation
        set(value) {
            // Any value is accepted here; the library throws IllegalArgumentException for anything
            // but HORIZONTAL or VERTICAL.
            field = value
            recyclerView?.requestLayout()
        }

    /**
     * Neither measure nor layout reads this value, and setting it requests no layout, so items are
     * never laid out reversed here as they are in the library.
     */
    var reverseLayout: Boolean = reverseLayout

    var stackFromEnd: Boolean = false
        set(value) {
            field = value
            recyclerView?.requestLayout()
        }

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == RecyclerView.HORIZONTAL

    override fun isVerticalLayout(): Boolean = orientation == RecyclerView.VERTICAL

    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        recyclerView?.scrollToItem(position, offset)
    }

    open fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        val first = findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val direction = if (targetPosition < first) -1f else 1f
        return if (orientation == RecyclerView.HORIZONTAL) PointF(direction, 0f) else PointF(0f, direction)
    }

    fun findFirstVisibleItemPosition(): Int = visiblePositions(completely = false).firstOrNull() ?: RecyclerView.NO_POSITION

    fun findLastVisibleItemPosition(): Int = visiblePositions(completely = false).lastOrNull() ?: RecyclerView.NO_POSITION

    fun findFirstCompletelyVisibleItemPosition(): Int = visiblePositions(completely = true).firstOrNull() ?: RecyclerView.NO_POSITION

    fun findLastCompletelyVisibleItemPosition(): Int = visiblePositions(completely = true).lastOrNull() ?: RecyclerView.NO_POSITION

    /** Adapter positions whose views lie (partly or wholly) inside the list's visible window. */
    private fun visiblePositions(completely: Boolean): List<Int> {
        val parent = recyclerView ?: return emptyList()
        val vertical = orientation == RecyclerView.VERTICAL
        val start = (if (vertical) parent.scrollY + parent.paddingTop else parent.scrollX + parent.paddingLeft)
        val end = (if (vertical) parent.scrollY + parent.height - parent.paddingBottom else parent.scrollX + parent.width - parent.paddingRight)
        return parent.holderList().mapIndexedNotNull { index, holder ->
            val view = holder.itemView
            val from = if (vertical) view.top else view.left
            val to = if (vertical) view.bottom else view.right
            val visible = if (completely) from >= start && to <= end else to > start && from < end
            index.takeIf { visible && view.visibility != View.GONE }
        }
    }

    override fun measure(parent: RecyclerView, widthSpec: Int, heightSpec: Int) {
        val vertical = orientation == RecyclerView.VERTICAL
        val widthSize = MeasureSpec.getSize(widthSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)
        var extent = 0
        var cross = 0
        for (holder in parent.holderList()) {
            val child = holder.itemView
            if (child.visibility == View.GONE) continue
            val insets = parent.decorationOffsets(child)
            val params = child.layoutParams as android.view.ViewGroup.MarginLayoutParams
            val horizontalUsed = parent.paddingLeft + parent.paddingRight + insets.left + insets.right + params.leftMargin + params.rightMargin
            val verticalUsed = parent.paddingTop + parent.paddingBottom + insets.top + insets.bottom + params.topMargin + params.bottomMargin
            if (vertical) {
                child.measure(
                    android.view.ViewGroup.getChildMeasureSpec(widthSpec, horizontalUsed, params.width),
                    childSpec(params.height),
                )
                extent += child.measuredHeight + insets.top + insets.bottom + params.topMargin + params.bottomMargin
                cross = maxOf(cross, child.measuredWidth + horizontalUsed)
            } else {
                child.measure(
                    childSpec(params.width),
                    android.view.ViewGroup.getChildMeasureSpec(heightSpec, verticalUsed, params.height),
                )
                extent += child.measuredWidth + insets.left + insets.right + params.leftMargin + params.rightMargin
                cross = maxOf(cross, child.measuredHeight + verticalUsed)
            }
        }
        parent.contentExtent = extent
        val wantedWidth = if (vertical) cross else extent + parent.paddingLeft + parent.paddingRight
        val wantedHeight = if (vertical) extent + parent.paddingTop + parent.paddingBottom else cross
        parent.setDimensions(resolve(widthSpec, widthSize, wantedWidth), resolve(heightSpec, heightSize, wantedHeight))
    }

    private fun childSpec(size: Int): Int =
        if (size >= 0) MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    private fun resolve(spec: Int, size: Int, wanted: Int): Int = when (MeasureSpec.getMode(spec)) {
        MeasureSpec.EXACTLY -> size
        MeasureSpec.AT_MOST -> minOf(size, wanted)
        else -> wanted
    }

    override fun layout(parent: RecyclerView) {
        val vertical = orientation == RecyclerView.VERTICAL
        val space = if (vertical) parent.height - parent.paddingTop - parent.paddingBottom else parent.width - parent.paddingLeft - parent.paddingRight
        var cursor = (if (vertical) parent.paddingTop else parent.paddingLeft) +
            if (stackFromEnd && parent.contentExtent < space) space - parent.contentExtent else 0
        for (holder in parent.holderList()) {
            val child = holder.itemView
            if (child.visibility == View.GONE) continue
            val insets = parent.decorationOffsets(child)
            val params = child.layoutParams as android.view.ViewGroup.MarginLayoutParams
            if (vertical) {
                val top = cursor + insets.top + params.topMargin
                val left = parent.paddingLeft + insets.left + params.leftMargin
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                cursor = top + child.measuredHeight + params.bottomMargin + insets.bottom
            } else {
                val left = cursor + insets.left + params.leftMargin
                val top = parent.paddingTop + insets.top + params.topMargin
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                cursor = left + child.measuredWidth + params.rightMargin + insets.right
            }
        }
    }
}
