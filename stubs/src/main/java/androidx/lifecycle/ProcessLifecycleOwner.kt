// Stand-in for androidx.lifecycle:lifecycle-process (an Android-only AAR that no reachable registry
// serves): the process-wide lifecycle, moved to STARTED while any activity is started and back to
// CREATED when the last one stops. It attaches to the running application on first use, where the
// library does so from its startup provider.
package androidx.lifecycle

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.os.Bundle

class ProcessLifecycleOwner private constructor(private val application: Application) : LifecycleOwner {

    private val registry = LifecycleRegistry.createUnsafe(this)
    private var startedCount = 0

    override val lifecycle: Lifecycle get() = registry

    private fun attach() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedCount++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }

            override fun onActivityResumed(activity: Activity) {
                if (registry.currentState == Lifecycle.State.STARTED) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun onActivityPaused(activity: Activity) {
                // Any activity's pause pauses the process at once here; the library counts resumed
                // activities and waits briefly before ON_PAUSE.
                if (registry.currentState == Lifecycle.State.RESUMED) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }

            override fun onActivityStopped(activity: Activity) {
                // ON_STOP follows the last stop at once here; the library first waits a short
                // delay.
                if (--startedCount == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    companion object {
        private var instance: ProcessLifecycleOwner? = null

        /** One owner for each application object, so a test's fresh application gets a fresh one. */
        @JvmStatic
        fun get(): LifecycleOwner {
            val application = ActivityThread.currentApplication()
            return instance?.takeIf { it.application === application }
                ?: ProcessLifecycleOwner(application).also { it.attach(); instance = it }
        }
    }
}
