/*
 * Classifies an attachment by the extension of its file name. The extension groups in
 * FileUtils.Ext are checked first, then a few single literal extensions. Anything else is UNKNOWN.
 * JvmName fixes the facade class name Java callers see.
 */
@file:JvmName("DataMapperKt")

package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreutils.files.FileUtils
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentType

/**
 * The first matching branch wins, so an extension listed in a group is never tested against the
 * later literals. The literal checks use exact string equality against whatever form
 * FileUtils.getFilenameExtension returns.
 */
fun String.attachmentType(): AttachmentType {
    val attachmentExtension = FileUtils.getFilenameExtension(this)
    return when {
        attachmentExtension in FileUtils.Ext.IMAGES -> AttachmentType.IMAGE
        attachmentExtension in FileUtils.Ext.VIDEO -> AttachmentType.VIDEO
        attachmentExtension in FileUtils.Ext.AUDIO -> AttachmentType.AUDIO
        attachmentExtension in FileUtils.Ext.DOC -> AttachmentType.DOC
        attachmentExtension in FileUtils.Ext.HTML -> AttachmentType.HTML
        attachmentExtension in FileUtils.Ext.TABLE -> AttachmentType.TABLE
        attachmentExtension in FileUtils.Ext.PRESENTATION -> AttachmentType.PRESENTATION
        attachmentExtension == "pdf" -> AttachmentType.PDF
        attachmentExtension == "zip" -> AttachmentType.ZIP
        attachmentExtension == "url" -> AttachmentType.URL
        attachmentExtension == "quiz" -> AttachmentType.QUIZ
        attachmentExtension == "scenario" -> AttachmentType.DIALOG
        else -> AttachmentType.UNKNOWN
    }
}
