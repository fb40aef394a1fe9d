/*
 * Sends a homework attempt draft to the server in two stages. First, each stored new-attempt
 * attachment without a server file id is registered through the gateway and its file uploaded.
 * Then the attempt is added, or edited when an edit id is given, using the collected file ids. A
 * shared error flag stops the second stage if any attachment fails. Progress goes to the listener
 * as bytes against a total that includes an extra share reserved for the final sync.
 */
package com.torleno.islearn.corecontent.domain.homework

import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.domain.progress.ProgressMode
import com.torleno.islearn.corecontent.repository.homework.AddAttemptResult
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.corecontent.repository.homework.SentAttachCode
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.consts.FileType
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreremote.api.IUploadAttachmentListener
import com.torleno.islearn.coreutils.files.FileUtils
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_downloader_api.domain.FileKey

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class UploadAttemptUseCase(
    private val attemptDraft: AttemptDraft,
    private val attemptToEditId: Long?,
    private val fileStorage: ILocalFilesStorage,
    private val homeworkStorage: ILocalAssignmentStorage,
    private val homeworkGateway: IHomeworkGateway,
    private val userProvider: IUserProvider,
    private val listener: IAttemptUploaderListener,
    private val analyticsLogger: IAnalyticsLogger
) {

    private val mContentId = attemptDraft.contentId
    private val mCourseId = attemptDraft.courseId
    /**
     * Cleared at the start of each invoke and set only by setAttachmentSendError. It decides
     * whether the attempt is sent at all.
     */
    private val mSendWithErrors = AtomicBoolean(false)
    /**
     * Read once at construction. Later calls reuse this list, while sendLocalAttemptToServer reads
     * storage again.
     */
    private val mAttachments = homeworkStorage.getAttachments(mContentId, mCourseId, AttachmentLinkType.NEW_ATTEMPT)
    private var mSyncSize = 0L
    /**
     * Sum of the attachment sizes in bytes, before initUploadProgress adds the sync share.
     */
    private var mTotalBytesToSend: Long = mAttachments.fold(0, { acc, attachment -> acc + attachment.fileSize.toInt() }).toLong()
    private var mTotalBytesUploaded = 0L
    private var mSentAttachments = 0

    /**
     * The order matters: the sync share must be sized before any progress is shown, and the
     * attempt step needs the flag that the attachment step leaves behind.
     */
    operator fun invoke() {
        mSendWithErrors.set(false)
        initUploadProgress()
        sendAttachmentsToServer()
        if(!mSendWithErrors.get()) {
            sendLocalAttemptToServer()
        }
    }

    private fun initUploadProgress() {
        // Reserve a share of the total progress for the final attempt sync step
        mSyncSize = if (mTotalBytesToSend == 0L) {
            10
        } else {
            // Integer division, so attachments under 50 bytes in total get a sync share of 0.
            mTotalBytesToSend / 50
        }
        mTotalBytesToSend += mSyncSize
    }

    /**
     * An attachment that already has a file id was uploaded earlier. It is only marked sent, so
     * its bytes still count toward the progress.
     */
    private fun sendAttachmentsToServer() {
        mAttachments.forEach { attachment ->
            attachment.fileId.let { fileId ->
                if (fileId == null) {
                    sendLocalAttachmentToServer(attachment)
                } else {
                    attachmentUploadFinished(attachment.id, attachment.fileSize)
                }
            }
        }
    }

    /**
     * The server reply decides the path. On success the file is uploaded to the returned url,
     * max_size marks the attachment SIZE_EXCEEDED, and any other code marks it UPLOAD_ERROR.
     * Thrown errors are logged and shown, using the domain error when there is one and
     * UNKNOWN_ERROR otherwise.
     */
    private fun sendLocalAttachmentToServer(attachment: Attachment) {
        try {
            val result =
                homeworkGateway.createAttachment(userProvider.user, attachment)
            when (result.code) {
                SentAttachCode.success -> sendAttachmentFileToUrl(
                    attachment,
                    result.id,
                    result.url
                )
                SentAttachCode.max_size -> setAttachmentSendError(
                    attachment.id,
                    AttachmentSendState.SIZE_EXCEEDED
                )
                else -> setAttachmentSendError(attachment.id, AttachmentSendState.UPLOAD_ERROR)
            }
        } catch (e: DomainException) {
            analyticsLogger.log(e)
            listener.showExceptionError(e.error)
            setAttachmentSendError(attachment.id, AttachmentSendState.UPLOAD_ERROR)
        } catch (e: Exception) {
            analyticsLogger.log(e)
            listener.showExceptionError(DomainError.UNKNOWN_ERROR)
            setAttachmentSendError(attachment.id, AttachmentSendState.UPLOAD_ERROR)
        }
    }

    /**
     * Uploads a copy of the file, not the stored file itself. The copy is deleted on completion,
     * on error and when the call throws. The server file id is saved only once the upload
     * completes.
     */
    private fun sendAttachmentFileToUrl(attachment: Attachment, fileId: Long, url: String) {
        val file = fileStorage.getFile(FileKey(FileType.NEW_ATTACHMENT, attachment.id))
        if (file == null) {
            setAttachmentSendError(attachment.id, AttachmentSendState.UPLOAD_ERROR)
            return
        }
        if (!file.exists()) {
            setAttachmentSendError(attachment.id, AttachmentSendState.UPLOAD_ERROR)
            return
        }
        // The copy is named by the current time in milliseconds and placed in the directory of the
        // stored file, which is taken as the path up to its last "/".
        val name = System.currentTimeMillis().toString()
        val extension = "." + file.extension
        val attachmentFilesPath = file.path.substring(0, file.path.lastIndexOf("/"))
        val tempFile = File.createTempFile(name, extension, File(attachmentFilesPath))
        FileUtils.copyFile(file, tempFile)
        try {
            homeworkGateway.uploadAttachment(
                userProvider.user,
                tempFile,
                url,
                object : IUploadAttachmentListener {
                    // Bytes of the current file are added to the bytes already finished, so the
                    // bar keeps moving within a single file.
                    override fun onProgress(bytesDownloaded: Long, bytesTotal: Long) {
                        showProgress(listener, bytesDownloaded, ProgressMode.FILE_UPLOAD)
                    }

                    override fun onComplete() {
                        homeworkStorage.updateLocalAttachmentFileId(attachment.id, fileId)
                        attachmentUploadFinished(attachment.id, attachment.fileSize)
                        FileUtils.deleteFile(tempFile)
                    }

                    override fun onError(errorType: DomainError, ex: Throwable?) {
                        setAttachmentSendError(attachment.id, AttachmentSendState.UPLOAD_ERROR)
                        FileUtils.deleteFile(tempFile)
                        listener.showExceptionError(errorType)
                    }
                }
            )
        } catch (ex: Exception) {
            analyticsLogger.log(ex)
            setAttachmentSendError(attachment.id, AttachmentSendState.UPLOAD_ERROR)
            FileUtils.deleteFile(tempFile)
        }
    }

    private fun setAttachmentSendError(attachmentId: Long, error: AttachmentSendState) {
        mSendWithErrors.set(true)
        // A failed attachment is stored with progress 0.
        homeworkStorage.updateLocalAttachmentSendState(attachmentId, error, 0)
    }

    /**
     * Stores SENT at 100, then advances the sent count and the byte total before reporting
     * progress with no extra bytes.
     */
    private fun attachmentUploadFinished(id: Long, fileSize: Long) {
        homeworkStorage.updateLocalAttachmentSendState(id, AttachmentSendState.SENT, 100)
        mSentAttachments++
        mTotalBytesUploaded += fileSize
        showProgress(listener, 0, ProgressMode.FILE_UPLOAD)
    }

    private fun sendLocalAttemptToServer() {
        showProgress(listener, 0, ProgressMode.SYNC)

        // Storage is read again to pick up the file ids saved by the uploads. Null and negative
        // ids are dropped.
        attemptDraft.attachmentsIds = homeworkStorage.getAttachments(
            mContentId,
            mCourseId,
            AttachmentLinkType.NEW_ATTEMPT
        )
            .mapNotNull { it.fileId }
            .filter { it >= 0 }

        try {
            val result: AddAttemptResult
            // A null edit id creates a new attempt; otherwise that attempt is edited.
            if (attemptToEditId == null) {
                result = homeworkGateway.addAttempt(userProvider.user, attemptDraft)
            } else {
                result = homeworkGateway.editAttempt(userProvider.user, attemptDraft, attemptToEditId!!)
            }
            if (result.code == SentAttemptCode.success) {
                // Adds half the sync share on success. With a total of 5100 and 5000 bytes
                // uploaded, the last report shows 5050 of 5100.
                showProgress(listener, mSyncSize / 2, ProgressMode.SYNC)
                listener.afterAttemptSent(result.attempt, mSendWithErrors.get())
            } else {
                // A missing result code is reported as unexpected_error.
                listener.showAttemptResultError(result.code ?: SentAttemptCode.unexpected_error)
            }
        } catch (e: Exception) {
            analyticsLogger.log(e)
            if (e is DomainException) {
                // NO_INTERNET is shown as NOTIFY_NO_INTERNET. Exceptions that are not domain
                // errors are shown as ATTEMPT_CANT_ADD.
                val errorType = when (e.error) {
                    DomainError.NO_INTERNET -> DomainError.NOTIFY_NO_INTERNET
                    else -> e.error
                }
                listener.showExceptionError(errorType)
            } else {
                listener.showExceptionError(DomainError.ATTEMPT_CANT_ADD)
            }
        }
    }

    /**
     * Reports the count as the number of the file in progress. With 3 files and 1 sent, it shows 2
     * of 3. After all 3 are sent the count is capped at 3, and with no files it is 0.
     */
    private fun showProgress(
        target: IAttemptUploaderListener,
        uploaded: Long,
        mode: ProgressMode
    ) {
        val totalFiles = mAttachments.size
        val progressData = LoadingProgressData(
            loadedSize = mTotalBytesUploaded + uploaded,
            fullSize = mTotalBytesToSend,
            loadedCount = (mSentAttachments + 1).coerceAtMost(totalFiles),
            fullCount = totalFiles,
            progressMode = mode
        )
        target.showProgress(progressData)
    }

}
