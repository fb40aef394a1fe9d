/*
 * Launches a camera app chooser and turns the capture it returns into one picked media file.
 * createChooserIntent first reserves a target file through easyMediaFiles and stores its
 * FileProvider URI and absolute path in default shared preferences. It then builds an explicit
 * capture intent for each camera activity, and each one writes to that URI with read and write
 * access granted. handleActivityResult must receive the result for request code 2000. It checks
 * the returned data against the stored URI, revokes the grant, reports the file through Callbacks
 * and clears both preference keys. Subclasses supply the action, the file naming, the media type
 * and the chooser title.
 */
package com.torleno.islearn.feature_media_picker_impl.utils.cameraHelper

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.format.DateFormat

import androidx.core.content.FileProvider

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_media_picker_impl.easyMedia.EasyMediaFiles
import com.torleno.islearn.feature_media_picker_impl.easyMedia.MediaPickerError

import java.io.File
import java.io.IOException
import java.util.Date

import timber.log.Timber

internal abstract class CameraHelper(private val easyMediaFiles: EasyMediaFiles) {

    /**
     * This is resolved on first use, so the DI companion only needs to be ready when the first
     * failure is logged.
     */
    private val mLogger: IAnalyticsLogger by lazy {
        MediaPickerDICompanion.analyticsLogger
    }

    abstract val cameraFilenamePrefix: String

    abstract val cameraFilenameSuffix: String

    abstract fun getChooserTitle(activity: Activity): String

    abstract fun getFilePathFromContentUri(uri: Uri, context: Context): String

    abstract val intentAction: String

    abstract val intentType: String

    abstract val mediaType: PickerType

    /**
     * The request code 2000 must match the check in handleActivityResult. If there is no camera
     * app or creating the file fails, the IOException is logged and nothing starts, so the caller
     * gets no callback.
     */
    fun openCameraChooser(activity: Activity) {
        try {
            activity.startActivityForResult(
                createChooserIntent(activity, getChooserTitle(activity)),
                2000
            )
        } catch (e: IOException) {
            Timber.d(e)
            mLogger.log(e)
        }
    }

    /**
     * On an accepted result, onMediaPicked or onMediaPickerError comes before onFinishPickMedia. A
     * wrong request code, a non-OK result or mismatched data gives only onCanceled. An exception
     * thrown here becomes MediaPickerError.Undefined.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, context: Context, callbacks: Callbacks) {
        try {
            if (requestCode == 2000 && resultCode == Activity.RESULT_OK && isMediaFromCamera(data, context)) {
                onMediaReturnedFromCamera(context, callbacks)
                callbacks.onFinishPickMedia()
            } else {
                callbacks.onCanceled()
            }
        } catch (e: Exception) {
            Timber.d(e)
            mLogger.log(e)
            callbacks.onMediaPickerError(MediaPickerError.Undefined(e))
        }

    }

    @Throws(IOException::class)
    private fun createChooserIntent(context: Context, chooserTitle: String): Intent {
        // This runs before anything launches because it writes the preference entries that
        // handleActivityResult reads back.
        val outputFileUri = createCameraMediaFile(context)

        val cameraIntents = ArrayList<Intent>()
        val captureIntent = Intent(intentAction)

        val listCam = context.packageManager.queryIntentActivities(captureIntent, 0)

        // Each resolved activity gets its own explicit copy, so every camera app appears in the
        // chooser with the output URI and its own permission grant.
        for (res in listCam) {
            val packageName = res.activityInfo.packageName
            val intent = Intent(captureIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(packageName)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            grantWritePermission(context, intent, outputFileUri)
            cameraIntents.add(intent)
        }

        if (cameraIntents.isEmpty()) {
            throw IOException("No camera apps")
        }

        // The first intent is the chooser's main target and the rest go in EXTRA_INITIAL_INTENTS.
        // With three apps, index 0 is the target and takeLast(2) adds indexes 1 and 2. With one
        // app the extra array is empty.
        val chooserIntent = Intent.createChooser(cameraIntents[0], chooserTitle)

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.takeLast(cameraIntents.size - 1).toTypedArray())
        return chooserIntent
    }

    @Throws(IOException::class)
    private fun createCameraMediaFile(context: Context): Uri {
        // The subclass prefix getters read the clock on each call, so each chooser launch names a
        // new file.
        val lastCameraMedia = easyMediaFiles
            .getCameraMediaLocation(context, this.cameraFilenamePrefix, this.cameraFilenameSuffix)
        val imageUri = getFileUri(context, lastCameraMedia)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        // The preferences hold the URI and path past this call, so isMediaFromCamera and
        // onMediaReturnedFromCamera can read them once the camera returns.
        editor.putString(KEY_MEDIA_URI, imageUri.toString())
        editor.putString(KEY_LAST_CAMERA_MEDIA, lastCameraMedia.toString())
        editor.apply()

        return imageUri
    }

    private fun grantWritePermission(context: Context, intent: Intent, uri: Uri) {
        // Access is granted to every package that resolves the explicit intent.
        // revokeWritePermission later removes the same two flags for the URI from all packages.
        val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    private fun revokeWritePermission(context: Context, uri: Uri) {
        context.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    private fun getFileUri(context: Context, lastMedia: File): Uri {
        // The authority is the app package name plus ".provider", and it has to match a
        // FileProvider declared for the app.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", lastMedia)
    }

    /**
     * A null intent, or one with neither data nor clipData, counts as camera output. With data,
     * the stored URI and the string from getFilePathFromContentUri must contain one another. With
     * clipData but no data, the result is false.
     */
    private fun isMediaFromCamera(intent: Intent?, context: Context): Boolean {
        if (intent != null && (intent.data != null || intent.clipData != null)) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val mediaUri = sharedPreferences.getString(KEY_MEDIA_URI, null) ?: return false
            val contentUri = intent.data ?: return false
            val fileUri = getFilePathFromContentUri(contentUri, context)
            return fileUri != null && (mediaUri.contains(fileUri) || fileUri.contains(mediaUri))
        }

