/*
 * Contract for a window change scoped to a fragment: set applies the change and records what it
 * replaced, reset puts that back, and the restore is right only when calls alternate set then
 * reset.
 */
package com.torleno.islearn.coreui.ui.fragments.decorators

import androidx.fragment.app.Fragment

/**
 * A change to the window that holds only while a fragment is started: BaseFragment calls [set]
 * after onStart and [reset] before onStop, so the previous look comes back when it leaves.
 */
interface IFragmentViewModifier {
    fun set(fragment: Fragment)

    fun reset(fragment: Fragment)
}
