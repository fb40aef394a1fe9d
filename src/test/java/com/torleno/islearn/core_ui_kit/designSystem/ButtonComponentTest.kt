/*
 * Checks ButtonComponent as inflated from a screen layout, reading its parts by id after each
 * setter call. Each test method gets a fresh instance, and so a fresh button. The first test walks
 * through label, counter and loading. The second checks clicks and enabled state, and the
 * background level that style, checked and rounded select.
 */
package com.torleno.islearn.core_ui_kit.designSystem

import android.graphics.drawable.LevelListDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.core_ui_kit.databinding.ViewStubScreenComponentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonComponentTest {

    /**
     * Inflated through the binding, so the button takes its XML attributes, which set no label.
     */
    private val button: ButtonComponent = ViewStubScreenComponentBinding
        .inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        .actionButton

    /**
     * The first child is the content view that takes clicks, enabled state and the background.
     */
    private val content: View get() = button.getChildAt(0)
    private val label: TextView get() = button.findViewById<TextView>(R.id.label)!!
    private val counter: View get() = button.findViewById<View>(R.id.counter)!!
    /**
     * Getters with `!!`, so a part missing from the button's layout fails the test at its first
     * use.
     */
    private val progress: CircularProgressIndicator get() = button.findViewById<CircularProgressIndicator>(R.id.progress)!!

    @Test
    fun labelCounterAndLoadingShowTheRightParts() {
        // Inflated from XML with no label: the icon-only layout with the label kept in place.
        assertEquals(View.INVISIBLE, label.visibility)
        // The progress indicator is gone until loading is set.
        assertEquals(View.GONE, progress.visibility)

        button.setLabel("Retry")
        button.setCounter(3)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Retry", label.text.toString())
        assertEquals(View.VISIBLE, counter.visibility)
        // `setCounter(3)` shows the counter with "3" as its value text.
        assertEquals("3", button.findViewById<TextView>(R.id.counterValue)!!.text.toString())

        // Loading hides the label (keeping its room) and the counter, and blocks clicks only.
        button.setLoading(true)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.INVISIBLE, label.visibility)
        assertEquals(View.GONE, counter.visibility)
        // Loading turns clickable off but leaves enabled on, so loading and the disabled state
        // stay apart.
        assertFalse(content.isClickable)
        assertTrue(content.isEnabled)

        button.setLoading(false)
        assertEquals(View.VISIBLE, label.visibility)
        assertTrue(content.isClickable)

        // A count of 0 hides the counter again.
        button.setCounter(0)
        assertEquals(View.GONE, counter.visibility)
    }

    @Test
    fun clicksEnabledStateAndCheckedStateGoToTheContent() {
        var clicks = 0
        button.setOnClickListener { clicks++ }
        content.performClick()
        assertEquals(1, clicks)

        button.isEnabled = false
        assertFalse(content.isEnabled)
        assertFalse(label.isEnabled)
        // Disabling reaches the content and the label, while the outer view stays enabled.
        assertTrue(button.isEnabled)

        // Checked is only for the tertiary style: on the primary style the background stays at level 0.
        button.setChecked(true)
        assertEquals(0, (content.background as LevelListDrawable).level)

        button.setStyle(ButtonComponent.Style.TERTIARY)
        button.setChecked(true)
        // Level 2 is checked on the tertiary style; turning rounded on moves it to level 1 while
        // still checked.
        assertEquals(2, (content.background as LevelListDrawable).level)
        button.setRounded(true)
        assertEquals(1, (content.background as LevelListDrawable).level)
    }
}
