/*
 * Lazily binds the fragment's current view as a FragmentConversationBinding exposed as a plain
 * ViewBinding. It drops the cached binding when the fragment's view lifecycle reaches ON_DESTROY,
 * so the next read of value binds whatever view the fragment has at that time.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding

import com.torleno.islearn.feature_messaging_impl.databinding.FragmentConversationBinding

import kotlin.Lazy

class ConversationBindingLazy(private val fragment: Fragment) : Lazy<ViewBinding> {
    private var mCached: ViewBinding? = null
    private val mObserver: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            mCached = null
        }
    }

    override fun isInitialized(): Boolean {
        return mCached != null
    }

    override val value: ViewBinding
        get() {
            var cached = mCached
            if (cached == null) {
                // requireView throws when the fragment has no view, so value must be read between
                // view creation and destruction.
                val view = fragment.requireView()
                cached = FragmentConversationBinding.bind(view)
                // Observes the view lifecycle, not the fragment's, each time a fresh binding is
                // cached.
                fragment.viewLifecycleOwner.lifecycle.addObserver(mObserver)
                mCached = cached
            }
            return cached
        }
}
