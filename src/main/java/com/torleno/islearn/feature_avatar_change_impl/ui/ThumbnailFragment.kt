/*
 * Shows the chosen picture under the circle cover and lets the user frame it, then sends the crop
 * to the view model it shares with the parent fragment. The progress bars and the save button
 * follow the thumbnail part of the state.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_avatar_change_impl.R
import com.torleno.islearn.feature_avatar_change_impl.databinding.FragmentCreateThumbnailBinding
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_avatar_change_impl.presentation.AvatarChangeViewModel
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState

/** Cropping the picked picture to the avatar's circle, and sending the crop. */
internal class ThumbnailFragment : BaseFragment(R.layout.fragment_create_thumbnail) {

    private val mViewModel by viewModels<AvatarChangeViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { IAvatarChangeComponent.get().viewModelFactory },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCreateThumbnailBinding.bind(view)
        // The toolbar's back goes to the picker, which matches the parent's back handling for this
        // screen.
        binding.toolbar.setNavigationOnClickListener { mViewModel.openPicker() }
        binding.saveButton.setOnClickListener {
            // The crop is null while no photo has been set, so a tap then does nothing.
            binding.photoZoomView.getCroppedBitmap()?.let(mViewModel::saveAvatar)
        }
        viewObserveWith(mViewModel.state) { state: AvatarChangeState ->
            val thumbnail = state.thumbnailState
            binding.progressBar.visibility = if (thumbnail.image == null) View.VISIBLE else View.GONE
            binding.saveButtonProgressBar.visibility = if (thumbnail.isRequestInProgress) View.VISIBLE else View.GONE
            // Disabled while a save is under way, so a single crop is sent only once.
            binding.saveButton.isEnabled = thumbnail.image != null && !thumbnail.isRequestInProgress
            val image = thumbnail.image
            // Posted so it runs after the cover's layout, once onSizeChanged has set its frame;
            // before that the frame is an empty rectangle.
            if (image != null) binding.photoZoomForegroundView.post {
                binding.photoZoomView.setPhoto(image, binding.photoZoomForegroundView.frame)
            }
        }
    }
}
