/*
 * Sends assignment work over BasicApi and hands back the server's refusals as codes instead of
 * throwing. Every post runs inside request, which checks the network before the call and turns an
 * IOException into NO_INTERNET. The file upload does only the first of those checks. Adding and
 * editing an attempt differ only in the path, so both go through sendAttempt and read the same
 * answer.
 */
package com.torleno.islearn.corecontent.repository.homework

import com.torleno.islearn.corecontent.domain.homework.IHomeworkGateway
import com.torleno.islearn.corecontent.domain.homework.SentAttemptCode
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.api.IUploadAttachmentListener
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * The assignment calls on the learning server. An attachment is registered first, which gives it
 * a server id and an upload address; the attempt then names the uploaded attachments by id.
 * No connection, found before the call or by a failed one, is a DomainException with NO_INTERNET,
 * so the upload can tell the user; other failures are thrown as they are.
 */
class HomeworkGateway(private val networkStateProvider: INetworkStateProvider) : IHomeworkGateway {

    override fun createAttachment(user: LearnUser, attachment: Attachment): CreateAttachmentResult =
        request {
            val json = BasicApi.post(
                clazz = CreateAttachmentJson::class.java,
                user = user,
                partUrl = CREATE_ATTACHMENT_PATH,
                postBody = JSONObject().apply {
                    put("title", attachment.title)
                    put("size", attachment.fileSize)
                },
            )
            val id = json.id
            val url = json.uploadUrl
            // A success without an id or an address can't be uploaded, so it counts as an error.
            val code = SentAttachCode.from(json.code)
                .takeIf { it != SentAttachCode.success || (id != null && url != null) }
                ?: SentAttachCode.error
            // The fallbacks -1 and an empty address reach a caller only with a code other than
            // success, because a success is kept only when both values are present. Example:
            // max_size with no id gives max_size, -1 and an empty address; success with no address
            // gives error.
            CreateAttachmentResult(code = code, id = id ?: NO_ID, url = url.orEmpty())
        }

    override fun uploadAttachment(user: LearnUser, file: File, url: String, listener: IUploadAttachmentListener) {
        if (networkStateProvider.isOffline()) throw DomainException(DomainError.NO_INTERNET)
        // This call isn't wrapped in request, so any exception from the upload reaches the caller
        // unchanged.
        BasicApi.uploadAttachmentFile(user, file, url, listener)
    }

    override fun addAttempt(user: LearnUser, attemptDraft: AttemptDraft): AddAttemptResult =
        sendAttempt(user, ADD_ATTEMPT_PATH, attemptDraft)

    /**
     * The attempt's server id goes in the path; the body is the same as for adding.
     */
    override fun editAttempt(user: LearnUser, attemptDraft: AttemptDraft, attemptId: Long): AddAttemptResult =
        sendAttempt(user, "assignment/attempt/$attemptId/edit", attemptDraft)

    private fun sendAttempt(
        user: LearnUser,
        path: String,
        attemptDraft: AttemptDraft,
    ): AddAttemptResult = request {
        val json = BasicApi.post(
            clazz = SentAttemptJson::class.java,
            user = user,
            partUrl = path,
            postBody = JSONObject().apply {
                put("content_id", attemptDraft.contentId)
                // Outside a course, course_id is left out of the body altogether.
                attemptDraft.courseId?.let { put("course_id", it) }
                put("text", attemptDraft.text)
                put("attachment_ids", JSONArray(attemptDraft.attachmentsIds))
            },
        )
        // An attempt comes back only when the server's attempt has an id, whatever the code says.
        // A missing content id falls back to the draft's.
        AddAttemptResult(
            code = SentAttemptCode.from(json.code),
            attempt = json.attempt?.let { attempt ->
                attempt.id?.let { id ->
                    Attempt(
                        id = id,
                        contentId = attempt.contentId ?: attemptDraft.contentId,
                        courseId = attempt.courseId,
                        text = attempt.text.orEmpty(),
                        attachmentsIds = attempt.attachmentIds.orEmpty(),
                        status = attempt.status,
                    )
                }
            },
        )
    }

    /**
     * Only IOException is taken as a lost connection; other exceptions pass through unchanged.
     * When offline, nothing is sent and NO_INTERNET is thrown at once.
     */
    private fun <T> request(call: () -> T): T {
        if (networkStateProvider.isOffline()) throw DomainException(DomainError.NO_INTERNET)
        return try {
            call()
        } catch (exception: IOException) {
            throw DomainException(DomainError.NO_INTERNET, exception)
        }
    }

    private companion object {
        /**
         * Id given to a result that has none; a success always carries a real one.
         */
        const val NO_ID = -1L
        const val CREATE_ATTACHMENT_PATH = "assignment/attachment/create"
        const val ADD_ATTEMPT_PATH = "assignment/attempt/add"
    }
}
