/*
 * Keeps one matrix from photo pixels to view coordinates. setPhoto fits the photo to the frame,
 * pinches scale it, drags move it, and keepFrameCovered pulls it back after every change.
 * getCroppedBitmap runs the matrix backwards to cut out the photo under the frame.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import kotlin.math.max

/**
 * The photo being cropped to an avatar: pinched to zoom and dragged to move, never so far that the
 * frame (the clear circle of PhotoZoomForegroundView over it) shows anything but the photo.
 */
class PhotoZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageView(context, attrs) {

    private val photoMatrix = Matrix()
    private var bitmap: Bitmap? = null
    private val frame = RectF()
    /**
     * The last finger position, so each move shifts the photo by the distance since the previous
     * event.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scales about the fingers' midpoint and then clamps, so pinching the photo smaller
            // than the frame snaps it back.
            photoMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepFrameCovered()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /** Shows [photo] filling [frame] (in this view's coordinates), centred on it. */
    fun setPhoto(photo: Bitmap, frame: RectF) {
        bitmap = photo
        this.frame.set(frame)
        setImageBitmap(photo)
        // The larger ratio covers the frame on both axes. A 2000 by 1000 photo and a 480 square
        // frame at 260, 60 give scale 0.48, so the photo shows at 960 by 480. It then moves by 20,
        // 60 so the centres meet.
        val scale = max(frame.width() / photo.width, frame.height() / photo.height)
        photoMatrix.setScale(scale, scale)
        photoMatrix.postTranslate(frame.centerX() - photo.width * scale / 2, frame.centerY() - photo.height * scale / 2)
        imageMatrix = photoMatrix
    }

    /** The part of the photo inside the frame, at the photo's own resolution. */
    fun getCroppedBitmap(): Bitmap? {
        val photo = bitmap ?: return null
        // The inverse takes view coordinates back to photo pixels, so the frame maps to the photo
        // area under the circle: 1000 pixels square in the example above.
        val inverse = Matrix().also { photoMatrix.invert(it) }
        val source = RectF(frame).also { inverse.mapRect(it) }
        // At least one pixel, so a degenerate frame still yields a bitmap.
        val size = max(1, source.width().toInt())
        val cropped = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(cropped).apply {
            scale(size / source.width(), size / source.height())
            translate(-source.left, -source.top)
            drawBitmap(photo, 0f, 0f, null)
        }
        return cropped
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a photo the touch is not consumed.
        if (bitmap == null) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging pauses during a pinch so the two motions don't add up, but the position
                // still updates, so the drag resumes without a jump.
                if (!scaleDetector.isInProgress) {
                    photoMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    keepFrameCovered()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When one of two fingers lifts, tracking moves to the other finger, so the next
                // move doesn't jump by the gap between them.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
        }
        return true
    }

    /** The photo may not shrink below the frame nor leave a gap in it. */
    private fun keepFrameCovered() {
        val photo = bitmap ?: return
        val shown = RectF(0f, 0f, photo.width.toFloat(), photo.height.toFloat()).also { photoMatrix.mapRect(it) }
        // Above 1 when the photo is narrower or shorter than the frame; for example, 400 shown
        // against 480 gives 1.2, and the photo grows about the frame's centre.
        val grow = max(frame.width() / shown.width(), frame.height() / shown.height())
        if (grow > 1f) {
            photoMatrix.postScale(grow, grow, frame.centerX(), frame.centerY())
            shown.set(0f, 0f, photo.width.toFloat(), photo.height.toFloat())
            photoMatrix.mapRect(shown)
        }
        // Once the photo is at least the frame's size, a gap can open on only one side per axis:
        // shown.left at 300 against frame.left at 260 gives dx of minus 40.
        val dx = when {
            shown.left > frame.left -> frame.left - shown.left
            shown.right < frame.right -> frame.right - shown.right
            else -> 0f
        }
        val dy = when {
            shown.top > frame.top -> frame.top - shown.top
            shown.bottom < frame.bottom -> frame.bottom - shown.bottom
            else -> 0f
        }
        photoMatrix.postTranslate(dx, dy)
        imageMatrix = photoMatrix
    }
}
