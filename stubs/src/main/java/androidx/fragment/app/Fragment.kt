// Stand-in for androidx.fragment's Fragment (an AAR no reachable registry serves): a piece of UI
// with the real lifecycle (attach, create, view, start, resume and back), its own Lifecycle and a
// separate one for its view, arguments, a ViewModelStore kept until it is destroyed for good, a
// child FragmentManager, and results routed back to the fragment that asked for them.
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

open class Fragment() : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    private var contentLayoutId = 0

    constructor(contentLayoutId: Int) : this() {
        this.contentLayoutId = contentLayoutId
    }

    internal var state = INITIALIZING
    internal var manager: FragmentManager? = null
    internal var containerId = 0
    internal var removing = false
    internal var hiddenFlag = false
    internal var savedState: Bundle? = null
    /**
     * createUnsafe skips the main-thread check that the real Fragment's registry makes, so
     * lifecycle events sent from other threads are not refused here.
     */
    private var registry = LifecycleRegistry.createUnsafe(this)
    private var viewOwner: ViewLifecycleOwner? = null
    private var store: ViewModelStore? = null
    private var child: FragmentManager? = null
    private var calledSuper = false

    var arguments: Bundle? = null

    var tag: String? = null
        internal set

    var id: Int = 0
        internal set

    var view: View? = null
        private set

    override val lifecycle: Lifecycle get() = registry

    override val viewModelStore: ViewModelStore
        get() {
            checkNotNull(manager) { "Can't access ViewModels from detached fragment" }
            return store ?: ViewModelStore().also { store = it }
        }

    /** Without a factory of their own, view models are made through their no-argument constructor. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory()

    /**
     * This is a plain inflater from the context; the real Fragment's inflater comes from
     * onGetLayoutInflater and is wired to the child manager, so fragment tags in layouts are
     * handled.
     */
    val layoutInflater: LayoutInflater get() = LayoutInflater.from(requireContext())

    /** The view's own lifecycle, from onCreateView to onDestroyView. */
    val viewLifecycleOwner: LifecycleOwner
        get() = viewOwner ?: throw IllegalStateException(
            "Can't access the Fragment View's LifecycleOwner for $this when getView() is null i.e., before onCreateView() or after onDestroyView()",
        )

    val activity: FragmentActivity? get() = manager?.activity

    val context: Context? get() = manager?.context

    val parentFragment: Fragment? get() = manager?.parent

    val parentFragmentManager: FragmentManager
        get() = manager ?: throw IllegalStateException("Fragment $this not associated with a fragment manager.")

    @Deprecated("Use parentFragmentManager")
    val fragmentManager: FragmentManager? get() = manager

    val childFragmentManager: FragmentManager
        get() {
            checkNotNull(manager) { "Fragment $this has not been attached yet." }
            return child ?: FragmentManager(activity!!, this).also {
                child = it
                it.dispatchState(state)
            }
        }

    val resources: Resources get() = requireContext().resources

    val isAdded: Boolean get() = manager != null && !removing

    val isRemoving: Boolean get() = removing

    val isHidden: Boolean get() = hiddenFlag

    val isResumed: Boolean get() = state >= RESUMED

    val isVisible: Boolean get() = isAdded && !isHidden && view?.windowToken != null && view?.visibility == View.VISIBLE

    fun requireArguments(): Bundle = arguments ?: throw IllegalStateException("Fragment $this does not have any arguments.")

    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireActivity(): FragmentActivity = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    fun requireParentFragment(): Fragment = parentFragment ?: throw IllegalStateException("Fragment $this is not a child Fragment")

    fun getString(resId: Int): String = resources.getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    fun getText(resId: Int): CharSequence = resources.getText(resId)

    fun startActivity(intent: Intent) = requireActivity().startActivity(intent)

    @Deprecated("Use registerForActivityResult")
    @Suppress("DEPRECATION")
    fun startActivityForResult(intent: Intent, requestCode: Int) = requireActivity().startActivityFromFragment(this, intent, requestCode)

    /** The launcher may be made before attach, as a property initializer; it reaches the activity at launch. */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> = object : ActivityResultLauncher<I>() {
        override val contract: ActivityResultContract<I, *> = contract

        override fun launch(input: I) = requireActivity().launcherFor(contract, callback).launch(input)

        // Unregistering does nothing here. Registering after the fragment is created is not
        // refused either, although the real Fragment throws in that case.
        override fun unregister() = Unit
    }

    open fun onAttach(context: Context) {
        calledSuper = true
    }

    open fun onCreate(savedInstanceState: Bundle?) {
        calledSuper = true
    }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false) else null

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) = Unit

    open fun onViewStateRestored(savedInstanceState: Bundle?) {
        calledSuper = true
    }

    open fun onStart() {
        calledSuper = true
    }

    open fun onResume() {
        calledSuper = true
    }

    open fun onSaveInstanceState(outState: Bundle) = Unit

    open fun onPause() {
        calledSuper = true
    }

    open fun onStop() {
        calledSuper = true
    }

    open fun onDestroyView() {
        calledSuper = true
    }

    open fun onDestroy() {
        calledSuper = true
    }

    open fun onDetach() {
        calledSuper = true
    }

    open fun onHiddenChanged(hidden: Boolean) = Unit

    @Deprecated("Use registerForActivityResult")
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    override fun toString(): String = "${javaClass.simpleName}{${Integer.toHexString(System.identityHashCode(this))}${tag?.let { " tag=$it" } ?: ""}}"

    // The steps the manager runs, one state at a time.

    private inline fun callChecked(name: String, block: () -> Unit) {
        calledSuper = false
        block()
        // This throws an IllegalStateException, while the real Fragment throws
        // SuperNotCalledException, so code that catches that type does not see this failure.
        if (!calledSuper) throw IllegalStateException("Fragment $this did not call through to super.$name()")
    }

    internal fun performAttach(manager: FragmentManager) {
        this.manager = manager
        if (registry.currentState == Lifecycle.State.DESTROYED) registry = LifecycleRegistry.createUnsafe(this)
        childFragmentManager // made now, as AndroidX does, so its back-press callback precedes the fragment's own
        callChecked("onAttach") { onAttach(manager.context) }
    }

    internal fun performCreate() {
        callChecked("onCreate") { onCreate(savedState) }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        child?.dispatchState(CREATED)
    }

    internal fun performCreateView(container: ViewGroup?) {
        val owner = ViewLifecycleOwner()
        viewOwner = owner
        val created = onCreateView(layoutInflater, container, savedState)
        if (created == null) {
            viewOwner = null
            return
        }
        view = created
        // Only the lifecycle owner is set on the view tree; the real Fragment also sets its
        // view-model store owner and saved-state registry owner there.
        ViewTreeLifecycleOwner.set(created, owner)
        container?.addView(created)
        if (hiddenFlag) created.visibility = View.GONE
        onViewCreated(created, savedState)
        callChecked("onViewStateRestored") { onViewStateRestored(savedState) }
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        child?.dispatchState(VIEW_CREATED)
    }

    internal fun performStart() {
        callChecked("onStart") { onStart() }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
        child?.dispatchState(STARTED)
    }

    internal fun performResume() {
        callChecked("onResume") { onResume() }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        child?.dispatchState(RESUMED)
    }

    internal fun performPause() {
        child?.dispatchState(STARTED)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        callChecked("onPause") { onPause() }
    }

    internal fun performStop() {
        child?.dispatchState(VIEW_CREATED)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        callChecked("onStop") { onStop() }
    }

    internal fun performDestroyView() {
        child?.dispatchState(CREATED)
        val owner = viewOwner
        if (view != null) owner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        callChecked("onDestroyView") { onDestroyView() }
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        viewOwner = null
    }

    internal fun performDestroy(keepViewModels: Boolean) {
        child?.dispatchState(ATTACHED)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        callChecked("onDestroy") { onDestroy() }
        if (!keepViewModels) {
            store?.clear()
            store = null
        }
    }

    internal fun performDetach() {
        child?.dispatchState(INITIALIZING)
        callChecked("onDetach") { onDetach() }
        child = null
        manager = null
    }

    internal fun childManagerOrNull(): FragmentManager? = child

    private inner class ViewLifecycleOwner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    internal companion object {
        const val INITIALIZING = -1
        const val ATTACHED = 0
        const val CREATED = 1
        const val VIEW_CREATED = 2
        const val STARTED = 3
        const val RESUMED = 4
    }
}
