/*
 * Lazy delegate for the chat info adapter, which turns edits of the chat's name and description
 * into ChangeName and ChangeDescription actions on the owner's store. The adapter is cached per
 * view lifecycle and rebuilt on the next read after the view is destroyed.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.creation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationAction

internal class GroupChatCreationFragmentInfoAdapterLazy(private val fragment: Fragment, private val owner: GroupChatCreationFragment) : Lazy<ChatInfoAdapter> {

    private var mCached: ChatInfoAdapter? = null

    // Drops the cached adapter once the view lifecycle is destroyed
    private val mObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) mCached = null
    }

    override val value: ChatInfoAdapter
        get() {
            val cached = mCached
            if (cached != null) return cached

            // Each lambda looks up owner.mStore at the moment of the edit. The first sends name
            // edits, the second description edits.
            return ChatInfoAdapter(
                { owner.mStore.accept(CreationAction.ChangeName(it)) },
                { owner.mStore.accept(CreationAction.ChangeDescription(it)) }
            ).also {
                fragment.viewLifecycleOwner.lifecycle.addObserver(mObserver)
                mCached = it
            }
        }

    override fun isInitialized(): Boolean = mCached != null
}
