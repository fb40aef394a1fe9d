/*
 * Copies a source given either as a file path or as a content URI into a destination file. Content
 * URIs are opened through the stream function passed to the constructor.
 */
package com.torleno.islearn.feature_messaging_impl.data

import android.os.Build

import java.io.File
import java.io.IOException
import java.io.InputStream

class FileCopier(
    private val provideInputStreamOrNull: (String) -> InputStream?
) {
    @Throws(IOException::class)
    fun copyOrNull(from: String, to: File): File? {
        // Content URIs can't be opened as plain files, so they are read through the provider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && from.startsWith(CONTENT_PREFIX)) {
            // A null stream from the provider returns null without touching the destination.
            val inputStream = provideInputStreamOrNull(from) ?: return null
            // The whole source is buffered in memory, then replaces the destination's contents;
            // use closes the stream even on failure.
            inputStream.use { to.writeBytes(it.readBytes()) }
            return to
        } else {
            // Also taken before Android Q for content URIs. copyTo replaces an existing
            // destination and throws if the source path doesn't exist.
            return File(from).copyTo(to, overwrite = true)
        }
    }

    companion object {
        private const val CONTENT_PREFIX = "content://"
    }
}
