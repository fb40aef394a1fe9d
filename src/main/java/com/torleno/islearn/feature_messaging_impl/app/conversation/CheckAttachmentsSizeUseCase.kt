/*
 * Checks whether every picked attachment fits the size limit in the user's messaging settings.
 * Local files are measured on disk and compared with that limit, and remote attachments pass
 * unchecked.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentSource
import java.io.File

class CheckAttachmentsSizeUseCase(private val userProvider: IUserProvider) {

    operator fun invoke(attachments: List<PickedAttachment>): Boolean {
        // all returns true for an empty list, so sending no attachments always passes the check.
        return attachments.all { attachment ->
            when (val source = attachment.source) {
                is PickedAttachmentSource.Local -> {
                    // A file whose size cannot be read counts as 0 bytes and passes. File.length()
                    // also gives 0 for a missing file.
                    val attachmentSize = runCatching { File(source.path).length() }.getOrDefault(0)
                    attachmentSize <= userProvider.features.messagingSettings.maxAttachmentSize
                }
                is PickedAttachmentSource.Remote -> {
                    // remote attachments are not size-checked
                    true
                }
            }
        }
    }
}
