/*
 * Binds the avatar block that the profile and personal info screens share: picture or initials, a
 * change badge, and a tap that opens the avatar change screen when the account allows it.
 */
package com.torleno.islearn.feature_profile_impl.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_profile_impl.R
import com.torleno.islearn.feature_profile_impl.presentation.ProfileInfo

/**
 * The user's avatar on a profile screen: their picture, else their initials, and where the account
 * lets avatars be changed, a tap opens the avatar change screen over the profile, in its container
 * (the screen takes itself away when done). Only a user who has a picture is offered to delete it;
 * a changed or deleted one reloads the profile, which redraws this.
 */
internal fun Fragment.bindProfileAvatar(view: View, info: ProfileInfo, provider: IAvatarChangeFragmentProvider) {
    view.requireViewById<AvatarView>(R.id.avatar).apply {
        // The loader is set before update, which draws from the URL or, when it is null, from the
        // name.
        setImageLoader(GlideImageLoaderFactory.from(context))
        update(info.avatarUrl, info.name)
    }
    // The badge shows exactly when a tap does something.
    view.requireViewById<View>(R.id.changeAvatar).isVisible = info.canChangeAvatar
    view.requireViewById<View>(R.id.profileAvatar).setOnClickListener(
        if (info.canChangeAvatar) {
            // canDeleteAvatar is read from info when the listener is made, so it matches the bind
            // that set the listener.
            View.OnClickListener {
                // childFragmentManager ties the avatar change screen to this fragment, and replace
                // swaps out whatever the container held.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, provider.getFragment(canDeleteAvatar = info.avatarUrl != null))
                    .commit()
            }
        } else {
            // Null clears a listener an earlier bind set, so a user who loses the right stops
            // reacting to taps.
            null
        }
    )
}
