/*
 * Shows an image through a matrix. Each frame or drawable change makes fitImage centre the whole
 * image, and pinches then scale that matrix around the fingers. mScale holds the zoom relative to
 * the fitted size.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

/**
 * The full-screen avatar: pinch to zoom it in (up to [MAX_SCALE]) and out to its fitted size.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageView(context, attrs) {

    private var mScale = 1f

    private val mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The total scale is clamped first, then only the ratio is applied. For example, at
            // mScale 3 a factor of 2 asks for 6, which is clamped to 4, so the matrix grows by
            // 4/3.
            val scale = (mScale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = scale / mScale
            mScale = scale
            // The matrix is copied before postScale so that the assigned matrix differs from the
            // view's current one and the view redraws.
            imageMatrix = Matrix(imageMatrix).apply { postScale(factor, factor, detector.focusX, detector.focusY) }
            return true
        }
    })

    init {
        // ImageView applies imageMatrix only in MATRIX mode.
        scaleType = ScaleType.MATRIX
    }

    /** Each new picture starts at its fitted size, centred. */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        fitImage()
        return changed
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    private fun fitImage() {
        val image = drawable ?: return
        // Nothing happens before layout or for a drawable with no intrinsic size. Otherwise a
        // resize resets the zoom.
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        mScale = 1f
        imageMatrix = Matrix().apply {
            setRectToRect(
                android.graphics.RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
                android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER,
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true keeps the whole gesture coming to the detector.
        mScaleDetector.onTouchEvent(event)
        return true
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
