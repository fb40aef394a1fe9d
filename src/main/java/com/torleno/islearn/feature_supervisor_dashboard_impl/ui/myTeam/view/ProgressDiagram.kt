/*
 * Draws only from the progress property: setting it stores the value and invalidates the view.
 * onDraw then rebuilds the ring's bounds and arcs from the current size, reusing a single stroke
 * Paint whose colour is switched for each arc.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Progress

/**
 * The team's progress diagram on the dashboard's summary item: a grey ring with, clockwise from
 * its top, an arc each for completed, in progress, not started and not passed, each as long as its
 * share of the four figures and in its own colour.
 */
class ProgressDiagram @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** null, or all four figures 0, draws the empty grey ring (nothing to count). */
    var progress: Progress? = null
        set(value) {
            field = value
            invalidate()
        }

    private val mRing = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the height, and the bounds are inset by it on every side; with
        // a height of 200 the stroke is 20 and the box runs from 20 to width minus 20 across.
        val stroke = height / 10f
        val bounds = RectF(stroke, stroke, width - stroke, height - stroke)
        mRing.strokeWidth = stroke
        mRing.color = Color.LTGRAY
        canvas.drawArc(bounds, 0f, 360f, false, mRing)
        val figures = progress?.run { listOf(completed, inProgress, notStarted, notPassed) } ?: return
        // Sweeps are shares of the total. Figures 5, 3, 2 and 0 give sweeps of 180, 108, 72 and 0
        // degrees, starting at −90 (the top), so the arcs begin at −90, 90 and 198.
        val total = figures.sum().takeIf { it > 0 } ?: return
        var start = -90f
        figures.zip(COLORS).forEach { (figure, color) ->
            val sweep = 360f * figure / total
            mRing.color = color
            canvas.drawArc(bounds, start, sweep, false, mRing)
            start += sweep
        }
    }

    private companion object {
        /** Completed green, in progress blue, not started amber, not passed red. */
        val COLORS = listOf(Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0x15, 0x65, 0xC0), Color.rgb(0xF9, 0xA8, 0x25), Color.rgb(0xC6, 0x28, 0x28))
    }
}
