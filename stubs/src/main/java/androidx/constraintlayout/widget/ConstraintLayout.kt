// Stand-in for androidx.constraintlayout's ConstraintLayout (an AAR no reachable registry serves):
// a plain working layout that stacks its children like a frame. Constraints are not solved; a
// child's horizontal bias places it at the start (0), centre (0.5) or end (1) of the row.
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
