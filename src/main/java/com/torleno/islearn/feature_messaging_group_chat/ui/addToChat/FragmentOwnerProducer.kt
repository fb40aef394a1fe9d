/*
 * A function value that returns the same fragment on every call, for callers that want an owner
 * supplier rather than a fragment.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
