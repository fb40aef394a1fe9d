/*
 * Gives the file URI string for an attachment's thumbnail, or null. The size check runs first and
 * needs no storage access. Only after it passes is the file looked up under the NEW_ATTACHMENT key
 * with the attachment's id, the same key AttemptEditorViewModel.attach saves picked files under.
 */
package com.torleno.islearn.feature_assignment_impl.domain.usecase

import android.net.Uri
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.coredomain.model.consts.FileType
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.settings.IAssignmentSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_downloader_api.domain.FileKey
import kotlinx.coroutines.withContext

/**
 * The address an attachment's picture is shown from: its file on the device, and only while it is
 * no larger than the account's preview limit (a limit of zero previews nothing), so that a large
 * file is never decoded just to draw a thumbnail.
 */
class GetAttachmentsPreviewUrlUseCase(
    private val filesStorage: ILocalFilesStorage,
    private val assignmentSettings: IAssignmentSettings,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsLogger: IAnalyticsLogger,
) {
    suspend operator fun invoke(attachment: Attachment): String? =
        withContext(coroutineContextProvider.io) {
            // Example: with a limit of 5000000, a 6000000-byte file returns null at once, while a
            // 4000000-byte file goes on to the lookup.
            if (attachment.fileSize > assignmentSettings.attachmentPreviewMaxFileSize) return@withContext null
            try {
                // A file that is missing or does not exist on disk gives null, just as a storage
                // error does; only the error is logged.
                filesStorage.getFile(FileKey(FileType.NEW_ATTACHMENT, attachment.id))
                    ?.takeIf { it.exists() }
                    ?.let { Uri.fromFile(it).toString() }
            } catch (e: Exception) {
                analyticsLogger.log(e)
                null
            }
        }
}