        return true
    }

    /**
     * The file is found only from the stored preferences, never from the returned intent. A
     * missing URI key throws and becomes CantGetMedia, and an empty one gives CantGetMedia
     * directly.
     */
    private fun onMediaReturnedFromCamera(context: Context, callbacks: Callbacks) {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val lastImageUri = sharedPreferences.getString(KEY_MEDIA_URI, null) ?: throw IllegalArgumentException("lastImageUri is null")
            if (lastImageUri.isNotEmpty()) {
                val uri = Uri.parse(lastImageUri)
                revokeWritePermission(context, uri)
                val lastImageAbsolutePath = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(KEY_LAST_CAMERA_MEDIA, null)
                val lastImageFile = File(lastImageAbsolutePath)
                val name = lastImageFile.name
                val mediaFileData = MediaFileData(name, lastImageFile, mediaType, true)
                callbacks.onMediaPicked(easyMediaFiles.singleFileList(mediaFileData))
            } else {
                callbacks.onMediaPickerError(MediaPickerError.CantGetMedia)
            }
            // Both keys are cleared after either outcome, so a later result finds no stale entry.
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(KEY_LAST_CAMERA_MEDIA)
                .remove(KEY_MEDIA_URI)
                .apply()
        } catch (e: Exception) {
            Timber.d(e)
            mLogger.log(e)
            callbacks.onMediaPickerError(MediaPickerError.CantGetMedia)
        }

    }

    /**
     * Subclasses use this timestamp in their file name prefixes. The hh field is a two-digit
     * 12-hour hour.
     */
    protected fun currentTimeToFilename(): String =
        DateFormat.format("yyyyMMdd_hhmmss", Date()).toString()

    interface Callbacks {

        fun onMediaPicked(mediaFiles: List<MediaFileData>)

        fun onMediaPickerError(error: MediaPickerError)

        fun onCanceled()
        // This is called only after a result is accepted as camera media, following onMediaPicked
        // or an error.
        fun onFinishPickMedia()
    }

    companion object {

        /**
         * Both helper objects share these preference keys, so a new capture from either one
         * overwrites the pending entry of the other.
         */
        private const val KEY_PREFIX = "easymedia.easyphotopicker."
        private const val KEY_LAST_CAMERA_MEDIA = KEY_PREFIX + "last_media"
        private const val KEY_MEDIA_URI = KEY_PREFIX + "media_uri"
    }
}
