// Stand-in for the device's media provider (Android's MediaStore behind the "media" authority),
// which the Robolectric host lacks: it indexes the pictures and videos found under the shared
// storage folder, each in the bucket of its folder, and serves the image and video collections,
// single items (their rows, types and bytes) as the system provider does. A test registers it
// for MediaStore.AUTHORITY and puts files in storage; every query sees the storage as it is then.
// A video's length needs a decoder the host doesn't have, so its duration stays unknown (null).
package stubdevice

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {

    /** The index, kept in memory; rows keep their ids while their files stay. */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // The table lacks columns the system provider has, such as width, height, date_modified
        // and relative_path, so a query naming them fails here.
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, media_type INTEGER, " +
                "_display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, " +
                "duration INTEGER, bucket_display_name TEXT, bucket_id INTEGER)",
        )
        return true
    }

    /** The index goes with the provider. */
    override fun shutdown() = db.close()

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        scan()
        val (mediaType, id) = target(uri)
        val where = mutableListOf("media_type = ?")
        val args = mutableListOf(mediaType.toString())
        if (id != null) {
            where += "_id = ?"
            args += id.toString()
        }
        if (selection != null) where += "($selection)"
        selectionArgs?.let { args += it }
        return db.query("files", projection, where.joinToString(" AND "), args.toTypedArray(), null, null, sortOrder)
    }

    override fun getType(uri: Uri): String? {
        val (mediaType, id) = target(uri)
        if (id == null) return if (mediaType == MEDIA_TYPE_IMAGE) "vnd.android.cursor.dir/image" else "vnd.android.cursor.dir/video"
        scan()
        return db.rawQuery("SELECT mime_type FROM files WHERE _id = ?", arrayOf(id.toString())).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    /**
     * The mode is ignored and files always open read-only; the system provider also opens writable
     * items in write modes.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = target(uri).second ?: throw FileNotFoundException("Not a single item: $uri")
        scan()
        val path = db.rawQuery("SELECT _data FROM files WHERE _id = ?", arrayOf(id.toString())).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: throw FileNotFoundException("No item $uri")
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * The system provider takes inserts, updates and deletes of items an app may change; here all
     * three throw.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        throw UnsupportedOperationException("Media are added by writing them to storage")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("Media are changed in storage")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("Media are deleted from storage")

    /** Which collection a Uri names (`external/images/media[/id]`, `external/video/media[/id]`). */
    private fun target(uri: Uri): Pair<Int, Long?> {
        val segments = uri.pathSegments
        if (segments.size < 3 || segments[2] != "media") throw IllegalArgumentException("Unknown URI $uri")
        // Only images and video are served; audio, files and downloads URIs, which the system
        // provider serves, throw here.
        val mediaType = when (segments[1]) {
            "images" -> MEDIA_TYPE_IMAGE
            "video" -> MEDIA_TYPE_VIDEO
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        return mediaType to segments.getOrNull(3)?.toLong()
    }

    /** Brings the index in line with storage: new files are added, changed ones updated, gone ones dropped. */
    private fun scan() {
        // Folders holding a .nomedia file are indexed too, unlike the system scanner, which skips
        // them.
        val root = Environment.getExternalStorageDirectory()
        // Apps' own folders (Android/data, Android/obb) are not the shared media, as on a device.
        val found = root.walkTopDown().onEnter { it != File(root, "Android") }.filter { it.isFile }.mapNotNull { file ->
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: return@mapNotNull null
            val mediaType = when {
                mime.startsWith("image/") -> MEDIA_TYPE_IMAGE
                mime.startsWith("video/") -> MEDIA_TYPE_VIDEO
                else -> return@mapNotNull null
            }
            Triple(file, mime, mediaType)
        }.toList()
        db.beginTransaction()
        try {
            val paths = found.map { it.first.absolutePath }.toSet()
            db.rawQuery("SELECT _data FROM files", null).use { cursor ->
                val gone = mutableListOf<String>()
                while (cursor.moveToNext()) if (cursor.getString(0) !in paths) gone += cursor.getString(0)
                gone.forEach { db.delete("files", "_data = ?", arrayOf(it)) }
            }
            found.forEach { (file, mime, mediaType) ->
                val folder = file.parentFile!!
                val values = ContentValues().apply {
                    put("_data", file.absolutePath)
                    put("media_type", mediaType)
                    put("_display_name", file.name)
                    put("title", file.nameWithoutExtension)
                    put("mime_type", mime)
                    put("_size", file.length())
                    put("date_added", file.lastModified() / 1000)
                    put("bucket_display_name", folder.name)
                    put("bucket_id", folder.absolutePath.lowercase().hashCode())
                }
                if (db.update("files", values, "_data = ?", arrayOf(file.absolutePath)) == 0) db.insert("files", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private companion object {
        const val MEDIA_TYPE_IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        const val MEDIA_TYPE_VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
    }
}
