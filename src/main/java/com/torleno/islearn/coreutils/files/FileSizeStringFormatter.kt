/*
 * Delegates to the platform formatter, which on recent releases counts 1000 bytes per kB rather
 * than the 1024 of FileUtils.FileSizeUnit.
 */
package com.torleno.islearn.coreutils.files

import android.content.Context

/**
 * Writes file sizes the way the system does (`1.5 MB`), in the context's locale.
 */
class FileSizeStringFormatter(private val context: Context) {

    fun format(bytes: Long): String = android.text.format.Formatter.formatFileSize(context, bytes)
}
