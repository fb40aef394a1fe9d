/*
 * Draws a translucent layer clipped to a path: the view's full bounds plus, when one is set, a
 * rounded rectangle. The path uses even-odd fill, so the area where the two overlap is left clear.
 * Callers set the corners and the rectangle and then call show. hide also forgets the rectangle,
 * so the next show covers everything until updateEraseRect is called again.
 */
package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dims the screen around one selected item: the whole view is covered except the item's
 * rectangle, cut out with the given corner radii. Hidden until [show].
 */
class SelectOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Corner radii in pixels, clockwise from the top left. */
    data class Corners(val topLeft: Int, val topRight: Int, val bottomRight: Int, val bottomLeft: Int)

    private var mCorners = Corners(0, 0, 0, 0)
    private var mEraseRect: RectF? = null
    private val mPath = Path()

    init {
        visibility = GONE
    }

    fun setCorners(corners: Corners) {
        mCorners = corners
        invalidate()
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
        mEraseRect = null
    }

    /** The rectangle is in this view's coordinates; null covers everything. */
    fun updateEraseRect(rect: RectF?) {
        // The rectangle is copied, so the caller may reuse or change its RectF without moving the
        // hole.
        mEraseRect = rect?.let(::RectF)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        mPath.reset()
        // With even-odd fill, points inside both the bounds and the rectangle are counted twice
        // and fall outside the fill, which is what makes the hole.
        mPath.fillType = Path.FillType.EVEN_ODD
        mPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        mEraseRect?.let { rect ->
            val (tl, tr, br, bl) = mCorners
            // There are eight values, an x and a y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left; Corners(16, 16, 0, 0) rounds only the top
            // corners.
            val radii = floatArrayOf(
                tl.toFloat(), tl.toFloat(), tr.toFloat(), tr.toFloat(),
                br.toFloat(), br.toFloat(), bl.toFloat(), bl.toFloat(),
            )
            mPath.addRoundRect(RectF(rect), radii, Path.Direction.CW)
        }
        // Saving and restoring keeps the clip from affecting later drawing on this canvas.
        canvas.save()
        canvas.clipPath(mPath)
        canvas.drawColor(OVERLAY_COLOR)
        canvas.restore()
    }

    private companion object {
        val OVERLAY_COLOR = Color.argb(0x66, 0, 0, 0)
    }
}
