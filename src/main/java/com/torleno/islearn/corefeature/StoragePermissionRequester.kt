/*
 * On each download request, does nothing, shows the system permission dialog or opens the app's
 * settings page. A flag stored in PermissionsSettings records that the dialog was shown once.
 * Combined with the system's rationale answer, it tells a first request or a denial that can be
 * asked again from one the system will no longer show a dialog for.
 */
package com.torleno.islearn.corefeature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.torleno.islearn.coreutils.permissions.PermissionsSettings

/**
 * Asks for the storage permission a download to shared storage needs (Android 9 and older; newer
 * versions write there without it). Once the user has been asked and the system no longer shows
 * its dialog, the app's settings page is opened instead, the only place left to grant it.
 */
class StoragePermissionRequester(
    private val activity: Activity?,
    private val permissionsSettings: PermissionsSettings,
) {

    fun requestDownloadPermission() {
        // With no activity nothing can be asked, so the call returns without any effect.
        val activity = activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) return

        // Before the first request the rationale answer is false, so the stored flag is what lets
        // that first request through.
        val canAskAgain = !permissionsSettings.isStoragePermissionRequested ||
            activity.shouldShowRequestPermissionRationale(permission)
        if (canAskAgain) {
            // Set before asking, so a later denial without rationale sends the user to settings.
            permissionsSettings.isStoragePermissionRequested = true
            activity.requestPermissions(arrayOf(permission), REQUEST_CODE)
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    private companion object {
        const val REQUEST_CODE = 0x4001
    }
}
