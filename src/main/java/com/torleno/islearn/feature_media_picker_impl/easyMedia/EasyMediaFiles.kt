/*
 * Manages the picker's local media copies: it creates empty files for camera capture, copies
 * content picked by URI into a cache folder, and deletes that folder's contents on request.
 * tempImageDirectory is the shared step, so all three act on the same folder.
 */
package com.torleno.islearn.feature_media_picker_impl.easyMedia

import android.content.Context
import android.net.Uri
import com.torleno.islearn.coreutils.files.FileUtils
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

class EasyMediaFiles {

    /**
     * createTempFile makes an empty file named prefix, random digits, then suffix, and throws if
     * the prefix is under three characters.
     */
    fun getCameraMediaLocation(
        context: Context,
        filenamePrefix: String,
        filenameSuffix: String
    ): File = File.createTempFile(
        filenamePrefix,
        filenameSuffix,
        tempImageDirectory(context)
    )

    fun pickedExistingMedia(
        context: Context,
        uriData: UriFileData,
        mediaUri: Uri,
        mediaType: PickerType
    ): MediaFileData {
        val inputStream = context.contentResolver.openInputStream(mediaUri)
        // Throws IllegalArgumentException when the resolver gives no stream.
        requireNotNull(inputStream) { "Can not open input stream for $mediaUri" }
        val copiedMediaDirectory = tempImageDirectory(context)
        val extension = FileUtils.getMimeTypeExtension(context, mediaUri)
        // The on-disk name is random, such as "<uuid>.jpg", while the returned name still comes
        // from uriData.
        val tempFileName = "${UUID.randomUUID()}.$extension"
        val copiedFile = File(copiedMediaDirectory, tempFileName)
        copiedFile.createNewFile()
        writeToFile(inputStream, copiedFile)

        return MediaFileData(
            name = uriData.name,
            file = copiedFile,
            mediaType = mediaType,
            removable = true
        )
    }

    /**
     * Copies in 1024-byte chunks until read returns -1: a 2500-byte stream writes 1024, 1024, then
     * 452. Both streams are closed here, so callers must not reuse inputStream.
     */
    private fun writeToFile(inputStream: InputStream, file: File) {
        val fileOutputStream = FileOutputStream(file)
        val buffer = ByteArray(1024)
        var length = inputStream.read(buffer)
        while (length > 0) {
            fileOutputStream.write(buffer, 0, length)
            length = inputStream.read(buffer)
        }

        fileOutputStream.close()
        inputStream.close()
    }

    fun singleFileList(file: MediaFileData): ArrayList<MediaFileData> =
        arrayListOf(file)


    /**
     * Prefers EasyMedia under the external cache, creating it if needed, and falls back to the
     * internal cache when that folder still does not exist.
     */
    private fun tempImageDirectory(context: Context): File {
        val photoDirectory =
            File(context.externalCacheDir, Constants.DEFAULT_FOLDER_NAME)
        if (!photoDirectory.exists()) {
            photoDirectory.mkdirs()
        }
        return if (photoDirectory.exists()) {
            photoDirectory
        } else {
            val fallbackPhotoDirectory =
                File(context.cacheDir, Constants.DEFAULT_FOLDER_NAME)
            if (!fallbackPhotoDirectory.exists()) {
                fallbackPhotoDirectory.mkdirs()
            }
            fallbackPhotoDirectory
        }
    }

    fun clearTempImageDirectory(context: Context) {
        val directory = tempImageDirectory(context)
        FileUtils.deleteFilesRecursive(directory)
    }
}
