/*
 * Draws a dimmed layer with a round hole over the photo being cropped, and outlines the hole. The
 * hole's square is public so that PhotoZoomView can fit the photo to it and crop to it.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The dimmed cover over the photo being cropped, with a clear circle: what shows through the
 * circle becomes the avatar. [frame] is that circle's square, in this view's coordinates.
 */
class PhotoZoomForegroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    val frame = RectF()

    private val dim = Paint().apply { color = Color.argb(DIM_ALPHA, 0, 0, 0) }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = BORDER_WIDTH
    }
    private val cover = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The circle takes 80 percent of the shorter side: a 1000 by 600 view gets radius 240 and
        // a frame from 260, 60 to 740, 540.
        val radius = min(w, h) * FRAME_PART / 2
        frame.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius)
        cover.reset()
        // Even-odd filling leaves the circle inside the rectangle unfilled, which makes the hole.
        cover.fillType = Path.FillType.EVEN_ODD
        cover.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        cover.addCircle(frame.centerX(), frame.centerY(), radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(cover, dim)
        // The outline is drawn after the dim layer so it sits on top of the hole's edge.
        canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, border)
    }

    private companion object {
        const val DIM_ALPHA = 160
        const val FRAME_PART = 0.8f
        const val BORDER_WIDTH = 3f
    }
}
