/*
 * Builds the create-chat row adapter on first read and caches it for the current fragment view.
 * Its click sends OpenGroupChatCreation to the parent's store. Once that view is destroyed the
 * cache is empty, so the next read builds a fresh adapter for the new view.
 */
package com.torleno.islearn.feature_messaging_impl.ui.participants

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListAction

internal class CreateNewChatAdapterLazy(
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
                val adapter = CreateNewChatAdapter {
                    parent.mStore.accept(ParticipantListAction.OpenGroupChatCreation)
                }
                // Reading viewLifecycleOwner throws when the fragment has no view, so value may
                // only be read while a view exists.
                fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                _adapter = adapter
                adapter
            }
        }
}
