/*
 * Pairs a picked attachment with its id and a URL that may be null.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation

import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment

internal class PickedAttachmentLink(
    val id: AttachmentId,
    val url: String?,
    val attachment: PickedAttachment,
)
