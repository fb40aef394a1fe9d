/*
 * Measures twice when the text wraps: first normally, then again at exactly the widest line's
 * width plus the compound padding.
 */
package com.torleno.islearn.feature_messaging_res

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.ceil

/**
 * A wrapping text view as wide as its longest line: a plain TextView that wraps keeps the whole
 * max width, leaving a gap beside short lines in a message bubble.
 */
class MaxWidthWrapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textLayout = layout ?: return
        // A single line already measures to its own width, and with no layout yet there is nothing
        // to shrink.
        if (textLayout.lineCount < 2) return
        val widest = (0 until textLayout.lineCount).maxOf { textLayout.getLineWidth(it) }
        // Example: lines of 120.4 and 80 px, with 16 px of padding on each side, give ceil(120.4)
        // + 32 = 153.
        val width = ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }
}
