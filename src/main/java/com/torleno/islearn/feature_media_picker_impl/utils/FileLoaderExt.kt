/*
 * Supplies the column lists and the sort clause for FileLoader's MediaStore query. The image and
 * video projections contain every column that FileLoader reads by index, plus DATE_ADDED, which
 * the sort uses.
 */
package com.torleno.islearn.feature_media_picker_impl.utils

import android.provider.MediaStore
import com.torleno.islearn.feature_media_picker_api.domain.PickerType

/**
 * Column lists for the MediaStore query. AUDIO and FILE get empty arrays.
 */
internal fun getProjection(attachmentType: PickerType) = when (attachmentType) {
    PickerType.IMAGE -> projectionImages()
    PickerType.VIDEO -> projectionVideos()
    PickerType.AUDIO -> emptyArray()
    PickerType.FILE -> emptyArray()
}

/**
 * If any column that FileLoader reads through getColumnIndexOrThrow is left out of this list,
 * loading throws.
 */
private fun projectionImages() = arrayOf(
    MediaStore.Images.Media._ID,
    MediaStore.Images.Media.DISPLAY_NAME,
    MediaStore.Images.Media.SIZE,
    MediaStore.Images.Media.DATE_ADDED,
    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    MediaStore.Images.Media.BUCKET_ID,
)

private fun projectionVideos() = arrayOf(
    MediaStore.Video.Media._ID,
    MediaStore.Video.Media.DISPLAY_NAME,
    MediaStore.Video.Media.SIZE,
    MediaStore.Video.Media.DATE_ADDED,
    MediaStore.Video.Media.DURATION,
    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    MediaStore.Images.Media.BUCKET_ID,
)

/**
 * Sorts newest first by DATE_ADDED. The loaders keep this order for items, and directories follow
 * the order in which they are first seen.
 */
internal fun getSortOrder() = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
