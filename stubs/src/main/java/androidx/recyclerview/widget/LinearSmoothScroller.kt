// Stand-in for androidx.recyclerview's LinearSmoothScroller: a scroll to a target position; the
// stand-in RecyclerView jumps there, so the speed is asked for but no animation runs.
package androidx.recyclerview.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

/**
 * Context ignored here; the library reads its display metrics.
 */
open class LinearSmoothScroller(context: Context) : RecyclerView.SmoothScroller() {
    open fun computeScrollVectorForPosition(targetPosition: Int): PointF? = null

    protected open fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 25f / displayMetrics.densityDpi
}
