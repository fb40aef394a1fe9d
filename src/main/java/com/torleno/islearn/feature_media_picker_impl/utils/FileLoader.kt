/*
 * Queries the Android MediaStore for non-empty images or videos, newest first, and turns the rows
 * into picker items plus a list of album directories. loadData picks the collection URI and
 * projection, runs the query on the IO context, then hands the cursor to loadImages or loadVideos.
 * Those loaders look up column indexes once and then walk the rows. Each row yields a content URI
 * built from its id and a MediaDirectory from its bucket name, and the directory list is then
 * prefixed with a localized "all" entry. AUDIO and FILE produce two empty lists.
 */
package com.torleno.islearn.feature_media_picker_impl.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_media_picker_impl.R
import kotlinx.coroutines.withContext

internal class FileLoader(
    private val contentResolver: ContentResolver,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IFileLoader {

    /**
     * Returns the directories and items as a pair; the whole body, cursor reading included, runs
     * on the io context from CoroutineContextProvider, so the calling thread does not block on the
     * query.
     */
    override suspend fun loadData(attachmentType: PickerType): Pair<List<MediaDirectory>, List<PickerItem>> =
        withContext(coroutineContextProvider.io) {
            val uri = getCollection(attachmentType)
            val projection = getProjection(attachmentType)

            // Skip empty files
            val query = contentResolver.query(
                uri,
                projection,
                "${MediaStore.MediaColumns.SIZE} > ?",
                listOf("0").toTypedArray(),
                getSortOrder(),
            )

            // The cursor is passed on as nullable, and the loaders treat a null cursor as a query
            // with no rows.
            when (attachmentType) {
                PickerType.IMAGE -> {
                    loadImages(query, attachmentType)
                }

                PickerType.VIDEO -> {
                    loadVideos(query, attachmentType)
                }

                else -> {
                    // AUDIO and FILE get two empty lists here, without the "all" directory that
                    // the image and video loaders add.
                    emptyList<MediaDirectory>() to emptyList<PickerItem>()
                }
            }
        }

    /**
     * On API 29 (Q) and up the URI comes from getContentUri with VOLUME_EXTERNAL; older versions
     * use the EXTERNAL_CONTENT_URI constant. The loaders call this again for each row, so item
     * URIs share the query's base URI.
     */
    private fun getCollection(attachmentType: PickerType): Uri {
        return when (attachmentType) {
            PickerType.IMAGE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
            }

            PickerType.VIDEO -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
            }

            PickerType.AUDIO -> Uri.EMPTY
            PickerType.FILE -> Uri.EMPTY
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column, so
     * every column asked for here must be in the projection from getProjection.
     */
    private fun getIdColumn(cursor: Cursor, attachmentType: PickerType): Int {
        return when (attachmentType) {
            PickerType.IMAGE -> cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            PickerType.VIDEO -> cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            PickerType.AUDIO -> cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            PickerType.FILE -> cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
        }
    }

    private fun getNameColumn(cursor: Cursor, attachmentType: PickerType): Int {
        return when (attachmentType) {
            PickerType.IMAGE -> cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            PickerType.VIDEO -> cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            PickerType.AUDIO -> cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            PickerType.FILE -> cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
        }
    }

    private fun getSizeColumn(cursor: Cursor, attachmentType: PickerType): Int {
        return when (attachmentType) {
            PickerType.IMAGE -> cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            PickerType.VIDEO -> cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            PickerType.AUDIO -> cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
            PickerType.FILE -> cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
        }
    }

    /**
     * Only loadVideos calls this, and only the video projection includes DURATION.
     */
    private fun getDurationColumn(cursor: Cursor): Int {
        return cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
    }

    /**
     * Called for both images and videos; the value read from this column becomes the
     * MediaDirectory name.
     */
    private fun getParentDirectoryNameColumn(cursor: Cursor): Int {
        return cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
    }

    /**
     * Reads every row into an image item. Column indexes are resolved once before the loop because
     * they stay the same for every row.
     */
    private fun loadImages(query: Cursor?, attachmentType: PickerType): Pair<List<MediaDirectory>, List<PickerItem>> {
        val photos = mutableListOf<PickerItem>()
        // mutableSetOf keeps insertion order and holds one entry per equal MediaDirectory, so
        // directories follow the order in which they first appear in the date-sorted cursor.
        val directories = mutableSetOf<MediaDirectory>()

        // use closes the cursor after the loop, including when it throws. A null cursor skips the
        // block, which leaves no items and only the "all" entry.
        query?.use { cursor ->
            val idColumn = getIdColumn(cursor, attachmentType)
            val nameColumn =
                getNameColumn(cursor, attachmentType)
            val sizeColumn =
                getSizeColumn(cursor, attachmentType)
            val parentDirectoryNameColumn = getParentDirectoryNameColumn(cursor)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // A null display name becomes "-" and a null bucket name becomes "...", so every
                // item has both a name and a directory.
                val name = cursor.getString(nameColumn) ?: "-"
                val size = cursor.getLong(sizeColumn)
                val parentDirectoryName = cursor.getString(parentDirectoryNameColumn) ?: "..."

                // Appends the row id as the last path segment of the collection URI; for example,
                // id 42 gives a URI ending in /42.
                val contentUri = ContentUris.withAppendedId(
                    getCollection(attachmentType),
                    id,
                )

                val parentDirectory = MediaDirectory(parentDirectoryName)
                directories.add(parentDirectory)

                photos.add(PickerItem.MediaFile.image(id, contentUri, name, size, parentDirectory))
            }
        }

        // "All photos" pseudo-directory goes first
        val mediaDirectories = directories.toMutableList().apply {
            // Inserting at index 0 shifts the buckets back. For example, rows from Camera,
            // Screenshots and then Camera again give [All photos, Camera, Screenshots].
            val allPhotosName = MediaPickerDICompanion.applicationContext.getString(R.string.all_photos)
            add(0, MediaDirectory(allPhotosName))
        }

        // Items keep the cursor order, which is newest first.
        return mediaDirectories to photos
    }

    /**
     * Walks the rows the same way as loadImages, but also reads the duration column and converts
     * it to seconds.
     */
    private fun loadVideos(query: Cursor?, attachmentType: PickerType): Pair<List<MediaDirectory>, List<PickerItem>> {
        val videos = mutableListOf<PickerItem>()
        val directories = mutableSetOf<MediaDirectory>()

        query?.use { cursor ->
            val idColumn = getIdColumn(cursor, attachmentType)
            val nameColumn =
                getNameColumn(cursor, attachmentType)
            val sizeColumn =
                getSizeColumn(cursor, attachmentType)
            val durationColumn = getDurationColumn(cursor)
            val parentDirectoryNameColumn = getParentDirectoryNameColumn(cursor)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn) ?: "-"
                val size = cursor.getLong(sizeColumn)
                // DURATION is read in milliseconds and is passed through parseDurationToSeconds
                // below.
                val duration = cursor.getInt(durationColumn)
                val parentDirectoryName = cursor.getString(parentDirectoryNameColumn) ?: "..."

                val contentUri = ContentUris.withAppendedId(
                    getCollection(attachmentType),
                    id,
                )

                val parentDirectory = MediaDirectory(parentDirectoryName)
                directories.add(parentDirectory)

                videos.add(
                    PickerItem.MediaFile.video(id, contentUri, name, size, parseDurationToSeconds(duration), parentDirectory),
                )
            }
        }

        // "All videos" pseudo-directory goes first
        val mediaDirectories = directories.toMutableList().apply {
            val allVideosName = MediaPickerDICompanion.applicationContext.getString(R.string.all_videos)
            add(0, MediaDirectory(allVideosName))
        }

        return mediaDirectories to videos
    }

    companion object {
        /**
         * parseDurationToSeconds divides by this with integer division, which truncates: 61500 ms
         * gives 61 s, 999 ms gives 0, and a null duration gives 0.
         */
        private const val MILLIS_IN_SECOND = 1000
    }

    // Converts milliseconds to whole seconds
    private fun parseDurationToSeconds(time: Int?) = (time ?: 0) / MILLIS_IN_SECOND
}
