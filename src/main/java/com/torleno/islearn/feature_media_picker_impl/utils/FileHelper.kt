/*
 * Turns content URIs into MediaFileData on the IO context and checks each file's size against a
 * fixed byte limit. The size comes from getFileDataFromURI. createMediaFileData copies raw URIs
 * into files directly. prepareResult sends picker items through processMediaFiles and
 * onMediaReturned, which report back through Callbacks. A suspendCancellableCoroutine turns the
 * first result callback into the suspend return value.
 */
package com.torleno.islearn.feature_media_picker_impl.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.files.FileUtils
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.feature_media_picker_impl.easyMedia.EasyMediaFiles
import com.torleno.islearn.feature_media_picker_impl.easyMedia.MediaPickerError
import com.torleno.islearn.feature_media_picker_impl.easyMedia.UriFileData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class FileHelper(
    val context: Context,
    private val easyMediaFiles: EasyMediaFiles,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    /**
     * The URIs are handled in order. The first URI over the limit returns MaxSizeReached, and any
     * files already created are left out of the result. An empty list gives MediaFiles with no
     * entries.
     */
    suspend fun createMediaFileData(uris: List<Uri>): FileHelperResult =
        withContext(coroutineContextProvider.io) {
            val list = mutableListOf<MediaFileData>()
            uris.forEach { uri ->
                val fileData = kotlin.runCatching {
                    getFileDataFromURI(context, uri)
                }.getOrElse { UriFileData("", 0) }

                // The check uses <=, so a file whose size equals the limit is accepted.
                if (fileData.size <= DEFAULT_MAX_MEDIA_FILE_SIZE) {
                    val file = FileUtils.createFileFromUri(context, uri)
                    // A file name that cannot be resolved is stored as an empty string.
                    val fileName = FileUtils.getFileNameFromUri(context, uri) ?: ""
                    list.add(
                        MediaFileData(
                            fileName,
                            file,
                            PickerType.FILE,
                            true
                        )
                    )
                } else return@withContext FileHelperResult.Error(MediaPickerError.MaxSizeReached)
            }
            FileHelperResult.MediaFiles(list)
        }

    suspend fun prepareResult(data: List<PickerItem>): FileHelperResult {
        // Passes the items on to the callback pipeline, treating each one as a media file.
        return getMediaAttachments(data as List<PickerItem.MediaFile>)
    }

    private suspend fun getMediaAttachments(data: List<PickerItem.MediaFile>): FileHelperResult {
        return withContext(coroutineContextProvider.io) {
            // The first resume sets the result. onFinishPickMedia runs afterwards, and cancelling
            // a continuation that has already resumed does not change that result.
            suspendCancellableCoroutine {
                processMediaFiles(data, context, object : Callbacks {
                    override fun onStartPickMedia() {}

                    override fun onFinishPickMedia() {
                        Timber.d("onFinishPickMedia")
                        it.cancel()
                    }

                    override fun onMediaPicked(mediaFiles: List<MediaFileData>) {
                        Timber.d("onMediaPicked")
                        it.resume(FileHelperResult.MediaFiles(mediaFiles))
                    }

                    override fun onMediaPickerError(error: MediaPickerError) {
                        Timber.d("onMediaPickerError")
                        it.resume(FileHelperResult.Error(error))
                    }

                    override fun onCanceled() {
                        Timber.d("onCanceled")
                        it.resume(FileHelperResult.MediaFiles(emptyList()))
                    }
                })
            }
        }
    }

    /**
     * onFinishPickMedia is called after both normal completion and a caught exception. An
     * exception reports Undefined before the finish call.
     */
    private fun processMediaFiles(
        data: List<PickerItem.MediaFile>,
        context: Context,
        callbacks: Callbacks
    ) {
        try {
            callbacks.onStartPickMedia()
            onMediaReturned(data, context, callbacks)
        } catch (e: Exception) {
            e.printStackTrace()
            callbacks.onMediaPickerError(MediaPickerError.Undefined(e))
        }
        callbacks.onFinishPickMedia()
    }

    private fun onMediaReturned(
        mediaFiles: List<PickerItem.MediaFile>,
        context: Context,
        callbacks: Callbacks
    ) {
        // Holds only items that passed. Null entries are removed with filterNotNull before
        // delivery.
        val list = mutableListOf<MediaFileData?>()
        // Only the kind of the first failure is kept. Later failures only raise errorsCount.
        var error: MediaPickerError? = null
        var errorsCount = 0
        for (indx in mediaFiles.indices) {
            var file: MediaFileData? = null
            var errorFound = false

            try {
                // A null uri throws here. The catch below counts it as a failure like any other
                // exception.
                val uri = mediaFiles[indx].uri!!
                val uriFileData = getFileDataFromURI(context, uri)
                if (uriFileData.size <= DEFAULT_MAX_MEDIA_FILE_SIZE) {
                    file = easyMediaFiles.pickedExistingMedia(context, uriFileData, uri, mediaFiles[indx].type)
                } else {
                    if (error == null) {
                        error = MediaPickerError.MaxSizeReached
                    }
                    errorsCount++
                    errorFound = true
                }
            } catch (e: Exception) {
                if (error == null) {
                    // The fixed message is used no matter which exception occurred.
                    error = MediaPickerError.Undefined(Exception("Недопустимый формат файла"))
                }
                e.printStackTrace()
                errorsCount++
                errorFound = true
            }

            if (!errorFound)
                list.add(file)
        }
        // Example: with 3 items of which 1 is oversized, onMediaPicked receives 2. If all 3 fail,
        // the first recorded error is reported.
        if (errorsCount == mediaFiles.size) {
            // All files error
            callbacks.onMediaPickerError(error!!)
        } else {
            callbacks.onMediaPicked(list.filterNotNull())
        }
    }

    @Throws(IllegalArgumentException::class)
    fun getFileDataFromURI(context: Context, contentUri: Uri): UriFileData {
        var cursor: Cursor? = null
        try {
            // A null projection requests every column the provider offers.
            cursor = context.contentResolver.query(contentUri, null, null, null, null)
            if (cursor != null) {
                // A missing DISPLAY_NAME, SIZE or MIME_TYPE column throws
                // IllegalArgumentException. Both callers catch that exception.
                val displayNameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val sizeIndex: Int = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
                // TITLE is optional. A missing column gives -1, which is raised to 0, so the title
                // is read from the first column.
                val titleIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE).coerceAtLeast(0)
                val mimeTypeIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                cursor.moveToFirst()
                var fileName = cursor.getString(displayNameIndex)
                val fileSize = cursor.getLong(sizeIndex)

                // Without an extension in the display name, build one from the MIME subtype
                if (!fileName.contains('.')) {
                    val title = cursor.getString(titleIndex)
                    val mimeType = cursor.getString(mimeTypeIndex)
                    // Example: title "IMG_1" with MIME type "image/jpeg" becomes "IMG_1.jpeg".
                    val extension = mimeType.substringAfter('/')
                    fileName = "$title.$extension"
                }
                return UriFileData(fileName, fileSize)
            }
        } finally {
            // Runs on both the return and a throw, so the cursor is closed either way.
            cursor?.close()
        }
        // A null cursor gives an empty name and size 0, which passes the size check.
        return UriFileData("", 0)
    }

    /**
     * processMediaFiles calls onStartPickMedia first and onFinishPickMedia last. Between them it
     * calls either onMediaPicked or onMediaPickerError.
     */
    interface Callbacks {
        fun onStartPickMedia()
        fun onFinishPickMedia()
        fun onMediaPicked(mediaFiles: List<MediaFileData>)
        fun onMediaPickerError(error: MediaPickerError)
        fun onCanceled()
    }

    companion object {
        /**
         * The limit in bytes, compared with the SIZE column value.
         */
        private const val DEFAULT_MAX_MEDIA_FILE_SIZE = 524288000L
    }
}
