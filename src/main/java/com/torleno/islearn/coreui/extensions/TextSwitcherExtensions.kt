/*
 * Sets the factory a TextSwitcher uses to make its two text views, applying the same styling block
 * to each so switching text never changes its look.
 */
package com.torleno.islearn.coreui.extensions

import android.widget.TextSwitcher
import android.widget.TextView

/** The switcher's two text views are made alike by its factory: [block] styles each one. */
fun TextSwitcher.init(block: TextView.() -> Unit) {
    setFactory { TextView(context).apply(block) }
}
