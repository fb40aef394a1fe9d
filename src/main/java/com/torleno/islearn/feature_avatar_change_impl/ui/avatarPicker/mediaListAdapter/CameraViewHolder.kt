/*
 * Shows the camera tile of the media grid. The click callback is always attached. When permission
 * is granted, the holder asks for the camera provider asynchronously, and once it is ready on the
 * main thread it binds a back-camera preview to the given lifecycle owner.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker.mediaListAdapter

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemMediaCameraBinding
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem

internal class CameraViewHolder(
    private val binding: ItemMediaCameraBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PickerItem.Camera) {
        binding.cameraContent.isVisible = item.isGranted
        binding.cameraItem.setOnClickListener {
            onItemClick()
        }

        // Without permission the content stays hidden and no camera work starts. The click
        // listener is set above this return, so the tile still reacts.
        if (!item.isGranted) return

        val context = itemView.context
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindCameraUseCase(cameraProvider)
        }, ContextCompat.getMainExecutor(context))

    }

    private fun bindCameraUseCase(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder()
                .setTargetName("Preview")
                .build()

        // Removes every use case bound to this provider before binding the new preview, so
        // repeated bind calls do not stack previews.
        cameraProvider.unbindAll()

        try {
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview
            )
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
