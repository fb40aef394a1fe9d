/*
 * Custom view that draws a progress ring: the unfinished colour as a full circle, then the
 * finished arc clockwise from the top. Progress, max and both colours may come from layout
 * attributes. Afterwards only progress can be changed, and setting it redraws the view.
 */
package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torleno.islearn.coreui.R

/** Progress drawn as a ring: the finished arc over the unfinished one. */
class DonutProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * The range defaults to 0 to 100; the setter stores values as given, and drawing clamps the
     * ratio.
     */
    private var mProgress = 0f
    private var mMax = 100f
    private val mFinished = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.rgb(0x1F, 0x5F, 0xD6) }
    private val mUnfinished = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.rgb(0xE6, 0xE8, 0xEC) }
    private val mBounds = RectF()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.DonutProgress).also {
                mProgress = it.getFloat(R.styleable.DonutProgress_donut_progress, 0f)
                mMax = it.getFloat(R.styleable.DonutProgress_donut_max, 100f)
                mFinished.color = it.getColor(R.styleable.DonutProgress_donut_finished_color, mFinished.color)
                mUnfinished.color = it.getColor(R.styleable.DonutProgress_donut_unfinished_color, mUnfinished.color)
                it.recycle()
            }
        }
    }

    /** How much is done, out of [max]. */
    var progress: Float
        get() = mProgress
        set(value) {
            mProgress = value
            invalidate()
        }

    val max: Float
        get() = mMax

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the shorter side: a 200 by 120 view gets a 12px ring with
        // bounds inset by 6, so the stroke stays inside the view; with unequal sides the ring is
        // an oval.
        val stroke = minOf(width, height) * STROKE_RATIO
        mFinished.strokeWidth = stroke
        mUnfinished.strokeWidth = stroke
        mBounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        // The full ring is drawn first, so the finished arc lies over it.
        canvas.drawArc(mBounds, 0f, 360f, false, mUnfinished)
        // -90 degrees starts at the top; a progress of 30 out of 100 sweeps 108 degrees, and
        // progress above max or below zero is clamped to a full or an empty arc.
        canvas.drawArc(mBounds, -90f, 360f * (mProgress / mMax).coerceIn(0f, 1f), false, mFinished)
    }

    private companion object {
        const val STROKE_RATIO = 0.1f
    }
}
