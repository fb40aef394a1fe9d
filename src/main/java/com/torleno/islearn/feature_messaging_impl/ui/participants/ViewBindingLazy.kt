/*
 * Inflates the participant list layout into the fragment's existing view and caches the binding
 * for that view. The first read of value finds the R.id.content container in the root view and
 * inflates FragmentParticipantListBinding into it, attached. It then registers the observer on the
 * view lifecycle, so the cache empties on destruction and a recreated view gets a fresh inflation.
 */
package com.torleno.islearn.feature_messaging_impl.ui.participants

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import com.torleno.islearn.feature_messaging_impl.databinding.FragmentParticipantListBinding
import com.torleno.islearn.feature_messaging_res.R

internal class ViewBindingLazy(
    private val fragment: Fragment,
    private val parent: ParticipantListFragment,

    ) : Lazy<ViewBinding> {

    private var _binding: ViewBinding? = null

    // Drops the cached binding once the view lifecycle is destroyed
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> _binding = null
            else -> Unit
        }
    }
    override fun isInitialized() = _binding != null


    override val value: ViewBinding
        get() {
            return _binding ?: run {
                // requireView throws when the fragment has no view, so value must not be read
                // before the view exists.
                val root = fragment.requireView()
                val content = root.findViewById<ViewGroup>(
                    R.id.content,
                )
                val binding = FragmentParticipantListBinding.inflate(
                    parent.layoutInflater,
                    content,
                    true,
                )
                fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                _binding = binding
                binding
            }
        }
}
