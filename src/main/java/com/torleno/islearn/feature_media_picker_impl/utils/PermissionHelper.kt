/*
 * Checks, without requesting them, the runtime permissions needed to pick media and use the
 * camera; each method compares checkSelfPermission with PERMISSION_GRANTED.
 */
package com.torleno.islearn.feature_media_picker_impl.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

internal class PermissionHelper(private val context: Context) {

    fun isStoragePermissionGranted(): Boolean {
        // On API 33 (TIRAMISU) and up, storage access requires both READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO, so a grant of only one returns false. Older versions check
        // READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
        } else {
            context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun isCameraPermissionGranted(): Boolean {
        return context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
}
