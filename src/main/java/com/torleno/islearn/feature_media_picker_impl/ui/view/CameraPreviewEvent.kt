/*
 * Two singleton events asking for the camera preview to bind or unbind.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

sealed class CameraPreviewEvent {
    object BindCameraEvent : CameraPreviewEvent()

    object UnbindCameraEvent : CameraPreviewEvent()
}
