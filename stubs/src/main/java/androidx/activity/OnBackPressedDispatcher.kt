// Stand-in for androidx.activity's back-press dispatch (an AAR no reachable registry serves): the
// last added enabled callback handles a back press; with none enabled the fallback runs.
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class OnBackPressedCallback(enabled: Boolean) {
    internal val removers = mutableListOf<() -> Unit>()

    var isEnabled: Boolean = enabled

    abstract fun handleOnBackPressed()

    fun remove() {
        removers.toList().forEach { it() }
        removers.clear()
    }
}

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayDeque<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.addLast(callback)
        callback.removers += { callbacks.remove(callback) }
    }

    /** The callback takes part only while [owner] is at least STARTED, and is dropped when it is destroyed. */
    fun addCallback(owner: LifecycleOwner, callback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> if (!callbacks.contains(callback)) callbacks.addLast(callback)
                    Lifecycle.Event.ON_STOP -> callbacks.remove(callback)
                    Lifecycle.Event.ON_DESTROY -> callback.remove()
                    else -> Unit
                }
            }
        }
        lifecycle.addObserver(observer)
        callback.removers += {
            callbacks.remove(callback)
            lifecycle.removeObserver(observer)
        }
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallbackOnBackPressed?.run()
    }
}

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
