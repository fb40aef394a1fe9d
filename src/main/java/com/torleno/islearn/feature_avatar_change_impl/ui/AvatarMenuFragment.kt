/*
 * Binds the menu's buttons to the view model shared with the parent avatar change fragment, and
 * hides deletion when the state says there is nothing to delete.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torleno.islearn.feature_avatar_change_impl.R
import com.torleno.islearn.feature_avatar_change_impl.databinding.FragmentChangeUserAvatarBottomSheetBinding
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_avatar_change_impl.presentation.AvatarChangeViewModel

/** The avatar menu: take a photo, pick one from the device, delete the current one. */
internal class AvatarMenuFragment : Fragment(R.layout.fragment_change_user_avatar_bottom_sheet) {

    /**
     * Owned by the parent, so the menu reads and drives the same state the parent shows.
     */
    private val mViewModel by viewModels<AvatarChangeViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { IAvatarChangeComponent.get().viewModelFactory },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentChangeUserAvatarBottomSheetBinding.bind(view)
        // Non-null because this screen is created only after the parent has seen a menu type in
        // the state.
        binding.deletePhoto.visibility = if (mViewModel.state.value!!.canDeleteAvatar) View.VISIBLE else View.GONE
        // False marks the request as coming from the menu rather than the picker.
        binding.makePhoto.setOnClickListener { mViewModel.openCamera(false) }
        binding.downloadFromDevice.setOnClickListener { mViewModel.openPicker() }
        binding.deletePhoto.setOnClickListener { mViewModel.deleteAvatar() }
        binding.closeButton.setOnClickListener { mViewModel.close() }
        binding.invisibleButton.setOnClickListener { mViewModel.close() }
    }
}
