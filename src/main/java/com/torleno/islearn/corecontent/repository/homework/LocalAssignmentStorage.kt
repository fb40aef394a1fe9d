/*
 * Serves three storage contracts from two ObjectBox boxes. Draft attachments are added, then
 * updated as they upload, and saveSentAttempt turns them into a sent attempt's attachments in one
 * transaction. Reads that screens watch come back as flows, which run their query again when the
 * box changes.
 */
package com.torleno.islearn.corecontent.repository.homework

import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.IGalleryAttachmentsStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.coreobjectbox.db.DbAttempt
import com.torleno.islearn.coreobjectbox.db.DbAttempt_
import com.torleno.islearn.coreobjectbox.db.attachment.DbAttachment
import com.torleno.islearn.coreobjectbox.db.attachment.DbAttachment_
import io.objectbox.BoxStore
import io.objectbox.kotlin.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date

/**
 * Assignment attachments in ObjectBox, so a half-sent attempt survives the app being closed.
 * An attachment belongs to an assignment ([DbAttachment.homeworkId]) within a course
 * ([DbAttachment.parentId], 0 outside a course); send state and link type are kept as their
 * enums' ordinals. A sent attempt is kept under its server id, and its attachments name it in
 * place of the assignment.
 */
class LocalAssignmentStorage(
    private val boxStore: BoxStore,
) : ILocalAssignmentStorage, ILocalAttemptDraftStorage, IGalleryAttachmentsStorage {

    private val box
        get() = boxStore.boxFor(DbAttachment::class.java)

    private val attempts
        get() = boxStore.boxFor(DbAttempt::class.java)

    /**
     * Example: content 15, no course and NEW_ATTEMPT find rows with homeworkId 15, parentId 0 and
     * NEW_ATTEMPT's ordinal. The query is closed after one find, so the list is a snapshot.
     */
    override fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType): List<Attachment> =
        box.query(
            DbAttachment_.homeworkId.equal(contentId)
                .and(DbAttachment_.parentId.equal(courseId ?: NO_COURSE))
                .and(DbAttachment_.linkType.equal(linkType.ordinal))
        ).build().use { query -> query.find() }.map { it.asAttachment() }

    /**
     * Returns the local id that ObjectBox gives the new row. The row starts unsent and linked to
     * the draft, with no fileId until updateLocalAttachmentFileId sets one.
     */
    override fun addAttachment(contentId: Long, courseId: Long?, title: String, fileSize: Long): Long =
        box.put(
            DbAttachment(
                homeworkId = contentId,
                parentId = courseId ?: NO_COURSE,
                linkType = AttachmentLinkType.NEW_ATTEMPT.ordinal,
                fileSize = fileSize,
                date = Date(),
                title = title,
                sendState = AttachmentSendState.NOT_SENT.ordinal,
            )
        )

    /**
     * fileId is what saveSentAttempt matches against the attempt's attachment ids, so a row
     * without one never moves to the sent attempt.
     */
    override fun updateLocalAttachmentFileId(attachmentId: Long, fileId: Long) =
        update(attachmentId) { it.fileId = fileId }

    override fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int) =
        update(attachmentId) {
            it.sendState = sendState.ordinal
            it.uploadProgress = progress
        }

    /**
     * Matches by local id and course only, not by link type, so draft and sent files can be shown
     * together.
     */
    override fun getGalleryAttachmentsFlow(courseId: Long?, attachmentIds: Set<Long>): Flow<List<Attachment>> =
        box.query(
            DbAttachment_.id.oneOf(attachmentIds.toLongArray())
                .and(DbAttachment_.parentId.equal(courseId ?: NO_COURSE))
        ).build().flow().map { attachments -> attachments.map { it.asAttachment() } }

    /**
     * A null course matches only rows whose courseId is null, never rows of a course. Rows come
     * ordered by id, which is the server's attempt id.
     */
    override fun getAttemptsFlow(contentId: Long, courseId: Long?): Flow<List<Attempt>> =
        attempts.query(
            DbAttempt_.contentId.equal(contentId)
                .and(courseId?.let { DbAttempt_.courseId.equal(it) } ?: DbAttempt_.courseId.isNull())
        ).order(DbAttempt_.id).build().flow().map { stored -> stored.map { it.asAttempt() } }

    override fun getAttempt(attemptId: Long): Attempt? = attempts.get(attemptId)?.asAttempt()

    /**
     * The attempt row and the relinked attachments are written in one transaction, so they appear
     * together or not at all.
     */
    override fun saveSentAttempt(attempt: Attempt) = boxStore.runInTx {
        // id and attemptId both take the server's id, so getAttempt and the attachments'
        // homeworkId use the same number.
        attempts.put(
            DbAttempt(
                id = attempt.id,
                attemptId = attempt.id,
                contentId = attempt.contentId,
                courseId = attempt.courseId,
                statusDescription = attempt.status,
                creationDate = Date(),
                comment = attempt.text,
            )
        )
        // Example: attempt 900 for content 15 names file ids 31 and 32. The draft rows with fileId
        // 31 and 32 are relinked to homeworkId 900 as ATTEMPT, and a row with fileId 33 stays on
        // the draft.
        getAttachments(attempt.contentId, attempt.courseId, AttachmentLinkType.NEW_ATTEMPT)
            .filter { it.fileId in attempt.attachmentsIds }
            .forEach { sent ->
                update(sent.id) {
                    it.homeworkId = attempt.id
                    it.linkType = AttachmentLinkType.ATTEMPT.ordinal
                }
            }
    }

    /** Read and written in one transaction, so a concurrent update is not lost. */
    private fun update(attachmentId: Long, change: (DbAttachment) -> Unit) {
        boxStore.runInTx {
            // A row deleted in the meantime is skipped, not recreated.
            val attachment = box.get(attachmentId) ?: return@runInTx
            change(attachment)
            box.put(attachment)
        }
    }

    /**
     * A stored ordinal that is null or out of range reads as NOT_SENT.
     */
    private fun DbAttachment.asAttachment() = Attachment(
        id = id,
        fileId = fileId,
        title = title.orEmpty(),
        fileSize = fileSize,
        sendState = sendState?.let { AttachmentSendState.values().getOrNull(it) } ?: AttachmentSendState.NOT_SENT,
        uploadProgress = uploadProgress,
    )

    /**
     * Runs one query per attempt; rows without a fileId are left out of the ids.
     */
    private fun DbAttempt.asAttempt() = Attempt(
        id = id,
        contentId = contentId,
        courseId = courseId,
        text = comment.orEmpty(),
        attachmentsIds = getAttachments(id, courseId, AttachmentLinkType.ATTEMPT).mapNotNull { it.fileId },
        status = statusDescription,
    )

    private companion object {
        // 0 stands for no course in attachment rows only; attempt rows keep null.
        const val NO_COURSE = 0L
    }
}
