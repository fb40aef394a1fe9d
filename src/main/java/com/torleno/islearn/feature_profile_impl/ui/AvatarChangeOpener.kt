package com.torleno.islearn.feature_profile_impl.ui

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_profile_impl.R

/**
 * Opens the avatar change screen over a profile screen, in its container; the screen takes itself
 * away when done. The account's profile says nothing of a current avatar, so deleting one is not
 * offered.
 */
internal fun Fragment.openAvatarChange(provider: IAvatarChangeFragmentProvider) {
    childFragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, provider.getFragment(canDeleteAvatar = false))
        .commit()
}
