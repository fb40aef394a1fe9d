/*
 * Maps server MIME strings onto a closed set of PDF and office document types, so callers switch
 * over an enum instead of comparing strings.
 */
package com.torleno.islearn.coreutils.files

/**
 * The document MIME types the server names for materials; [UNKNOWN] for any other.
 */
enum class MimeType(val value: String) {
    APP_PDF("application/pdf"),
    APP_DOC("application/msword"),
    APP_DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    APP_DOCM("application/vnd.ms-word.document.macroEnabled.12"),
    APP_XLS("application/vnd.ms-excel"),
    APP_XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    APP_XLSM("application/vnd.ms-excel.sheet.macroEnabled.12"),
    APP_PPT("application/vnd.ms-powerpoint"),
    APP_PPTX("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    APP_PPTM("application/vnd.ms-powerpoint.presentation.macroEnabled.12"),
    UNKNOWN("");

    companion object {
        /** Case-insensitive, ignoring parameters such as `; charset=...`. */
        @JvmStatic
        fun fromString(type: String): MimeType {
            val bare = type.substringBefore(';').trim()
            // UNKNOWN is left out of the search and reached only through the fallback;
            // "Application/PDF; charset=binary" trims to Application/PDF and matches APP_PDF.
            return entries.firstOrNull { it != UNKNOWN && it.value.equals(bare, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
