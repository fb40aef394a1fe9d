/*
 * Stateless helpers over file names, sizes and content Uris. Name parsing works on the part after
 * the last slash, sizes map to binary units, and the Uri helpers query the content resolver before
 * copying picked content into the cache.
 */
package com.torleno.islearn.coreutils.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

/**
 * File helpers shared by attachments, downloads and the media picker.
 */
object FileUtils {

    /** Extension sets by kind of file, lowercase, as attachment names carry them. */
    object Ext {
        /**
         * getFilenameExtension returns the case as written, so lowercase it before a contains
         * check.
         */
        @JvmField val IMAGES = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "svg")
        @JvmField val VIDEO = setOf("mp4", "m4v", "mov", "avi", "mkv", "webm", "3gp", "wmv", "flv")
        @JvmField val AUDIO = setOf("mp3", "wav", "m4a", "aac", "ogg", "oga", "flac", "wma", "amr")
        @JvmField val DOC = setOf("doc", "docx", "docm", "dot", "dotx", "odt", "rtf", "txt")
        @JvmField val HTML = setOf("html", "htm", "xhtml", "mht", "mhtml")
        @JvmField val TABLE = setOf("xls", "xlsx", "xlsm", "xlt", "xltx", "ods", "csv")
        @JvmField val PRESENTATION = setOf("ppt", "pptx", "pptm", "pps", "ppsx", "pot", "potx", "odp")
    }

    /** Binary units; sizes are shown in the largest unit that keeps the value at least 1. */
    enum class FileSizeUnit(val bytes: Long) {
        /**
         * Declared smallest first; getFileSizeUnit depends on this order.
         */
        BYTE(1L),
        KILOBYTE(1024L),
        MEGABYTE(1024L * 1024L),
        GIGABYTE(1024L * 1024L * 1024L),
    }

    /**
     * The text after the last dot of the name (not of the folders), as written: "" for a name
     * without one, so callers compare it as they need.
     */
    @JvmStatic
    fun getFilenameExtension(fileName: String): String {
        val name = fileName.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        // "docs/a.tar.gz" gives "gz", and ".bashrc" gives "bashrc", because a dot at index 0
        // counts too.
        return if (dot < 0) "" else name.substring(dot + 1)
    }

    /**
     * Mirrors getFilenameExtension and also drops folders: "docs/report.pdf" gives "report", and a
     * name without a dot comes back whole.
     */
    @JvmStatic
    fun getFilenameWithoutExtension(fileName: String): String {
        val name = fileName.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot < 0) name else name.substring(0, dot)
    }

    /**
     * Picks the largest unit not above the size, relying on ascending entry order: 1536 bytes is
     * KILOBYTE, and 0 or a negative size falls back to BYTE.
     */
    @JvmStatic
    fun getFileSizeUnit(bytes: Long): FileSizeUnit =
        FileSizeUnit.entries.lastOrNull { bytes >= it.bytes } ?: FileSizeUnit.BYTE

    /** Whole units, rounded down. */
    @JvmStatic
    fun getFileSizeInUnits(bytes: Long, unit: FileSizeUnit): Int = (bytes / unit.bytes).toInt()

    /** @throws IOException when the copy fails; the target is overwritten. */
    @JvmStatic
    fun copyFile(source: File, target: File) {
        // Kotlin's copyTo also creates missing parent folders of the target.
        source.copyTo(target, overwrite = true)
    }

    /** True when the file is gone afterwards. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = !file.exists() || file.delete()

    /** Empties [directory] and everything below it, keeping the directory itself. */
    @JvmStatic
    fun deleteFilesRecursive(directory: File) {
        // listFiles returns null for a non-directory or an unreadable one, and then nothing is
        // deleted.
        directory.listFiles()?.forEach { child ->
            if (child.isDirectory) child.deleteRecursively() else child.delete()
        }
    }

    /** The display name a content provider gives, or the last path segment of a file Uri. */
    @JvmStatic
    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        // Only content Uris are queried; a missing row, column or name falls through to the path
        // segment.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0) cursor.getString(index)?.let { return it }
                    }
                }
        }
        // lastPathSegment is decoded, so an encoded slash inside it becomes a real one;
        // substringAfterLast keeps only what follows it.
        return uri.lastPathSegment?.substringAfterLast('/')
    }

    /** The extension that matches the Uri's MIME type, falling back to the one in its path. */
    @JvmStatic
    fun getMimeTypeExtension(context: Context, uri: Uri): String? {
        val mimeType = context.contentResolver.getType(uri)
        // MimeTypeMap maps a type such as image/png to png; an unknown or null type falls back to
        // the path's extension, and an empty one becomes null.
        val fromMimeType = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        return fromMimeType ?: uri.path?.let { getFilenameExtension(it) }?.takeIf { it.isNotEmpty() }
    }

    /**
     * Copies what the Uri points at into the app's cache under its own name, so the file stays
     * readable after the Uri grant ends.
     *
     * @throws IOException when the Uri can't be read
     */
    @JvmStatic
    fun createFileFromUri(context: Context, uri: Uri): File {
        // Only the final segment is used, and blank, "." or ".." names are replaced by a
        // timestamped one, so the file always lands inside the picked folder.
        val name = getFileNameFromUri(context, uri)?.substringAfterLast('/')
            ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
            ?: "file_${System.currentTimeMillis()}"
        val directory = File(context.cacheDir, PICKED_FILES_FOLDER).apply { mkdirs() }
        // An earlier copy with the same name is overwritten, because the output stream truncates
        // it.
        val file = File(directory, name)
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Can not open $uri")
        // use closes both streams even when the copy throws.
        input.use { source -> file.outputStream().use { target -> source.copyTo(target) } }
        return file
    }

    private const val PICKED_FILES_FOLDER = "picked_files"
}
