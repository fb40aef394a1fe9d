/*
 * Inflates every layout of the account and avatar-change screens through its generated view
 * binding under Robolectric. A binding's inflate throws when a view it binds is missing or has
 * another type. The test therefore passes only while all layouts still match their bindings, and
 * it needs no assertions.
 */
package com.torleno.islearn.feature_account_impl

import com.torleno.islearn.feature_account_impl.databinding.DialogDebugUrlsChooserBinding
import com.torleno.islearn.feature_account_impl.databinding.FragmentAboutAccountUrlBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.FragmentAvatarChangeBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.FragmentAvatarPickerBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.FragmentChangeUserAvatarBottomSheetBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.FragmentCreateThumbnailBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemAlbumBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemAvatarImageBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemMediaCameraBinding
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric gives the test a local Android runtime, so real resources and LayoutInflater are
 * available without a device.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLayoutsTest {

    /** Each binding finds every view it needs, with the type it casts it to, or throws. */
    @Test
    fun everyScreenInflatesWithTheViewsItsBindingReads() {
        // The application context supplies the resources and theme the layouts inflate against.
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        // The parent lets inflate build layout params from each root's layout attributes;
        // attachToParent is false, so nothing is added to it.
        val parent = FrameLayout(context)
        DialogDebugUrlsChooserBinding.inflate(inflater, parent, false)
        FragmentAboutAccountUrlBinding.inflate(inflater, parent, false)
        FragmentAvatarChangeBinding.inflate(inflater, parent, false)
        FragmentAvatarPickerBinding.inflate(inflater, parent, false)
        FragmentChangeUserAvatarBottomSheetBinding.inflate(inflater, parent, false)
        FragmentCreateThumbnailBinding.inflate(inflater, parent, false)
        ItemAlbumBinding.inflate(inflater, parent, false)
        ItemAvatarImageBinding.inflate(inflater, parent, false)
        ItemMediaCameraBinding.inflate(inflater, parent, false)
    }
}
