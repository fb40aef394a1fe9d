/*
 * Fragment helpers for back handling, view bindings tied to the view lifecycle, the keyboard,
 * toasts, child results, adding and removing by tag, permissions and status-bar insets. Most of
 * them reach the host through requireContext, requireActivity or requireView. Those throw
 * IllegalStateException when the fragment is detached or has no view, so helpers that touch the
 * view belong between onViewCreated and onDestroyView. The binding delegate keeps its binding in a
 * private holder and clears it from a lifecycle observer, while the keyboard helpers share one
 * lookup of the input method service.
 */
package com.torleno.islearn.coreui.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torleno.islearn.coreres.R as CoreRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Handles back presses while the fragment's view is started; the returned callback can be turned
 * off (isEnabled) to let the press go on to the host.
 */
fun Fragment.setOnBackPressedListener(action: () -> Unit): OnBackPressedCallback {
    // Enabled from the start; the dispatcher offers a back press to the most recently added
    // enabled callback first, so this one runs before callbacks added earlier.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    }
    // viewLifecycleOwner throws before onCreateView and after onDestroyView, so without a view the
    // fragment's own lifecycle is used and the callback is removed only when the fragment is
    // destroyed.
    val owner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
    requireActivity().onBackPressedDispatcher.addCallback(owner, callback)
    return callback
}

/**
 * The binding of the fragment's current view, made by [bind] on first use and dropped when the
 * view is destroyed, so a recreated view gets a fresh binding and the old one is not leaked.
 */
fun <T : ViewBinding> Fragment.viewBindings(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingProperty(bind)

/** The same, with the generated binding's static bind(View) found from its type. */
inline fun <reified T : ViewBinding> Fragment.viewBindings(): ReadOnlyProperty<Fragment, T> {
    // Looked up once per delegate; it throws NoSuchMethodException if T has no static bind(View),
    // and invoke with a null receiver calls that static method.
    val method = T::class.java.getMethod("bind", View::class.java)
    return viewBindings { view -> method.invoke(null, view) as T }
}

/**
 * Holds at most one binding together with the view it was made from; the pair is replaced when the
 * fragment gets a new view and cleared when that view is destroyed.
 */
private class ViewBindingProperty<T : ViewBinding>(
    private val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var mBinding: T? = null
    private var mView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws when read before onCreateView returns or after onDestroyView, so the property
        // works only while a view exists.
        val view = thisRef.requireView()
        // The cached binding is reused only for the very same view instance; after the view is
        // recreated the identity check fails and a new binding is made.
        mBinding?.takeIf { mView === view }?.let { return it }
        val binding = bind(view)
        mBinding = binding
        mView = view
        // One observer is added per binding made; the mView === view check stops an observer left
        // from an earlier view from clearing the binding of a newer one.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY && mView === view) {
                    mBinding = null
                    mView = null
                }
            }
        })
        return binding
    }
}

/**
 * An adapter made on first use and kept for the fragment's whole life, so a recreated view gets
 * the same adapter (and its items) back.
 */
fun <T : RecyclerView.Adapter<*>> Fragment.lazyAdapter(create: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, create)

fun Fragment.hideKeyboard() {
    // Prefers the view holding focus in the activity, whose window token the keyboard belongs to,
    // then the fragment's root; with neither it does nothing.
    val view = activity?.currentFocus ?: view ?: return
    view.context.inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the keyboard that [target] (the field it types into) holds open. */
fun Fragment.hideKeyboard(target: View) {
    target.context.inputMethodManager.hideSoftInputFromWindow(target.windowToken, 0)
}

fun Fragment.showKeyboard(target: View) {
    // Focus comes first because the input method is shown for the focused view; SHOW_IMPLICIT
    // marks the request as not made directly by the user.
    target.requestFocus()
    target.context.inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Looked up again on each use rather than cached.
 */
private val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Toast.makeText must be called on a thread with a Looper, normally the main thread.
 */
fun Context.toast(@StringRes messageRes: Int) = Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Fragment.toast(@StringRes messageRes: Int) = requireContext().toast(messageRes)

fun Fragment.toast(message: CharSequence) = requireContext().toast(message)

fun Fragment.baseToast(@StringRes messageRes: Int) = toast(messageRes)

fun Fragment.baseToast(message: CharSequence) = toast(message)

/**
 * The base and plain variants show the same server-error and no-connection strings through the
 * same short toast.
 */
fun Fragment.showServerErrorBaseToast() = baseToast(CoreRes.string.error_server_error_try_later)

fun Fragment.showNoInternetBaseToast() = baseToast(CoreRes.string.no_internet_connection)

fun Fragment.showServerErrorToast() = toast(CoreRes.string.error_server_error_try_later)

fun Fragment.showNoInternetToast() = toast(CoreRes.string.no_internet_connection)

/** Results that child fragments post under [requestKey] reach [listener] while this one is started. */
fun Fragment.setChildFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
    childFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }

/** Adds [fragment] under [tag] unless a fragment with that tag is already there. */
fun FragmentManager.addIfNotExist(@IdRes containerId: Int, fragment: Fragment, tag: String) {
    // Only transactions that have already run are seen here; commit schedules this one for later
    // on the main thread and throws IllegalStateException once the manager's state is saved.
    if (findFragmentByTag(tag) != null) return
    beginTransaction().add(containerId, fragment, tag).commit()
}

/** Removes the fragment added under [tag], if there is one. */
fun FragmentManager.remove(tag: String) {
    // No fragment under the tag means no transaction is made at all.
    val fragment = findFragmentByTag(tag) ?: return
    beginTransaction().remove(fragment).commit()
}

/** Runtime permissions the app asks for. */
enum class Permission(val value: String) {
    CAMERA(android.Manifest.permission.CAMERA),
}

/**
 * Any result other than PERMISSION_GRANTED, a denial included, gives false.
 */
fun Fragment.hasPermission(permission: Permission): Boolean =
    requireContext().checkSelfPermission(permission.value) == PackageManager.PERMISSION_GRANTED

/** True once the user has denied the permission, when the system would show a rationale. */
fun Fragment.isPermissionAlreadyAsked(permission: Permission): Boolean =
    requireActivity().shouldShowRequestPermissionRationale(permission.value)

/**
 * Lets the fragment draw under the status bar: the top system inset is handed to [onTopInset]
 * each time insets are applied (by default it becomes the top padding of the fragment's view).
 */
fun Fragment.setSimpleEdgeToEdge(onTopInset: (Int) -> Unit = { top -> requireView().updatePadding(top = top) }) {
    // Throws without a view, so call this from onViewCreated or later; the listener replaces any
    // listener set on the root before.
    val root = requireView()
    root.setOnApplyWindowInsetsListener { _, insets ->
        @Suppress("DEPRECATION")
        onTopInset(insets.systemWindowInsetTop)
        // Returned unconsumed, so the child views still receive the insets.
        insets
    }
    // Asks for a new inset pass, so the top value arrives even when insets were dispatched before
    // the listener was set.
    root.requestApplyInsets()
}
