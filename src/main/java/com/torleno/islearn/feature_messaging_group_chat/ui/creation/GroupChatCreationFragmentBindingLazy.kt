/*
 * Lazy delegate that inflates the creation screen's binding into the R.id.content container of the
 * fragment's existing view. It caches the binding until that view's lifecycle ends, so the first
 * read after each new view inflates again.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.creation

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torleno.islearn.feature_messaging_group_chat.databinding.FragmentGroupChatCreationBinding
import com.torleno.islearn.feature_messaging_res.R

internal class GroupChatCreationFragmentBindingLazy(
    private val fragment: Fragment,
    private val owner: GroupChatCreationFragment
) : Lazy<FragmentGroupChatCreationBinding> {

    private var mCached: FragmentGroupChatCreationBinding? = null

    // Drops the cached binding once the view lifecycle is destroyed
    private val mObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) mCached = null
    }

    override val value: FragmentGroupChatCreationBinding
        get() {
            val cached = mCached
            if (cached != null) return cached

            // requireView throws when there is no view, so value may only be read while the
            // fragment's view exists.
            val view = fragment.requireView()
            return FragmentGroupChatCreationBinding.inflate(
                owner.layoutInflater,
                view.findViewById<ViewGroup>(R.id.content),
                true
            ).also {
                // The observer goes on the current view lifecycle, so clearing follows the view
                // rather than the fragment.
                fragment.viewLifecycleOwner.lifecycle.addObserver(mObserver)
                mCached = it
            }
        }

    override fun isInitialized(): Boolean = mCached != null
}
