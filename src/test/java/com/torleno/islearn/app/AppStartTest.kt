package com.torleno.islearn.app

import android.widget.FrameLayout
import com.torleno.islearn.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsShowsMainLayoutAndTracksForeground() {
        val app = RuntimeEnvironment.getApplication() as LearnApplication
        assertFalse(app.appLifecycleObserver.isForeground.value)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.findViewById<FrameLayout>(R.id.mainFrame)!!.isShown)
        assertTrue(activity.findViewById<FrameLayout>(R.id.fragmentContainer)!!.isShown)
        assertTrue(app.appLifecycleObserver.isForeground.value)

        controller.pause().stop()
        assertFalse(app.appLifecycleObserver.isForeground.value)
    }
}
