/*
 * Draws a half ring in two passes: first a grey track over the whole upper half, then, if progress
 * is set, an arc of the same bounds swept from the left with the figure below its middle. Setting
 * progress updates the content description for accessibility and requests a redraw.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The half-circle diagram of the on-the-job training dashboard's summary item: a grey upper half
 * ring, filled from the left by [progress] percent, with the percent in its middle.
 */
class HalfProgressDiagram @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** 0 to 100; null draws the empty ring and no figure (no one has a result). */
    var progress: Int? = null
        set(value) {
            field = value
            contentDescription = value?.let { "$it%" }
            invalidate()
        }

    private val mRing = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mText = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    override fun onDraw(canvas: Canvas) {
        // All sizes scale with height. The stroke is a sixth of it and the oval is nearly twice
        // the view's height, so only its upper half shows. For example, height 120 gives a stroke
        // of 20 and bounds from (20, 20) to (width − 20, 220).
        val stroke = height / 6f
        val bounds = RectF(stroke, stroke, width - stroke, 2 * height - stroke)
        mRing.strokeWidth = stroke
        mRing.color = Color.LTGRAY
        canvas.drawArc(bounds, 180f, 180f, false, mRing)
        val value = progress ?: return
        mRing.color = Color.rgb(0x2E, 0x7D, 0x32)
        // The sweep is computed in floats starting from the left point (180 degrees), so 50 gives
        // a 90-degree arc that ends at the top.
        canvas.drawArc(bounds, 180f, 180f * value / 100, false, mRing)
        mText.textSize = height / 3f
        canvas.drawText("$value%", width / 2f, height - stroke, mText)
    }
}
