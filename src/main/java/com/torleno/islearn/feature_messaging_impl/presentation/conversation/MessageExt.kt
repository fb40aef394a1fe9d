/*
 * Maps each attachment of a domain Message to a PickedAttachment in the NotStarted upload state,
 * with a Remote source keyed by the attachment id and its name split by FileUtils into extension
 * and base name.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

import com.torleno.islearn.coreutils.files.FileUtils
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentSource
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentUploadState
import com.torleno.islearn.feature_messaging_impl.domain.Message

fun Message.attachmentsAsPicked(): List<PickedAttachment> =
    attachments.map {
        // The attachment id serves as both internalId and the Remote source key, so the two match
        // for every mapped entry.
        PickedAttachment(
            internalId = it.id,
            source = PickedAttachmentSource.Remote(it.id),
            type = it.type,
            uploadState = AttachmentUploadState.NotStarted,
            name = it.name,
            extension = FileUtils.getFilenameExtension(it.name),
            nameWithoutExtension = FileUtils.getFilenameWithoutExtension(it.name)
        )
    }
