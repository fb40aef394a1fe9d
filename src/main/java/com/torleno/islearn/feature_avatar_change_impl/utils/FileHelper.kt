/*
 * Writes the cropped avatar to a temporary JPEG for upload, reads pictures from content URIs and
 * deletes files afterwards; failures come back as null instead of as exceptions.
 */
package com.torleno.islearn.feature_avatar_change_impl.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import javax.inject.Inject

/** The cropped avatar is kept in the app's cache only for as long as it takes to upload it. */
class FileHelper @Inject constructor(
    private val context: Context,
) {

    /** Null when the picture can't be written. */
    fun createFileFromBitmap(bitmap: Bitmap): File? = runCatching {
        // createTempFile adds a random part between prefix and suffix, so each save gets a new
        // file.
        File.createTempFile(AVATAR_PREFIX, AVATAR_SUFFIX, context.cacheDir).also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        }
    }.getOrNull()

    /** The picture at [uri] (a picked file or a taken photo); null when it can't be read. */
    fun decodeBitmap(uri: Uri): Bitmap? = runCatching {
        // Also null when the resolver gives no stream or the data doesn't decode as an image.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }.getOrNull()

    fun deleteFile(file: File?) {
        // A null file is ignored, and so is whether the delete succeeded.
        file?.delete()
    }

    private companion object {
        const val AVATAR_PREFIX = "avatar"
        const val AVATAR_SUFFIX = ".jpg"
        const val JPEG_QUALITY = 90
    }
}
