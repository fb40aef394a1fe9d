/*
 * TextView whose background becomes a solid colour when the layout gives the color attribute.
 */
package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.torleno.islearn.coreui.R

/** A short label on a filled rectangle, in the colour given by the layout. */
class RectangleBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextView(context, attrs) {
    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RectangleBadgeView).also {
                // The hasValue check keeps any background from the style or layout when the
                // attribute is absent, so the default 0 passed to getColor is never applied.
                if (it.hasValue(R.styleable.RectangleBadgeView_color)) {
                    setBackgroundColor(it.getColor(R.styleable.RectangleBadgeView_color, 0))
                }
                // recycle hands the typed array back for reuse, so it must not be read after this.
                it.recycle()
            }
        }
    }
}
