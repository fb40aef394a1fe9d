/*
 * Binds the fragment's view to a FragmentMediaPickerBinding on first read, caches it, and drops
 * the cache when the view lifecycle reaches ON_DESTROY, so the next read binds the new view.
 */
package com.torleno.islearn.feature_media_picker_impl.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torleno.islearn.feature_media_picker_impl.databinding.FragmentMediaPickerBinding

internal class MediaPickerBindingLazy(private val fragment: Fragment) :
    Lazy<FragmentMediaPickerBinding> {
    private var cached: FragmentMediaPickerBinding? = null
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = null
        }
    }

    override val value: FragmentMediaPickerBinding
        get() = cached ?: run {
            FragmentMediaPickerBinding.bind(fragment.requireView()).also {
                // The observer goes on the view lifecycle current at first bind, and a read before
                // any view exists throws from requireView.
                fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
