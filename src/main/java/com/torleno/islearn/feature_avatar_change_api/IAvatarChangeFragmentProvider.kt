package com.torleno.islearn.feature_avatar_change_api

import androidx.fragment.app.Fragment

/**
 * Builds the avatar change screen for the profile and profile form screens.
 */
interface IAvatarChangeFragmentProvider {

    /** The screen opens on its menu; deleting is offered only when [canDeleteAvatar]. */
    fun getFragment(canDeleteAvatar: Boolean): Fragment
}
