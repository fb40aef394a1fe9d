/*
 * Checks the camera and picture-reading permissions for the avatar flow, and names the reading
 * permission that fits the running Android version.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** Whether the app may use the camera and read the device's pictures, asked afresh each time. */
class PermissionService @Inject constructor(
    private val context: Context,
) {

    val isCameraGranted: Boolean
        get() = isGranted(Manifest.permission.CAMERA)

    /**
     * Follows the version switch below, so on older devices it checks storage reading.
     */
    val isReadImagesGranted: Boolean
        get() = isGranted(readImagesPermission)

    /** Reading pictures is its own permission from Android 13 on; before, it is reading storage. */
    val readImagesPermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Only reports the current grant and never prompts; prompting is done by the fragment's result
     * launchers.
     */
    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
