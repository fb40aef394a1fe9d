/*
 * Stores one boolean per permission in a private preferences file; both read false until set, so a
 * fresh install counts as never asked.
 */
package com.torleno.islearn.coreutils.permissions

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers which runtime permissions the app has already asked for. Android shows its own dialog
 * only until the user declines for good, so screens read these flags to decide between asking
 * again and sending the user to the system settings. Kept in shared preferences so the answer
 * survives restarts.
 */
class PermissionsSettings(context: Context) {

    /**
     * Opened from the application context, so every instance over the same file name sees the same
     * flags.
     */
    private val mPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a read
     * right after a set already sees the new value.
     */
    var isStoragePermissionRequested: Boolean
        get() = mPreferences.getBoolean(KEY_STORAGE_REQUESTED, false)
        set(value) = mPreferences.edit().putBoolean(KEY_STORAGE_REQUESTED, value).apply()

    fun isCameraPermissionRequested(): Boolean =
        mPreferences.getBoolean(KEY_CAMERA_REQUESTED, false)

    fun setCameraPermissionRequested(isCameraPermissionRequested: Boolean) {
        mPreferences.edit().putBoolean(KEY_CAMERA_REQUESTED, isCameraPermissionRequested).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "permissions_settings"
        const val KEY_STORAGE_REQUESTED = "is_storage_permission_requested"
        const val KEY_CAMERA_REQUESTED = "is_camera_permission_requested"
    }
}
