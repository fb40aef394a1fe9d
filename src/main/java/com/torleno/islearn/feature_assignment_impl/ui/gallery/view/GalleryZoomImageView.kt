/*
 * An image view that fits its drawable into its bounds with a matrix, lets the user pinch-zoom
 * around the view centre, drag a zoomed image within the view edges, double-tap to zoom or refit,
 * and fling horizontally in zoom mode. Each touch goes through onTouch: the scale detector always
 * sees it, and only while no pinch is active do down/move/up drive a small drag state machine and
 * the tap/fling detector. Every transform accumulates in mMatrix, which is reapplied as
 * imageMatrix after each event. placeTheImage needs mViewWidth and mViewHeight from onMeasure
 * first, because its fit scale and centring divide and subtract with them.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryState

import kotlin.math.abs
import kotlin.math.min

class GalleryZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = ZERO.toInt()
) : AppCompatImageView(context, attrs, defStyle), View.OnTouchListener {

    /**
     * Fit scale set by placeTheImage; executeMoving and finishMoving compare the matrix's MSCALE_X
     * with it to tell whether the image is zoomed.
     */
    private var mDefaultScale = ZERO
    /**
     * True between onScaleBegin and onScaleEnd; while set, onTouch skips drag handling and the
     * gesture detector.
     */
    internal var mIsScaling = false

    private var mOriginalImageWidth = ZERO
    private var mOriginalImageHeight = ZERO
    /**
     * Displayed size, kept as the intrinsic size times mSavedScale; the drag border checks use it.
     */
    private var mCurrentImageWidth = ZERO
    private var mCurrentImageHeight = ZERO

    /**
     * Taken from the measure spec sizes in onMeasure.
     */
    internal var mViewWidth = ZERO
    internal var mViewHeight = ZERO
    private val mBottomBorder by uiLazy { mViewHeight.toInt() }
    private val mRightBorder by uiLazy { mViewWidth.toInt() }
    /**
     * The left and top limits are zero, so a drag may not move the image's left or top edge to the
     * right of or below the view's origin.
     */
    private var mLeftBorder = ZERO.toInt()
    private var mTopBorder = ZERO.toInt()

    private var mMatrix = Matrix()
    /**
     * Cumulative scale relative to the intrinsic size: placeTheImage resets it to the fit scale,
     * and each pinch step multiplies it.
     */
    private var mSavedScale = 1f
    /**
     * Last touch point whose delta was applied; it advances only when a move is accepted, so a
     * rejected delta is added to the next move's delta.
     */
    private var mLastPoint = PointF()
    private var mMode = Mode.NONE
    internal var mScreenMode = GalleryState.ScreenMode.GALLERY
    internal var mTouchHandler: GalleryOnTouchEventHandler? = null

    enum class Mode {
        NONE,
        MOVING
    }

    private val mScaleDetector by uiLazy {
        ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    mTouchHandler?.onScale()
                    // Zoom is centred on the view, not on the detector's focus point.
                    setScale(detector.scaleFactor, takeHalf(mViewWidth), takeHalf(mViewHeight))
                    return true
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    mIsScaling = true
                    return super.onScaleBegin(detector)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    mIsScaling = false
                    super.onScaleEnd(detector)
                }
            })
    }

    private val mGestureDetector by uiLazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                mTouchHandler?.onDoubleTap()
                // In ZOOM mode a double tap multiplies the current scale by 1.5 (fit 0.5 becomes
                // 0.75); in any other mode it refits the image.
                if (mScreenMode == GalleryState.ScreenMode.ZOOM) {
                    setScale(DEFAULT_ZOOM_SCALE, takeHalf(mViewWidth), takeHalf(mViewHeight))
                } else {
                    placeTheImage(drawable)
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                mTouchHandler?.onClick()
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Only a horizontal speed above 6000 counts; slower flings, and every fling
                // outside ZOOM mode, return false.
                if (abs(velocityX) > MIN_FLING_VELOCITY) {
                    when (mScreenMode) {
                        GalleryState.ScreenMode.ZOOM -> {
                            val direction = if (velocityX < 0) {
                                GalleryOnTouchEventHandler.FlingDirection.LEFT
                            } else if (velocityX > 0) {
                                GalleryOnTouchEventHandler.FlingDirection.RIGHT
                            } else {
                                GalleryOnTouchEventHandler.FlingDirection.LEFT
                            }
                            mTouchHandler?.onFling(direction)
                            // After the handler gets the direction, the image is refitted.
                            placeTheImage(drawable)
                            return true
                        }
                        else -> Unit
                    }
                }
                return false
            }
        })
    }

    /**
     * Only axes where the displayed image is larger than the view can move; the delta is measured
     * from mLastPoint, not from the previous event.
     */
    private fun executeMoving(currentPoint: PointF) {
        // Moving is only allowed while a gesture is active and the image is zoomed away from its default scale
        val isTheImageMovingFixed =
            mMode == Mode.NONE ||
                mMatrix.getValues().let { values ->
                    values[Matrix.MSCALE_X] == mDefaultScale
                }

        val isTheImageHeightMoreThanView = mCurrentImageHeight > mViewHeight
        val isTheImageWidthMoreThanView = mCurrentImageWidth > mViewWidth

        if (!isTheImageMovingFixed) {
            if (isTheImageHeightMoreThanView && isTheImageWidthMoreThanView) {
                val dy = currentPoint.y - mLastPoint.y
                val dx = currentPoint.x - mLastPoint.x

                performYMoving(currentPoint, dy)
                performXMoving(currentPoint, dx)
            } else if (isTheImageHeightMoreThanView) {
                val dy = currentPoint.y - mLastPoint.y
                performYMoving(currentPoint, dy)
            } else if (isTheImageWidthMoreThanView) {
                val dx = currentPoint.x - mLastPoint.x
                performXMoving(currentPoint, dx)
            }
        }
    }

    /**
     * Rejects, without clamping, a drag that would bring the left edge to or past x=0 or the right
     * edge to or inside mRightBorder. Example: MTRANS_X -100 with dx 150 gives 50 >= 0, so the
     * matrix stays unchanged.
     */
    private fun performXMoving(currentPoint: PointF, dx: Float) {
        val result = if (dx > 0) {
            val isDestinationOutOfLeftBorder = mMatrix.getValues().let { values ->
                values[Matrix.MTRANS_X] + dx >= mLeftBorder
            }
            isDestinationOutOfLeftBorder
        } else if (dx < 0) {
            val isDestinationOutOfRightBorder = mMatrix.getValues().let { values ->
                values[Matrix.MTRANS_X] + dx + mCurrentImageWidth <= mRightBorder
            }
            isDestinationOutOfRightBorder
        } else {
            false
        }
        if (!result) {
            mLastPoint.set(currentPoint.x, currentPoint.y)
            mMatrix.postTranslate(dx, 0f)
        }
    }

    /**
     * Same rule vertically: the top edge against mTopBorder and the bottom edge against
     * mBottomBorder.
     */
    private fun performYMoving(currentPoint: PointF, dy: Float) {
        val result = if (dy > 0) {
            val isDestinationOutOfTopBorder = mMatrix.getValues().let { values ->
                values[Matrix.MTRANS_Y] + dy >= mTopBorder
            }
            isDestinationOutOfTopBorder
        } else if (dy < 0) {
            val isDestinationOutOfBottomBorder = mMatrix.getValues().let { values ->
                values[Matrix.MTRANS_Y] + dy + mCurrentImageHeight <= mBottomBorder
            }
            isDestinationOutOfBottomBorder
        } else {
            false
        }
        if (!result) {
            mLastPoint.set(currentPoint.x, currentPoint.y)
            mMatrix.postTranslate(0f, dy)
        }
    }

    /**
     * On finger up, a scale from zero up to and including the fit scale (for example after
     * pinching smaller) snaps back to the fitted, centred image.
     */
    private fun finishMoving() {
        mMode = Mode.NONE
        val defaultScale = mDefaultScale
        mMatrix.getValues().also { values ->
            val currentSize = values[Matrix.MSCALE_X]
            if (currentSize in ZERO..defaultScale) placeTheImage(drawable)
        }
    }

    private fun startMoving(currentPoint: PointF) {
        mMode = Mode.MOVING
        mLastPoint.set(currentPoint)
    }

    /**
     * postScale composes with the existing matrix, so the factor is relative. Example: saved 0.5
     * times factor 1.2 gives 0.6, and an intrinsic width of 1000 becomes 600.
     */
    internal fun setScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        mSavedScale *= scaleFactor
        mCurrentImageWidth = mOriginalImageWidth * mSavedScale
        mCurrentImageHeight = mOriginalImageHeight * mSavedScale
        mMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
    }

    /**
     * Fit scale is the smaller of the two view/image ratios. Example: a 1080x1920 view and a
     * 2000x1000 image give 0.54 and 1.92, so 0.54; the image becomes 1080x540, with x offset 0 and
     * y offset (1920-540)/2 = 690.
     */
    internal fun placeTheImage(drawable: Drawable?) {

        fun getMinScale(imageWidth: Float, imageHeight: Float): Float {
            val minScaleX = mViewWidth / imageWidth
            val minScaleY = mViewHeight / imageHeight
            val minScale = min(minScaleX, minScaleY)
            return minScale
        }

        fun getCenteredXOffset(imageWidth: Float): Float {
            val dw = mViewWidth - imageWidth
            val centeredX = takeHalf(dw)
            return centeredX
        }

        fun getCenteredYOffset(imageHeight: Float): Float {
            val dh = mViewHeight - imageHeight
            val centeredY = takeHalf(dh)
            return centeredY
        }

        mOriginalImageWidth = drawable?.intrinsicWidth?.toFloat() ?: ZERO
        mOriginalImageHeight = drawable?.intrinsicHeight?.toFloat() ?: ZERO

        // With no drawable or a zero dimension, the original sizes are zeroed but the matrix and
        // scales are left as they were.
        if (drawable == null || mOriginalImageWidth == ZERO || mOriginalImageHeight == ZERO) return

        val minScale = getMinScale(mOriginalImageWidth, mOriginalImageHeight)

        mCurrentImageWidth = minScale * mOriginalImageWidth
        mCurrentImageHeight = minScale * mOriginalImageHeight
        mSavedScale = minScale
        mDefaultScale = mSavedScale

        val centeredYOffset = getCenteredYOffset(mCurrentImageHeight)
        val centeredXOffset = getCenteredXOffset(mCurrentImageWidth)

        with(mMatrix) {
            // setScale here is Matrix.setScale, which replaces the matrix instead of composing
            // like the view's own setScale.
            setScale(minScale, minScale)
            postTranslate(centeredXOffset, centeredYOffset)
        }
        imageMatrix = mMatrix
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnTouchListener(this)
        // The MATRIX scale type is needed for imageMatrix to be used when drawing.
        scaleType = ScaleType.MATRIX
        imageMatrix = mMatrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refits on every size change, using the sizes onMeasure stored.
        placeTheImage(drawable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are stored, not the measured dimensions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthViewSize = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val heightViewSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        mViewWidth = widthViewSize
        mViewHeight = heightViewSize
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val currentPoint = PointF(event.x, event.y)
        // The scale detector gets every event so it can notice a second finger before drag
        // handling runs.
        mScaleDetector.onTouchEvent(event)

        if (!mIsScaling) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startMoving(currentPoint)
                MotionEvent.ACTION_MOVE -> executeMoving(currentPoint)
                MotionEvent.ACTION_UP -> finishMoving()
                // A second finger going down or up ends drag mode, so later moves are ignored
                // until the next ACTION_DOWN.
                MotionEvent.ACTION_POINTER_UP,
                MotionEvent.ACTION_POINTER_DOWN -> mMode = Mode.NONE
            }
            mGestureDetector.onTouchEvent(event)
        }
        imageMatrix = mMatrix
        // Every event is consumed.
        return true
    }

    fun initTouchHandler(handler: GalleryOnTouchEventHandler) {
        this.mTouchHandler = handler
    }

    fun setScreenMode(mode: GalleryState.ScreenMode) {
        this.mScreenMode = mode
    }

    fun setImage(drawable: Drawable?) {
        // Only a BitmapDrawable's bitmap is shown; any other drawable sets a null bitmap, while
        // placeTheImage still uses the passed drawable's intrinsic size.
        setImageBitmap((drawable as? BitmapDrawable)?.bitmap)
        placeTheImage(drawable)
        imageMatrix = mMatrix
    }

    companion object {
        private const val MIN_FLING_VELOCITY = 6000
        private const val DEFAULT_ZOOM_SCALE = 1.5f
        private const val ZERO = 0f

        private fun takeHalf(value: Float) = value / 2
    }
}
