/*
 * Builds the employee list adapter on first read and caches it for the current fragment view.
 * value combines a Glide image loader for the parent's context with the item callback held by the
 * parent's store. It then registers the observer, so destroying the view clears the cache and the
 * next read rebuilds the adapter.
 */
package com.torleno.islearn.feature_messaging_impl.ui.participants

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.feature_messaging_res.EmployeesAdapter

internal class EmployeesAdapterLazy(
    private val fragment: Fragment,
    private val parent: ParticipantListFragment
) : Lazy<RecyclerView.Adapter<*>> {

    private var _adapter: RecyclerView.Adapter<*>? = null

    // Drops the cached adapter once the view lifecycle is destroyed
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> _adapter = null
            else -> Unit
        }
    }
    override fun isInitialized() = _adapter != null
    override val value: RecyclerView.Adapter<*>
        get() {
            return _adapter ?: run {
                // requireContext throws if the parent is not attached, so the first read must come
                // after attachment.
                val imageLoader = GlideImageLoaderFactory.from(parent.requireContext())
                val itemCallback = parent.mStore.itemCallback
                val adapter = EmployeesAdapter(
                    itemCallback = itemCallback,
                    imageLoader = imageLoader,
                )
                fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                _adapter = adapter
                adapter
            }
        }
}
