// Stand-in for androidx.coordinatorlayout (an AAR no reachable registry serves): a frame that
// lays out its children; behaviours are kept on the layout params but not run, except that a child
// with app:layout_behavior (the scrolling content) is put below the app bar, as the real one does.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Unlike the real CoordinatorLayout, which extends ViewGroup directly, this one is a FrameLayout,
 * so children are placed by FrameLayout gravity and stacking.
 */
open class CoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(lp)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    private fun appBar(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is AppBarLayout && it.visibility != GONE }

    private fun scrolling(): List<View> = (0 until childCount).map { getChildAt(it) }
        .filter { (it.layoutParams as? LayoutParams)?.scrolls == true && it.visibility != GONE }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val bar = appBar() ?: return
        for (child in scrolling()) {
            if (child.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) continue
            child.measure(
                MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((measuredHeight - bar.measuredHeight).coerceAtLeast(0), MeasureSpec.EXACTLY),
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val bar = appBar() ?: return
        for (child in scrolling()) {
            child.layout(child.left, bar.bottom, child.right, bar.bottom + child.measuredHeight)
        }
    }

    open class LayoutParams : FrameLayout.LayoutParams {
        var behavior: Behavior<*>? = null

        /** app:layout_behavior is given: the child scrolls below the app bar. */
        internal var scrolls = false

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // Only whether the attribute is present is recorded, and behavior stays null; the real
            // params create the named Behavior class and route layout, measure and scroll events
            // through it.
            scrolls = attrs?.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_behavior") != null
        }
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    abstract class Behavior<V : android.view.View> {
        constructor()
        constructor(context: Context?, attrs: AttributeSet?)
    }
}
