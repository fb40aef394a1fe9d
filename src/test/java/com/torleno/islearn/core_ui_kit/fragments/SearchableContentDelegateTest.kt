/*
 * Drives SearchableContentDelegate's debounce on Robolectric's paused main looper, advancing time
 * by hand after each edit to a TextFieldComponent's inner EditText. A hand-made lifecycle owner is
 * moved to resumed before the delegate is wired and to destroyed at the end. All queries the
 * delegate sends are collected in one list and compared after each step.
 */
package com.torleno.islearn.core_ui_kit.fragments

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.core_ui_kit.designSystem.TextFieldComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchableContentDelegateTest {

    private val owner = object : LifecycleOwner {
        // `createUnsafe` builds a registry without the main-thread check the usual factory makes.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun typingSendsOneQueryOnceTheTextRestsAndNoneWhenItComesBackUnchanged() {
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val field = TextFieldComponent(RuntimeEnvironment.getApplication())
        val input = field.findViewById<EditText>(R.id.editText)!!
        val queries = mutableListOf<String>()
        SearchableContentDelegate().initSearchView(owner, field) { queries += it }
        val looper = shadowOf(Looper.getMainLooper())

        input.setText("a")
        looper.idleFor(Duration.ofMillis(100))
        input.setText("ab")
        looper.idleFor(Duration.ofMillis(100))
        // 200 ms have passed in all, with "ab" typed only 100 ms ago, and no query has gone out.
        assertEquals(emptyList<String>(), queries)

        looper.idleFor(Duration.ofMillis(400))
        // 400 ms more puts "ab" 500 ms old, and it is sent once.
        assertEquals(listOf("ab"), queries)

        // Back to the same text after an edit: the query did not change, so none goes out.
        input.setText("abc")
        input.setText("ab")
        looper.idleFor(Duration.ofMillis(400))
        // The text is "ab" again after 400 ms, and the list still holds the single earlier query.
        assertEquals(listOf("ab"), queries)

        // Once the owner is destroyed, typing starts no search.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        input.setText("xyz")
        looper.idleFor(Duration.ofMillis(400))
        assertEquals(listOf("ab"), queries)
    }
}
