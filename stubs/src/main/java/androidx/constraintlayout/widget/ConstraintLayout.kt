// Stand-in for androidx.constraintlayout's ConstraintLayout (an AAR no reachable registry serves):
// a plain working layout that stacks its children like a frame. Constraints are not solved; a
// child's horizontal bias places it at the start (0), centre (0.5) or end (1) of the row, and the
// views a Flow references are put in one centred row, its horizontal gap apart.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight
        for (flow in flows()) {
            val row = rowOf(flow)
            val rowWidth = row.sumOf { it.measuredWidth + it.marginsX() } + flow.horizontalGap * (row.size - 1).coerceAtLeast(0)
            val rowHeight = row.maxOfOrNull { it.measuredHeight } ?: 0
            width = maxOf(width, rowWidth + paddingLeft + paddingRight)
            height = maxOf(height, rowHeight + paddingTop + paddingBottom)
        }
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    private fun android.view.View.marginsX(): Int =
        (layoutParams as? MarginLayoutParams)?.let { it.leftMargin + it.rightMargin } ?: 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (index in 0 until childCount) {
            val params = getChildAt(index).layoutParams as? LayoutParams ?: continue
            val horizontal = when {
                params.horizontalBias <= 0.25f -> Gravity.START
                params.horizontalBias >= 0.75f -> Gravity.END
                else -> Gravity.CENTER_HORIZONTAL
            }
            params.gravity = horizontal or (params.gravity and Gravity.VERTICAL_GRAVITY_MASK)
        }
        super.onLayout(changed, left, top, right, bottom)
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
        var horizontalBias: Float = 0f

        @JvmField
        var verticalBias: Float = 0.5f

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: MarginLayoutParams) : super(source)
    }
}
