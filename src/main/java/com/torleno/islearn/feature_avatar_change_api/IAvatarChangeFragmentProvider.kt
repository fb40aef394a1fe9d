package com.torleno.islearn.feature_avatar_change_api

import androidx.fragment.app.Fragment

/**
 * Builds the avatar change screen for the profile and profile form screens.
 */
interface IAvatarChangeFragmentProvider {

    /** The screen opens on its menu; deleting is offered only to a user who has an avatar. */
    fun getFragment(canDeleteAvatar: Boolean): Fragment
}
