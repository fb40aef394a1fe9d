/*
 * Each attachment type maps to one file type icon in the picked attachment row.
 */
package com.torleno.islearn.feature_media_picker_api.ui

/**
 * The kind of an attached file, told from its extension.
 */
enum class AttachmentType {
    IMAGE,
    VIDEO,
    AUDIO,
    DOC,
    HTML,
    TABLE,
    PRESENTATION,
    PDF,
    ZIP,
    URL,
    QUIZ,
    DIALOG,
    UNKNOWN
}
