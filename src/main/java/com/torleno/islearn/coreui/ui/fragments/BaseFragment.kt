/*
 * Base fragment that wires common view behaviour and lifecycle-bound observation helpers. The root
 * view is made clickable and focusable according to isClickable. Each modifier is applied in
 * onStart and undone in onStop. Activity results are passed on to child fragments. The helpers
 * attach LiveData or Flow to viewLifecycleOwner, and the render variants map a state to a
 * sub-value and skip repeats before calling back. Because they read viewLifecycleOwner, the
 * view-bound helpers may only be called while the fragment's view exists.
 */
package com.torleno.islearn.coreui.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.coreui.ui.fragments.decorators.IFragmentViewModifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.distinctUntilChanged as distinctLiveDataUntilChanged
import androidx.lifecycle.map as mapLiveData

@Suppress("DEPRECATION")
open class BaseFragment(@LayoutRes open val layoutRes: Int = 0): Fragment(layoutRes) {
    /**
     * When true, the root view consumes touches, so taps do not reach views lying beneath this
     * fragment.
     */
    protected open val isClickable = true
    protected open val modifiers = listOf<IFragmentViewModifier>()

    /**
     * Evaluated on each access, and empty when the fragment is not attached to an activity.
     */
    protected val appFragments: List<Fragment>
        get() = activity?.supportFragmentManager?.fragments ?: emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isClickable = isClickable
        view.isFocusable = isClickable
    }

    override fun onStart() {
        super.onStart()
        // Modifiers are applied in list order once the fragment is visible. Each set here is
        // paired with the reset in onStop.
        modifiers.forEach { it.set(this) }
    }

    override fun onStop() {
        // Resets run before super.onStop, while the fragment is still in its started state.
        modifiers.forEach { it.reset(this) }
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached child receives the same request code, result and data, so each child must
        // check requestCode itself.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The observer is removed automatically when the view is destroyed, not when the fragment is.
     */
    protected fun <TValue> LiveData<TValue>.viewObserveWith(action: (TValue) -> Unit) =
        this.observe(viewLifecycleOwner) {
            // Non nullable LiveData can emit `null` values before initialization
            if (it != null) {
                action(it)
            }
        }

    protected fun <TValue> LiveData<TValue>.viewObserveIfResumed(
        action: (TValue) -> Unit
    ): Job = this.asFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .onEach { action(it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    @JvmName("viewObserveLiveDataWith")
    protected fun <TValue> viewObserveWith(liveData: LiveData<TValue>, observer: (TValue) -> Unit) =
        liveData.viewObserveWith(observer)

    protected fun <TValue> LiveData<TValue>.viewObserveNullableWith(
        action: (TValue) -> Unit
    ) = this.observe(viewLifecycleOwner) {
        // Unlike viewObserveWith, null values are passed through to the action.
        action(it)
    }

    @JvmName("viewObserveNullableLiveDataWith")
    protected fun <TValue> viewObserveNullableWith(liveData: LiveData<TValue>, observer: (TValue) -> Unit) =
        liveData.viewObserveNullableWith(observer)

    protected fun <TValue> Flow<TValue>.onEachWithViewLifecycle(
        block: suspend (TValue) -> Unit
    ): Job = this.flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .onEach { block(it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    @JvmName("onEachFlowWithViewLifecycle")
    protected fun <TValue> onEachWithViewLifecycle(flow: Flow<TValue>, block: suspend (TValue) -> Unit): Job =
        flow.onEachWithViewLifecycle(block)

    /**
     * For example, with mapper { it.x }, emissions with x=1,y=2 then x=1,y=3 call block once with
     * 1.
     */
    protected fun <TValue, TSubValue> Flow<TValue>.render(
        mapper: (TValue) -> TSubValue,
        block: suspend (TSubValue) -> Unit
    ): Job = this
        .map { mapper(it) }
        .distinctUntilChanged()
        .onEachWithViewLifecycle { block(it) }

    /**
     * Same as the Flow version, but delivery goes through viewObserveWith, so a null sub-value is
     * skipped. Use renderNullable to receive nulls.
     */
    protected fun <TValue, TSubValue> LiveData<TValue>.render(
        mapper: (TValue) -> TSubValue,
        block: (TSubValue) -> Unit
    ) = this
        .mapLiveData { mapper(it) }
        .distinctLiveDataUntilChanged()
        .viewObserveWith { block(it) }

    @JvmName("renderFlow")
    protected fun <TValue, TSubValue> render(
        state: Flow<TValue>,
        selector: (TValue) -> TSubValue,
        onChanged: suspend (TSubValue) -> Unit,
    ): Job = state.render(selector, onChanged)

    @JvmName("renderLiveData")
    protected fun <TValue, TSubValue> render(
        state: LiveData<TValue>,
        selector: (TValue) -> TSubValue,
        onChanged: (TSubValue) -> Unit,
    ) = state.render(selector, onChanged)

    protected fun <TValue, TSubValue> LiveData<TValue>.renderNullable(
        mapper: (TValue) -> TSubValue,
        block: (TSubValue) -> Unit
    ) = this
        .mapLiveData { mapper(it) }
        .distinctLiveDataUntilChanged()
        .viewObserveNullableWith { block(it) }

    /**
     * Bound to the fragment's own lifecycle, so the observer stays registered across destruction
     * and recreation of the view.
     */
    @Deprecated(message = "Use viewObserveWith", replaceWith = ReplaceWith("this.viewObserveWith(action)"))
    protected fun <TValue> LiveData<TValue>.observeWith(action: (TValue) -> Unit) =
        this.observe(this@BaseFragment) {
            // Non nullable LiveData can emit `null` values before initialization
            if (it != null) {
                action(it)
            }
        }

    @Deprecated(message = "Use viewObserveNullableWith", replaceWith = ReplaceWith("this.viewObserveNullableWith(action)"))
    protected fun <TValue> LiveData<TValue>.observeNullable(action: (TValue) -> Unit) =
        this.observe(this@BaseFragment) {
            action(it)
        }

    /**
     * The emitted value is ignored and the action runs on every emission, including null. The
     * observer is bound to the fragment, not to the view.
     */
    @Deprecated(message = "Use viewObserveWith", replaceWith = ReplaceWith("this.viewObserveWith(action)"))
    protected fun <TValue> LiveData<TValue>.viewObserveEvent(action: () -> Unit) =
        this.observe(this@BaseFragment) {
            action()
        }

    /**
     * Returns the first activity-level fragment of type T, or this fragment when none is attached.
     * The type check on T needs the function to be inline and reified.
     */
    protected inline fun <reified T : Fragment> getViewModelOwner(): Fragment =
        activity?.supportFragmentManager?.fragments?.firstOrNull { it is T } ?: this

    @Deprecated(message = "Use onBackPressedDispatcher!")
    open fun onBackPressed(): Boolean = false
}
