/*
 * Binds FragmentAddToGroupChatBinding to the fragment's view on first read of value and caches it
 * until the view lifecycle reaches ON_DESTROY. Later reads reuse the cache. After the view is
 * destroyed, the next read binds again to the new view.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torleno.islearn.feature_messaging_group_chat.databinding.FragmentAddToGroupChatBinding
import kotlin.Lazy

class FragmentViewBindingLazy(
    private val fragment: Fragment,
) : Lazy<FragmentAddToGroupChatBinding> {

    /**
     * Null before the first read and again after the view is destroyed; isInitialized reports
     * exactly this.
     */
    private var cached: FragmentAddToGroupChatBinding? = null

    // Drops the cached binding once the fragment's view is destroyed.
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = null
        }
    }

    override val value: FragmentAddToGroupChatBinding
        get() {
            var binding = cached
            if (binding == null) {
                // requireView throws when the fragment has no view, so value must be read only
                // between view creation and view destruction.
                val view = fragment.requireView()
                binding = FragmentAddToGroupChatBinding.bind(view)
                // Observes the view lifecycle, not the fragment's own, so the cache clears with
                // each view; the cache is empty only when bind runs, so a fresh view lifecycle is
                // observed each time.
                fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = binding
            }
            return binding
        }

    override fun isInitialized(): Boolean = cached != null
}
