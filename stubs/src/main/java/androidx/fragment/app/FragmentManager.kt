// Stand-in for androidx.fragment's FragmentManager (an AAR no reachable registry serves): holds
// the added fragments of an activity or a parent fragment, runs transactions (posted to the main
// looper on commit, at once on commitNow), keeps a back stack that pops by reversing each
// transaction, moves every fragment to its host's state, and passes fragment results between
// fragments through their keys. As AndroidX's, it takes a back press while its back stack holds
// entries, popping the top one.
package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class FragmentManager internal constructor(
    internal val activity: FragmentActivity,
    internal val parent: Fragment?,
) {
    internal val context: Context get() = activity

    private val added = mutableListOf<Fragment>()
    private val retained = mutableListOf<Fragment>()
    private val backStack = mutableListOf<FragmentTransaction>()
    private val pending = mutableListOf<FragmentTransaction>()
    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = mutableListOf<Pair<FragmentLifecycleCallbacks, Boolean>>()
    private val results = HashMap<String, Bundle>()
    private val resultListeners = HashMap<String, Pair<LifecycleOwner, FragmentResultListener>>()
    private var hostState = Fragment.INITIALIZING
    private var executing = false
    private val execRunnable = Runnable { executePendingTransactions() }

    /**
     * Registered when the manager is made (a child's as its fragment attaches), so the callbacks
     * that the fragments add later come first; it is on only while there is something to pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStackImmediate()
        }
    }

    init {
        activity.onBackPressedDispatcher.addCallback(parent ?: activity, backPressedCallback)
    }

    val fragments: List<Fragment> get() = added.toList()

    val backStackEntryCount: Int get() = backStack.size

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)

    /**
     * Only added fragments are searched, here and in findFragmentById, unlike AndroidX, which also
     * finds fragments that a back-stack transaction has removed.
     */
    fun findFragmentByTag(tag: String?): Fragment? = added.lastOrNull { it.tag == tag }

    fun findFragmentById(id: Int): Fragment? = added.lastOrNull { it.id == id }

    fun popBackStack() = enqueue { popUntil(null, 0, onlyOne = true) }

    fun popBackStack(name: String?, flags: Int) = enqueue { popUntil(name, flags, onlyOne = false) }

    fun popBackStackImmediate(): Boolean {
        executePendingTransactions()
        return popUntil(null, 0, onlyOne = true)
    }

    fun executePendingTransactions(): Boolean {
        // A call made while transactions are running returns false here, while AndroidX throws
        // IllegalStateException.
        if (executing) return false
        executing = true
        var didSomething = false
        try {
            while (pending.isNotEmpty()) {
                val transaction = pending.removeAt(0)
                transaction.run(this)
                didSomething = true
            }
        } finally {
            executing = false
        }
        return didSomething
    }

    fun registerFragmentLifecycleCallbacks(cb: FragmentLifecycleCallbacks, recursive: Boolean) {
        callbacks += cb to recursive
    }

    fun unregisterFragmentLifecycleCallbacks(cb: FragmentLifecycleCallbacks) {
        callbacks.removeAll { it.first === cb }
    }

    /** A result waits under its key until a listener is at least STARTED, which then takes it. */
    fun setFragmentResult(requestKey: String, result: Bundle) {
        val listener = resultListeners[requestKey]
        if (listener != null && listener.first.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            listener.second.onFragmentResult(requestKey, result)
        } else {
            results[requestKey] = result
        }
    }

    fun setFragmentResultListener(requestKey: String, lifecycleOwner: LifecycleOwner, listener: FragmentResultListener) {
        val lifecycle = lifecycleOwner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // A new listener for the same key leaves the old listener's lifecycle observer in place,
        // so the old owner can still take a stored result on its next start. AndroidX removes that
        // observer.
        resultListeners[requestKey] = lifecycleOwner to listener
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    results.remove(requestKey)?.let { listener.onFragmentResult(requestKey, it) }
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                    if (resultListeners[requestKey]?.second === listener) resultListeners.remove(requestKey)
                }
            }
        })
    }

    fun clearFragmentResultListener(requestKey: String) {
        // Only the map entry is removed. The lifecycle observer stays and can still hand a stored
        // result to the old listener on ON_START, unlike AndroidX, which removes the observer too.
        resultListeners.remove(requestKey)
    }

    internal fun enqueue(transaction: FragmentTransaction) {
        pending += transaction
        handler.removeCallbacks(execRunnable)
        handler.post(execRunnable)
    }

    private fun enqueue(action: () -> Unit) = enqueue(FragmentTransaction(this).also { it.action = action })

    internal fun pushBackStack(transaction: FragmentTransaction) {
        backStack += transaction
        backPressedCallback.isEnabled = true
    }

    private fun popUntil(name: String?, flags: Int, onlyOne: Boolean): Boolean {
        if (backStack.isEmpty()) return false
        val count = if (onlyOne || name == null) {
            if (name == null && !onlyOne && flags and POP_BACK_STACK_INCLUSIVE != 0) backStack.size else 1
        } else {
            val index = backStack.indexOfLast { it.name == name }
            if (index < 0) return false
            // An inclusive pop by name stops at the last entry with that name. AndroidX also pops
            // any entries just below it that share the name.
            if (flags and POP_BACK_STACK_INCLUSIVE != 0) backStack.size - index else backStack.size - index - 1
        }
        repeat(count) { backStack.removeAt(backStack.lastIndex).reverse(this) }
        backPressedCallback.isEnabled = backStack.isNotEmpty()
        return count > 0
    }

    internal fun addFragment(fragment: Fragment) {
        check(fragment !in added) { "Fragment already added: $fragment" }
        fragment.removing = false
        retained -= fragment
        added += fragment
        moveToState(fragment)
    }

    /** A fragment removed by a back-stack transaction keeps its state (CREATED) until that is popped. */
    internal fun removeFragment(fragment: Fragment, forBackStack: Boolean = false) {
        if (!added.remove(fragment)) return
        fragment.removing = true
        if (forBackStack) {
            retained += fragment
            moveTo(fragment, minOf(hostState, Fragment.CREATED), keepViewModels = true)
        } else {
            moveTo(fragment, Fragment.INITIALIZING, keepViewModels = false)
        }
        fragment.removing = false
    }

    internal fun setHidden(fragment: Fragment, hidden: Boolean) {
        if (fragment.hiddenFlag == hidden) return
        fragment.hiddenFlag = hidden
        fragment.view?.visibility = if (hidden) android.view.View.GONE else android.view.View.VISIBLE
        fragment.onHiddenChanged(hidden)
    }

    /** Called as the host moves: every added fragment follows it. */
    internal fun dispatchState(state: Int, keepViewModels: Boolean = false) {
        hostState = state
        added.toList().forEach { moveTo(it, state, keepViewModels) }
        retained.toList().forEach { moveTo(it, minOf(state, Fragment.CREATED), keepViewModels) }
        if (state >= Fragment.STARTED) executePendingTransactions()
    }

    private fun moveToState(fragment: Fragment) = moveTo(fragment, hostState, keepViewModels = false)

    private fun moveTo(fragment: Fragment, target: Int, keepViewModels: Boolean) {
        while (fragment.state < target) {
            when (fragment.state) {
                Fragment.INITIALIZING -> {
                    fragment.performAttach(this)
                    notify(recursiveOnly = false) { cb, fm -> cb.onFragmentAttached(fm, fragment, context) }
                }
                Fragment.ATTACHED -> {
                    fragment.performCreate()
                    notify(false) { cb, fm -> cb.onFragmentCreated(fm, fragment, fragment.savedState) }
                }
                Fragment.CREATED -> {
                    fragment.performCreateView(container(fragment))
                    fragment.view?.let { view -> notify(false) { cb, fm -> cb.onFragmentViewCreated(fm, fragment, view, fragment.savedState) } }
                }
                Fragment.VIEW_CREATED -> {
                    fragment.performStart()
                    notify(false) { cb, fm -> cb.onFragmentStarted(fm, fragment) }
                }
                Fragment.STARTED -> {
                    fragment.performResume()
                    notify(false) { cb, fm -> cb.onFragmentResumed(fm, fragment) }
                }
            }
            fragment.state++
        }
        while (fragment.state > target) {
            when (fragment.state) {
                Fragment.RESUMED -> {
                    fragment.performPause()
                    notify(false) { cb, fm -> cb.onFragmentPaused(fm, fragment) }
                }
                Fragment.STARTED -> {
                    fragment.performStop()
                    notify(false) { cb, fm -> cb.onFragmentStopped(fm, fragment) }
                }
                Fragment.VIEW_CREATED -> {
                    fragment.performDestroyView()
                    notify(false) { cb, fm -> cb.onFragmentViewDestroyed(fm, fragment) }
                }
                Fragment.CREATED -> {
                    fragment.performDestroy(keepViewModels)
                    notify(false) { cb, fm -> cb.onFragmentDestroyed(fm, fragment) }
                }
                Fragment.ATTACHED -> {
                    fragment.performDetach()
                    notify(false) { cb, fm -> cb.onFragmentDetached(fm, fragment) }
                }
            }
            fragment.state--
        }
    }

    private fun container(fragment: Fragment): ViewGroup? {
        if (fragment.containerId == 0) return null
        val container = parent?.view?.findViewById<ViewGroup>(fragment.containerId)
            ?: if (parent == null) activity.findViewById<ViewGroup>(fragment.containerId) else null
        return container ?: throw IllegalArgumentException(
            "No view found for id 0x${Integer.toHexString(fragment.containerId)} for fragment $fragment",
        )
    }

    /** Callbacks of this manager, then the recursive ones of the managers above it. */
    private fun notify(recursiveOnly: Boolean, call: (FragmentLifecycleCallbacks, FragmentManager) -> Unit) {
        callbacks.toList().forEach { (cb, recursive) -> if (!recursiveOnly || recursive) call(cb, this) }
        parent?.manager?.notifyFrom(this, call)
    }

    private fun notifyFrom(child: FragmentManager, call: (FragmentLifecycleCallbacks, FragmentManager) -> Unit) {
        callbacks.toList().forEach { (cb, recursive) -> if (recursive) call(cb, child) }
        parent?.manager?.notifyFrom(child, call)
    }

    /**
     * This class has no pre-attach, pre-create, activity-created or save-state callbacks, which
     * the AndroidX class has.
     */
    abstract class FragmentLifecycleCallbacks {
        open fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = Unit
        open fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = Unit
        open fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, savedInstanceState: Bundle?) = Unit
        open fun onFragmentStarted(fm: FragmentManager, f: Fragment) = Unit
        open fun onFragmentResumed(fm: FragmentManager, f: Fragment) = Unit
        open fun onFragmentPaused(fm: FragmentManager, f: Fragment) = Unit
        open fun onFragmentStopped(fm: FragmentManager, f: Fragment) = Unit
        open fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = Unit
        open fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = Unit
        open fun onFragmentDetached(fm: FragmentManager, f: Fragment) = Unit
    }

    companion object {
        const val POP_BACK_STACK_INCLUSIVE = 1
    }
}

fun interface FragmentResultListener {
    fun onFragmentResult(requestKey: String, result: Bundle)
}
