/*
 * Fills in CameraHelper for video. It uses ACTION_VIDEO_CAPTURE, a timestamped "VID_" name with an
 * .mp4 suffix, the VIDEO picker type and a localized chooser title.
 */
package com.torleno.islearn.feature_media_picker_impl.utils.cameraHelper

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import com.torleno.islearn.coreres.R
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion

internal object VideoCameraHelper : CameraHelper(MediaPickerDICompanion.easyMediaFiles) {

    override val mediaType: PickerType
        get() = PickerType.VIDEO

    override val cameraFilenamePrefix: String
        get() = "VID_" + currentTimeToFilename()

    override val cameraFilenameSuffix: String
        get() = ".mp4"

    override fun getFilePathFromContentUri(uri: Uri, context: Context): String {
        // The URI string is returned unchanged, so isMediaFromCamera compares the whole returned
        // URI with the stored FileProvider URI.
        return uri.toString()
    }

    override fun getChooserTitle(activity: Activity): String {
        return activity.resources.getString(R.string.choose_video)
    }

    override val intentAction: String
        get() = MediaStore.ACTION_VIDEO_CAPTURE

    override val intentType: String
        get() = "video/*"
}
