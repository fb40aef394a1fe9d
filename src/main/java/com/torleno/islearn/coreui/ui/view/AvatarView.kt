/*
 * Image view that shows a loaded picture, a fixed default avatar, or initials drawn on a circle.
 * update clears the current drawable and then picks one of three paths. onDraw draws the circle
 * and initials only while there is no drawable and the initials are non-empty, so a picture that
 * arrives later covers them. The image loader must be set before update for a URL to be loaded;
 * without it the initials are used.
 */
package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import com.torleno.islearn.coreui.R

/**
 * A person's picture: loaded from its address when there is one, otherwise the initials of the
 * name on a coloured circle. A deleted author shows the default avatar.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    private var mImageLoader: IImageLoader? = null
    private var mInitials: String = ""
    /**
     * Circle colour; in init the layout's defaultColor attribute replaces it.
     */
    private val mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DEFAULT_COLOR }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AvatarView).also {
                mCirclePaint.color = it.getColor(R.styleable.AvatarView_defaultColor, DEFAULT_COLOR)
                it.recycle()
            }
        }
    }

    fun setImageLoader(imageLoader: IImageLoader) {
        mImageLoader = imageLoader
    }

    /** What the avatar shows: the picture at [url], else the initials of [fullName]; a deleted user's default avatar. */
    data class State(val url: String?, val fullName: String?, val isDeleted: Boolean = false)

    fun update(state: State) = update(state.url, state.fullName, state.isDeleted)

    /** Initials come from the first letters of the first two words of [name]. */
    fun update(url: String?, name: String?, isDeleted: Boolean = false) {
        /**
         * Clearing first means a picture from the previous state never shows while the new one
         * loads; the initials fill in meanwhile.
         */
        setImageDrawable(null)
        when {
            isDeleted -> {
                mInitials = ""
                setImageResource(R.drawable.ic_avatar_default)
            }
            // A blank URL counts as missing, and so does a loader that is not set yet.
            !url.isNullOrBlank() && mImageLoader != null -> {
                mInitials = initials(name)
                // On failure the view is redrawn; with no drawable, the initials show.
                mImageLoader?.load(url, this) { invalidate() }
            }
            else -> mInitials = initials(name)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A view holding a drawable, from setImageResource or the loader, goes to the normal
        // ImageView drawing.
        if (drawable == null && mInitials.isNotEmpty()) {
            // For a 96 by 80 view the radius is 40 and the text size 32, and the baseline moves
            // down by half the ascent-plus-descent sum so the letters sit centred in the circle.
            val radius = minOf(width, height) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, mCirclePaint)
            mTextPaint.textSize = radius * TEXT_SCALE
            val baseline = height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f
            canvas.drawText(mInitials, width / 2f, baseline, mTextPaint)
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Splitting on single spaces and dropping empty pieces copes with repeated spaces: "  anna
     * maria lee" gives "AM", "x" gives "X", and a null or blank name gives an empty string.
     */
    private fun initials(name: String?): String =
        name.orEmpty().trim().split(' ').filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }

    private companion object {
        val DEFAULT_COLOR = Color.rgb(0x5C, 0x6B, 0xC0)
        const val TEXT_SCALE = 0.8f
    }
}
