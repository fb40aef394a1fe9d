/*
 * Runs BaseFragment through a real FragmentActivity lifecycle under Robolectric. ScreenFragment is
 * a small subclass with a NavigationBarColorModifier, a root view that doubles as a child
 * container, and a LiveData rendered through BaseFragment's render helper. ChildFragment records
 * the request codes of the results that reach it. The test checks that the root view is made
 * clickable and focusable, that the modifier sets the navigation bar colour while the fragment is
 * started and puts it back on stop, that render skips repeated and null mapped values, and that
 * onActivityResult is passed on to child fragments.
 */
package com.torleno.islearn.coreui.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.torleno.islearn.coreui.ui.fragments.decorators.IFragmentViewModifier
import com.torleno.islearn.coreui.ui.fragments.decorators.NavigationBarColorModifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class ScreenFragment : BaseFragment() {
        val source = MutableLiveData<Pair<String, Int?>>()
        val rendered = mutableListOf<Int?>()

        /**
         * Black makes the applied colour easy to tell apart from the window's starting colour.
         */
        override val modifiers: List<IFragmentViewModifier> = listOf(NavigationBarColorModifier(Color.BLACK))

        /**
         * The root FrameLayout takes CHILD_CONTAINER as its id, so the test can add ChildFragment
         * into it through the child fragment manager.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CHILD_CONTAINER }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The selector picks the Int out of each pair, and only that mapped value decides
            // whether the block runs. Registration happens after super.onViewCreated, once the
            // view exists.
            source.render({ it.second }) { rendered.add(it) }
        }
    }

    class ChildFragment : Fragment() {
        val results = mutableListOf<Int>()

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results += requestCode
        }
    }

    @Test
    fun lifecyclePathAppliesModifiersRendersChangesAndForwardsResults() {
        // setup() takes the activity up to resumed, so fragments committed with commitNow start at
        // once.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val window = activity.window
        @Suppress("DEPRECATION")
        val originalColor = window.navigationBarColor

        val fragment = ScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val child = ChildFragment()
        fragment.childFragmentManager.beginTransaction().add(CHILD_CONTAINER, child).commitNow()

        // The root consumes touches, and the modifier holds while the fragment is started.
        assertTrue(fragment.requireView().isClickable)
        assertTrue(fragment.requireView().isFocusable)
        @Suppress("DEPRECATION")
        assertEquals(Color.BLACK, window.navigationBarColor)

        // Only changes of the mapped value render, and a null mapping is never rendered.
        fragment.source.value = "a" to 1
        fragment.source.value = "b" to 1
        fragment.source.value = "c" to null
        fragment.source.value = "d" to 2
        // Trace: "a" to 1 renders 1. "b" to 1 maps to the same 1 and is skipped. "c" to null is
        // dropped. "d" to 2 differs from the last rendered 1 and renders, which gives [1, 2].
        assertEquals(listOf(1, 2), fragment.rendered)

        // The result is given to the parent fragment only. The child still records 42, so
        // BaseFragment passes results on to its child fragments.
        @Suppress("DEPRECATION")
        fragment.onActivityResult(42, 0, null)
        assertEquals(listOf(42), child.results)

        // Stopping the activity stops the fragment, and at that point the modifier must restore
        // the colour read before the fragment was added.
        controller.pause().stop()
        @Suppress("DEPRECATION")
        assertEquals(originalColor, window.navigationBarColor)
    }

    private companion object {
        /**
         * generateViewId gives an id that doesn't clash with the ids generated for the app's
         * resources.
         */
        val CHILD_CONTAINER = View.generateViewId()
    }
}
