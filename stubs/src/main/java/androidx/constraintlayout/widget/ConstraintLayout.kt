// Stand-in for androidx.constraintlayout's ConstraintLayout (an AAR no reachable registry serves):
// places each child by the constraints its layout gives (app:layout_constraint…): an edge tied to
// the parent's or a sibling's edge, a child tied on both sides put between them by its bias (0dp
// filling the room between), guidelines (begin, end or percent) and barriers as edges too. A child
// with no constraint on an axis sits at its start, as in the real layout. Chains, ratios and
// circles are not solved: a constraint that would close a loop is left out. The views a Flow
// references are put in one centred row, its horizontal gap apart. Left to right only.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class ConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams =
        LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
        if (lp is MarginLayoutParams) LayoutParams(lp) else LayoutParams(lp)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    private fun flows() = (0 until childCount).mapNotNull { getChildAt(it) as? androidx.constraintlayout.helper.widget.Flow }

    private fun rowOf(flow: androidx.constraintlayout.helper.widget.Flow) =
        flow.referencedViews().filter { it.visibility != GONE }

    private var lefts = IntArray(0)
    private var tops = IntArray(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) UNBOUNDED else MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = if (heightMode == MeasureSpec.UNSPECIFIED) UNBOUNDED else MeasureSpec.getSize(heightMeasureSpec)
        val params = (0 until childCount).map { getChildAt(it).layoutParams as LayoutParams }
        val shown = (0 until childCount).filter { getChildAt(it).visibility != GONE && getChildAt(it) !is ConstraintHelper && getChildAt(it) !is Guideline }

        for (index in shown) {
            val p = params[index]
            getChildAt(index).measure(
                childSpec(p.width, maxWidth - paddingLeft - paddingRight - p.leftMargin - p.rightMargin, widthMode == MeasureSpec.EXACTLY),
                childSpec(p.height, maxHeight - paddingTop - paddingBottom - p.topMargin - p.bottomMargin, heightMode == MeasureSpec.EXACTLY),
            )
        }
        // Across first, so that a child filling the room between its constraints wraps its text in it.
        val across = Axis(horizontal = true)
        var width = if (widthMode == MeasureSpec.EXACTLY) maxWidth else across.extent(maxWidth)
        width = maxOf(width, flowRows().maxOfOrNull { it.first + paddingLeft + paddingRight } ?: 0)
        lefts = across.solve(width)
        for (index in shown) {
            val p = params[index]
            val child = getChildAt(index)
            if (across.sizes[index] != child.measuredWidth || p.height == 0 || p.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(across.sizes[index], MeasureSpec.EXACTLY),
                    childSpec(p.height, maxHeight - paddingTop - paddingBottom - p.topMargin - p.bottomMargin, heightMode == MeasureSpec.EXACTLY),
                )
            }
        }
        val down = Axis(horizontal = false)
        var height = if (heightMode == MeasureSpec.EXACTLY) maxHeight else down.extent(maxHeight)
        height = maxOf(height, flowRows().maxOfOrNull { it.second + paddingTop + paddingBottom } ?: 0)
        tops = down.solve(height)
        for (index in shown) {
            val child = getChildAt(index)
            if (down.sizes[index] != child.measuredHeight) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(down.sizes[index], MeasureSpec.EXACTLY),
                )
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    /** Each Flow's row: its width and height. */
    private fun flowRows() = flows().map { flow ->
        val row = rowOf(flow)
        val rowWidth = row.sumOf { it.measuredWidth + it.marginsX() } + flow.horizontalGap * (row.size - 1).coerceAtLeast(0)
        rowWidth to (row.maxOfOrNull { it.measuredHeight } ?: 0)
    }

    /** As a frame measures: match_parent fills an exact parent, and is at most its room in a wrapping one. */
    private fun childSpec(size: Int, room: Int, exact: Boolean): Int = when {
        size > 0 -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        room >= UNBOUNDED / 2 -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        size == ViewGroup.LayoutParams.MATCH_PARENT && exact -> MeasureSpec.makeMeasureSpec(room.coerceAtLeast(0), MeasureSpec.EXACTLY)
        else -> MeasureSpec.makeMeasureSpec(room.coerceAtLeast(0), MeasureSpec.AT_MOST)
    }

    /**
     * The children's places along one axis. An edge is resolved when first asked for, from the edges
     * it is tied to; while the parent's own size is unknown (wrap_content), its far edge ties nothing.
     */
    private inner class Axis(private val horizontal: Boolean) {
        val starts = IntArray(childCount)
        val sizes = IntArray(childCount)
        private val state = IntArray(childCount)
        private var parentSize = -1

        private val padStart get() = if (horizontal) paddingLeft else paddingTop
        private val padEnd get() = if (horizontal) paddingRight else paddingBottom

        /** The size the parent wraps to: its children's far edges, the parent's far edge tying nothing. */
        fun extent(max: Int): Int {
            solve(-1)
            val far = (0 until childCount).filter { getChildAt(it).visibility != GONE }.maxOfOrNull {
                val p = getChildAt(it).layoutParams as LayoutParams
                starts[it] + sizes[it] + if (horizontal) p.rightMargin else p.bottomMargin
            } ?: padStart
            return minOf(far + padEnd, max)
        }

        fun solve(size: Int): IntArray {
            parentSize = size
            state.fill(0)
            for (index in 0 until childCount) resolve(index)
            return starts
        }

        private fun resolve(index: Int): Boolean {
            if (state[index] == 2) return true
            if (state[index] == 1) return false
            state[index] = 1
            val child = getChildAt(index)
            val p = child.layoutParams as LayoutParams
            when {
                child is Guideline -> place(index, guidelineAt(child, p), 0)
                child is Barrier -> place(index, barrierAt(child), 0)
                child is ConstraintHelper -> place(index, padStart, 0)
                else -> placeChild(index, child, p)
            }
            state[index] = 2
            return true
        }

        private fun place(index: Int, start: Int, size: Int) {
            starts[index] = start
            sizes[index] = size
        }

        private fun placeChild(index: Int, child: View, p: LayoutParams) {
            val gone = child.visibility == GONE
            val marginStart = if (gone) 0 else if (horizontal) p.leftMargin else p.topMargin
            val marginEnd = if (gone) 0 else if (horizontal) p.rightMargin else p.bottomMargin
            val a = if (horizontal) edge(p.leftToLeft, p.leftToRight) else edge(p.topToTop, p.topToBottom)
            val b = if (horizontal) edge(p.rightToLeft, p.rightToRight) else edge(p.bottomToTop, p.bottomToBottom)
            val declared = if (horizontal) p.width else p.height
            val measured = if (horizontal) child.measuredWidth else child.measuredHeight
            val size = when {
                gone -> 0
                declared == 0 && a != null && b != null -> (b - a - marginStart - marginEnd).coerceAtLeast(0)
                declared == ViewGroup.LayoutParams.MATCH_PARENT && parentSize >= 0 ->
                    (parentSize - padStart - padEnd - marginStart - marginEnd).coerceAtLeast(0)
                else -> measured
            }
            val bias = if (horizontal) p.horizontalBias else p.verticalBias
            val start = when {
                a != null && b != null -> a + marginStart + (bias * (b - a - marginStart - marginEnd - size)).toInt()
                a != null -> a + marginStart
                b != null -> b - marginEnd - size
                else -> padStart + marginStart
            }
            place(index, start, size)
        }

        /** The edge a constraint ties to ([toStart]: a target's start edge, [toEnd]: its end edge), or null. */
        private fun edge(toStart: Int, toEnd: Int): Int? = when {
            toStart != UNSET -> edgeOf(toStart, end = false)
            toEnd != UNSET -> edgeOf(toEnd, end = true)
            else -> null
        }

        private fun edgeOf(target: Int, end: Boolean): Int? {
            if (target == PARENT_ID) return if (!end) padStart else if (parentSize >= 0) parentSize - padEnd else null
            val index = (0 until childCount).firstOrNull { getChildAt(it).id == target } ?: return null
            if (!resolve(index)) return null
            return if (end) starts[index] + sizes[index] else starts[index]
        }

        private fun guidelineAt(guideline: Guideline, p: LayoutParams): Int {
            if (guideline.vertical != horizontal) return padStart
            val size = parentSize.coerceAtLeast(0)
            return when {
                p.guideBegin >= 0 -> p.guideBegin
                p.guideEnd >= 0 -> size - p.guideEnd
                p.guidePercent >= 0f -> (p.guidePercent * size).toInt()
                else -> 0
            }
        }

        private fun barrierAt(barrier: Barrier): Int {
            val direction = barrier.direction
            val towardsStart = if (horizontal) direction == Barrier.LEFT || direction == Barrier.START else direction == Barrier.TOP
            if (horizontal != (direction != Barrier.TOP && direction != Barrier.BOTTOM)) return padStart
            val edges = barrier.referencedViews().mapNotNull { view ->
                val index = indexOfChild(view)
                if (index < 0 || !resolve(index)) null
                else if (towardsStart) starts[index] else starts[index] + sizes[index]
            }
            return (if (towardsStart) edges.minOrNull() else edges.maxOrNull()) ?: padStart
        }
    }

    private fun View.marginsX(): Int =
        (layoutParams as? MarginLayoutParams)?.let { it.leftMargin + it.rightMargin } ?: 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (index in 0 until minOf(childCount, lefts.size, tops.size)) {
            val child = getChildAt(index)
            if (child.visibility == GONE) continue
            child.layout(lefts[index], tops[index], lefts[index] + child.measuredWidth, tops[index] + child.measuredHeight)
        }
        // A Flow's own constraints, wrap mode and styles are ignored: its views go in one row
        // centred in the whole layout, laid over the places their own constraints gave them,
        // whereas androidx places a Flow like any child and its views inside its bounds.
        for (flow in flows()) {
            val row = rowOf(flow)
            val rowWidth = row.sumOf { it.measuredWidth + it.marginsX() } + flow.horizontalGap * (row.size - 1).coerceAtLeast(0)
            var x = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2
            for (view in row) {
                val params = view.layoutParams as? MarginLayoutParams
                x += params?.leftMargin ?: 0
                val y = paddingTop + (height - paddingTop - paddingBottom - view.measuredHeight) / 2
                view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
                x += view.measuredWidth + (params?.rightMargin ?: 0) + flow.horizontalGap
            }
        }
    }

    open class LayoutParams : FrameLayout.LayoutParams {
        @JvmField
        var horizontalBias: Float = 0.5f

        @JvmField
        var verticalBias: Float = 0.5f

        /**
         * Internal here, while androidx's are public fields, so outside this module only layout
         * attributes set them; a child added in code with new params has no constraints and sits
         * at the padding start plus its margins.
         */
        internal var leftToLeft = UNSET
        internal var leftToRight = UNSET
        internal var rightToLeft = UNSET
        internal var rightToRight = UNSET
        internal var topToTop = UNSET
        internal var topToBottom = UNSET
        internal var bottomToTop = UNSET
        internal var bottomToBottom = UNSET
        internal var guideBegin = -1
        internal var guideEnd = -1
        internal var guidePercent = -1f

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            if (attrs == null) return
            val values = context.obtainStyledAttributes(attrs, attrIds(context))
            // "@id/x" resolves to the id's own (empty) value, its resourceId naming the sibling; "parent" is 0.
            fun target(vararg names: String): Int = names.firstNotNullOfOrNull { name ->
                values.peekValue(at(name))?.let { if (it.resourceId != 0) it.resourceId else it.data }
            } ?: UNSET
            // Baseline constraints, goneMargin values and min/max sizes are not read here, so a
            // child tied only by its baseline sits unconstrained, unlike androidx.
            leftToLeft = target("Left_toLeftOf", "Start_toStartOf")
            leftToRight = target("Left_toRightOf", "Start_toEndOf")
            rightToLeft = target("Right_toLeftOf", "End_toStartOf")
            rightToRight = target("Right_toRightOf", "End_toEndOf")
            topToTop = target("Top_toTopOf")
            topToBottom = target("Top_toBottomOf")
            bottomToTop = target("Bottom_toTopOf")
            bottomToBottom = target("Bottom_toBottomOf")
            horizontalBias = values.getFloat(at("Horizontal_bias"), horizontalBias)
            verticalBias = values.getFloat(at("Vertical_bias"), verticalBias)
            guideBegin = values.getDimensionPixelOffset(at("Guide_begin"), -1)
            guideEnd = values.getDimensionPixelOffset(at("Guide_end"), -1)
            guidePercent = values.getFloat(at("Guide_percent"), -1f)
            values.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        /**
         * Copies only size and margins, so copying another ConstraintLayout.LayoutParams drops its
         * constraints, bias and guide values back to unset and 0.5; androidx's copy constructor
         * keeps them.
         */
        constructor(source: MarginLayoutParams) : super(source)
    }

    companion object {
        const val PARENT_ID = 0
        internal const val UNSET = -1
        private const val UNBOUNDED = Int.MAX_VALUE / 2

        /** The attributes a layout gives, after `layout_constraint`; looked up by name in the app's resources. */
        private val ATTRS = listOf(
            "Left_toLeftOf", "Start_toStartOf", "Left_toRightOf", "Start_toEndOf",
            "Right_toLeftOf", "End_toStartOf", "Right_toRightOf", "End_toEndOf",
            "Top_toTopOf", "Top_toBottomOf", "Bottom_toTopOf", "Bottom_toBottomOf",
            "Horizontal_bias", "Vertical_bias", "Guide_begin", "Guide_end", "Guide_percent",
        )
        private var ids: IntArray? = null
        private var sorted: IntArray = IntArray(0)

        /** Sorted, as obtainStyledAttributes needs them. */
        private fun attrIds(context: Context): IntArray = ids?.let { sorted } ?: ATTRS.map {
            context.resources.getIdentifier("layout_constraint$it", "attr", context.packageName)
        }.toIntArray().let { found ->
            ids = found
            sorted = found.sortedArray()
            sorted
        }

        /** Where the attribute named after `layout_constraint` stands among the sorted ids. */
        private fun at(name: String): Int = sorted.indexOf(ids!![ATTRS.indexOf(name)])
    }
}
