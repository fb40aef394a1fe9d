/*
 * FrameLayout that, once setupWith has given it a root and an algorithm, fills its area with an
 * overlay colour before drawing its children. The overlay colour comes from the blurOverlayColor
 * attribute. setupWith and setBlurRadius store their values, redraw and return the view, so calls
 * can be chained.
 */
package com.torleno.islearn.coreui.ui.view.blurView

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torleno.islearn.coreui.R

/**
 * A panel over content that shows what lies behind it blurred. The stand-in renderer draws the
 * overlay colour only; the blur source and radius are kept.
 */
class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var mOverlayColor = DEFAULT_OVERLAY
    private var mRoot: ViewGroup? = null
    private var mAlgorithm: BlurAlgorithm? = null
    private var mRadius = 0f

    init {
        // A FrameLayout normally skips its own onDraw; without this the overlay would never be
        // painted.
        setWillNotDraw(false)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.BlurView).also {
                mOverlayColor = it.getColor(R.styleable.BlurView_blurOverlayColor, DEFAULT_OVERLAY)
                it.recycle()
            }
        }
    }

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        mRoot = rootView
        mAlgorithm = algorithm
        invalidate()
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        mRadius = radius
        invalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        // Before setupWith no root is set, and only the normal drawing happens.
        if (mRoot != null) canvas.drawColor(mOverlayColor)
        super.onDraw(canvas)
    }

    private companion object {
        const val DEFAULT_OVERLAY = 0x99FFFFFF.toInt()
    }
}
