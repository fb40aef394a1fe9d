/*
 * Gives other features the avatar change screen through its public interface, so the fragment
 * class itself stays internal to this module.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider

class AvatarChangeFragmentProvider : IAvatarChangeFragmentProvider {

    /** The screen opens on its menu; deleting is offered only to a user who has an avatar. */
    override fun getFragment(canDeleteAvatar: Boolean): Fragment = AvatarChangeFragment.newInstance(canDeleteAvatar)
}
