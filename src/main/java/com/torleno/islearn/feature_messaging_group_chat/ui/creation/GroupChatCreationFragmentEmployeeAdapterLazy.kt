/*
 * Lazy delegate that builds the employee list adapter from the store's item callback and the
 * injected image loader. It keeps the adapter only for the current view lifecycle.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.creation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torleno.islearn.feature_messaging_res.EmployeesAdapter

internal class GroupChatCreationFragmentEmployeeAdapterLazy(
    private val fragment: Fragment,
    private val owner: GroupChatCreationFragment
) : Lazy<EmployeesAdapter> {

    private var mCached: EmployeesAdapter? = null

    // Drops the cached adapter once the view lifecycle is destroyed
    private val mObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) mCached = null
    }

    override val value: EmployeesAdapter
        get() {
            val cached = mCached
            if (cached != null) return cached

            // Reads owner.mStore and owner.imageLoader on first access, so injection in onCreate
            // must already have run. viewLifecycleOwner throws if no view exists.
            return EmployeesAdapter(owner.mStore.itemCallback, owner.imageLoader).also {
                fragment.viewLifecycleOwner.lifecycle.addObserver(mObserver)
                mCached = it
            }
        }

    override fun isInitialized(): Boolean = mCached != null
}
