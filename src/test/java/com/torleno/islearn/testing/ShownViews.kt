/*
 * Gives the Robolectric tests ways to wait on the main looper and to read a view tree as a user
 * would see it. The text readers walk children depth-first in child order and skip any subtree
 * whose view is not shown; isShown also needs every ancestor to be visible and attached.
 */
package com.torleno.islearn.testing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, while the stand-ins answer on their own threads;
 * on timing out it tells what was [shown].
 */
fun waitOnMainLooper(shown: () -> Any?, condition: () -> Boolean) {
    // Ten seconds; the condition is checked after each idle, so one that already holds returns
    // after a single idle, and a timeout fails with what was shown.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out; shown: ${shown()}" }
        Thread.sleep(10)
    }
}

/** The texts of the visible text views under [view], in layout order. */
fun visibleTexts(view: View?): List<String> = when {
    view == null || !view.isShown -> emptyList()
    // Empty texts are dropped, so a blank label adds nothing.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first visible text view under [view] that shows [text]. */
fun visibleViewWithText(view: View?, text: String): View? = when {
    view == null || !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { visibleViewWithText(view.getChildAt(it), text) }
    else -> null
}

/** The texts [view] draws itself (an avatar's initials, say), in the order it draws them. */
fun drawnTexts(view: View): List<String> = mutableListOf<String>().also { texts ->
    view.draw(object : Canvas() {
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
    })
}

/** Where [this] view lies on the screen. */
fun View.box(): Rect = IntArray(2).also(::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
