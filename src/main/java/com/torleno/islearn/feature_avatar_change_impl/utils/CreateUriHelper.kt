/*
 * Builds the output URI for each camera capture, and creates the cache folder when it is missing.
 */
package com.torleno.islearn.feature_avatar_change_impl.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import org.threeten.bp.format.DateTimeFormatter
import java.io.File
import javax.inject.Inject

/**
 * Where the camera app writes the photo taken for the avatar: a new file in the app's cache, named
 * by the time it was taken, handed out as a content URI the camera app may write to.
 */
class CreateUriHelper @Inject constructor(
    private val context: Context,
    private val dateProvider: IThreeTenDateProvider,
) {

    fun createPhotoUri(): Uri {
        val folder = File(context.cacheDir, PHOTO_FOLDER).apply { mkdirs() }
        // Names go down to the second, so two calls within one second point at the same file.
        val name = "IMG_" + dateProvider.currentZonedDateTime().format(FILE_NAME_FORMAT) + ".jpg"
        // The authority is the package name plus .fileprovider; getUriForFile throws
        // IllegalArgumentException unless a provider with that authority covers this cache folder.
        return FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, File(folder, name))
    }

    private companion object {
        const val PHOTO_FOLDER = "avatar_photos"
        const val AUTHORITY_SUFFIX = ".fileprovider"
        val FILE_NAME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
    }
}
