package com.torleno.islearn.feature_avatar_change_impl.ui

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider

class AvatarChangeFragmentProvider : IAvatarChangeFragmentProvider {

    override fun getFragment(canDeleteAvatar: Boolean): Fragment = AvatarChangeFragment.newInstance(canDeleteAvatar)
}
