/*
 * Turns the app's messaging and chat-list requests into server calls and maps each reply into the
 * result types the messaging feature consumes. There are two paths. The conversation-list and
 * group-chat reads are suspend calls run through the injected RequestWrapper and return ApiResult.
 * The blocking BasicApi calls go through wrapRequest, which checks connectivity and turns
 * exceptions into MessagingGatewayResult errors; each of these switches on the reply's errorCode
 * to choose success or a typed error. Attachment upload is the exception: a listener-based
 * BasicApi call is bridged into a Flow of progress events.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.api.IUploadAttachmentListener
import com.torleno.islearn.coreremote.api.Prefix
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.getExhaustive
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachmentUploadProgress
import com.torleno.islearn.feature_messaging_impl.app.conversation.ConversationUpdate
import com.torleno.islearn.feature_messaging_impl.app.conversation.IConversationGateway
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.data.conversation.asEditedMessageJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.asNewMessageJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentUploadDataJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentUrlDraftJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentUrlJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.ConversationJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.ErrorCodeJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.LastReadMessageJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.RealTimeServiceCredentialsJson
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListJson
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ConversationSummaryListJson
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.RealTimeServiceCredentials
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

/**
 * Serves both the conversation-list and the single-conversation gateway interfaces from one
 * instance, so both share the same user provider, network check and analytics logging.
 */
class MessagingGateway @Inject constructor(
    private val userProvider: IUserProvider,
    private val networkStateProvider: INetworkStateProvider,
    private val analyticsLogger: IAnalyticsLogger,
    private val requestWrapper: RequestWrapper,
    internal val dataMapper: DataMapper,
) : IConversationListGateway, IConversationGateway {

    /**
     * Suspends rather than blocking, and leaves offline handling and error conversion to
     * requestWrapper, so its failures arrive as ApiResult, not MessagingGatewayResult.
     */
    override suspend fun getConversations(): ApiResult<ConversationSummaryListJson> = requestWrapper {
        HttpRequest.get(
            resultClass = ConversationSummaryListJson::class.java,
            user = user,
            partUrl = "messaging/conversation_list",
        )
    }

    /**
     * Same flow as getConversations, but the path is resolved against the MOBILE_API_GATEWAY
     * prefix instead of the default one.
     */
    override suspend fun getGroupChats(): ApiResult<ChatListJson> = requestWrapper {
        HttpRequest.get(
            resultClass = ChatListJson::class.java,
            user = user,
            partUrl = "messenger/api/v1/chat/list",
            prefix = Prefix.MOBILE_API_GATEWAY,
        )
    }

    /**
     * Loads one conversation by numeric id, sent as the conversation_id query parameter.
     */
    override fun getConversation(conversationId: ConversationId): MessagingGatewayResult<ConversationUpdate> = wrapRequest { user ->
        val json = BasicApi.get(
            clazz = ConversationJson::class.java,
            user = user,
            partUrl = GET_MESSAGES_PATH,
            queryParams = mapOf(
                GET_MESSAGES_PARAM_CONVERSATION_ID to conversationId.value.toString()
            )
        )
        // Only SUCCESS reaches dataMapper; CONVERSATION_NOT_FOUND gets its own error, and every
        // other code, including ones added later on the server, becomes Unknown.
        when (json.errorCode) {
            MessagingErrorCodeJson.SUCCESS -> success(dataMapper.map(json))
            MessagingErrorCodeJson.CONVERSATION_NOT_FOUND -> error(MessagingGatewayError.ConversationNotFound)
            else -> error(MessagingGatewayError.Unknown)
        }
    }

    override fun getConversationUpdate(
        participantId: ParticipantId,
        lastModificationTime: Long?,
    ): MessagingGatewayResult<ConversationUpdate> = wrapRequest { user ->
        val json = BasicApi.get(
            clazz = ConversationJson::class.java,
            user = user,
            partUrl = GET_CONVERSATION_UPDATE_PATH,
            queryParams = mutableMapOf<String, String>().apply {
                // The participant uid is always sent.
                put(GET_CONVERSATION_UPDATE_PARAM_PARTICIPANT_UID, participantId.uid)
                // The modification time is added only when the caller has one. With null, the
                // query carries only participant_uid. With 1700, it also carries
                // last_modification_time=1700.
                lastModificationTime?.let {
                    put(GET_CONVERSATION_UPDATE_PARAM_LAST_MOD_TIME, it.toString())
                }
            }
        )
        when (json.errorCode) {
            MessagingErrorCodeJson.SUCCESS -> success(dataMapper.map(json))
            MessagingErrorCodeJson.CONVERSATION_NOT_FOUND -> error(MessagingGatewayError.ConversationNotFound)
            else -> error(MessagingGatewayError.Unknown)
        }.getExhaustive()
    }

    /**
     * A single draft.isEdited() check picks both the endpoint and the body shape. Edited drafts go
     * to the edit path without a participant. New drafts go to the send path with the participant
     * uid. The body is serialized by Gson and then re-parsed into a JSONObject because
     * BasicApi.post takes a JSONObject.
     */
    override fun sendMessage(participantId: ParticipantId, draft: MessageDraft): MessagingGatewayResult<Any> = wrapRequest { user ->
        val json = BasicApi.post(
            clazz = ErrorCodeJson::class.java,
            user = user,
            partUrl = if (draft.isEdited()) EDIT_MESSAGE_PATH else SEND_MESSAGE_PATH,
            postBody = JSONObject(
                Gson().toJson(
                    if (draft.isEdited()) {
                        draft.asEditedMessageJson()
                    } else {
                        draft.asNewMessageJson(participantId.uid)
                    }
                )
            )
        )
        // Only MESSAGING_IS_DISABLED is singled out; any other non-success code is reported as
        // Unknown.
        when (json.errorCode) {
            MessagingErrorCodeJson.SUCCESS -> success(Unit)
            MessagingErrorCodeJson.MESSAGING_IS_DISABLED -> error(MessagingGatewayError.MessagingIsDisabled)
            else -> error(MessagingGatewayError.Unknown)
        }
            .getExhaustive()
    }

    /**
     * Sends the conversation id and the id of the last message read, in one LastReadMessageJson
     * body.
     */
    override fun markMessagesAsRead(
        conversationId: ConversationId,
        lastMessageId: MessageId,
    ): MessagingGatewayResult<Any> = wrapRequest { user ->
        val json = BasicApi.post(
            clazz = ErrorCodeJson::class.java,
            user = user,
            partUrl = MARK_MESSAGES_AS_READ_PATH,
            postBody = JSONObject(
                Gson().toJson(
                    LastReadMessageJson(conversationId.value, lastMessageId.value)
                )
            )
        )
        // No specific failure is mapped here, so any code other than SUCCESS becomes Unknown.
        when (json.errorCode) {
            MessagingErrorCodeJson.SUCCESS -> success(Unit)
            else -> error(MessagingGatewayError.Unknown)
        }
            .getExhaustive()
    }

    /**
     * Asks the server to register an attachment described by the draft. On success the whole reply
     * is returned unchanged, so the caller can read its upload data. That data is the input to
     * uploadAttachment.
     */
    override fun createAttachmentUrl(
        draft: AttachmentUrlDraftJson,
    ): MessagingGatewayResult<AttachmentUploadDataJson> = wrapRequest { user ->
        val json = BasicApi.post(
            clazz = AttachmentUploadDataJson::class.java,
            user = user,
            partUrl = CREATE_ATTACHMENT_URL,
            postBody = JSONObject(
                Gson().toJson(draft)
            )
        )
        when (json.errorCode) {
            MessagingErrorCodeJson.SUCCESS -> success(json)
            MessagingErrorCodeJson.MESSAGING_IS_DISABLED -> error(MessagingGatewayError.MessagingIsDisabled)
            // A size-limit rejection is reported separately so the caller can tell an oversized
            // file apart from a general failure.
            MessagingErrorCodeJson.MAX_SIZE_ERROR -> error(MessagingGatewayError.AttachmentMaxSizeReached)
            else -> error(MessagingGatewayError.Unknown)
        }
            .getExhaustive()
    }

    /**
     * The id is passed as a query parameter named id, the same name as the {id} placeholder in
     * DELETE_MESSAGE_PATH.
     */
    override fun deleteMessage(messageId: MessageId): MessagingGatewayResult<Unit> = wrapRequest { user ->
        val json = BasicApi.delete(
            clazz = ErrorCodeJson::class.java,
            user = user,
            partUrl = DELETE_MESSAGE_PATH,
            queryParams = mapOf(
                PARAM_DELETE_MESSAGE_ID to messageId.value.toString()
            ),
        )
        when (json.errorCode) {
            MessagingErrorCodeJson.SUCCESS -> success(Unit)
            MessagingErrorCodeJson.MESSAGING_IS_DISABLED -> error(MessagingGatewayError.MessagingIsDisabled)
            MessagingErrorCodeJson.MESSAGE_NOT_FOUND -> error(MessagingGatewayError.MessageNotFound)
            else -> error(MessagingGatewayError.Unknown)
        }
            .getExhaustive()
    }

    /**
     * Turns BasicApi's upload callbacks into a cold Flow. The upload starts only when the flow is
     * collected, and it runs once per collector. Unlike the other calls, there is no offline check
     * and no try/catch. An exception thrown by userProvider.user or by uploadAttachmentFile
     * therefore reaches the collector directly, not as an Error event.
     */
    override fun uploadAttachment(
        url: String,
        file: File,
    ): Flow<AttachmentUploadProgress> = callbackFlow {
        val user = userProvider.user
        BasicApi.uploadAttachmentFile(user, file, url, object : IUploadAttachmentListener {
            override fun onProgress(bytesDownloaded: Long, bytesTotal: Long) {
                // Progress is the fraction of bytes sent. For example, 512 of 2048 bytes gives
                // 0.25. trySend does not suspend inside the callback; if the channel cannot take
                // the event, that update is dropped rather than blocking the upload.
                trySend(
                    AttachmentUploadProgress.InProgress(
                        value = bytesDownloaded.toFloat() / bytesTotal
                    )
                )
            }

            override fun onComplete() {
                trySend(AttachmentUploadProgress.Complete)
                // Closing after the final event ends collection normally. The Complete event is
                // always emitted before the flow finishes.
                close()
            }

            // The DomainError and its optional cause are wrapped into a DomainException, so the
            // collector gets one Error event carrying both, and then the flow ends.
            override fun onError(error: DomainError, cause: Throwable?) {
                trySend(
                    AttachmentUploadProgress.Error(
                        error = MessagingGatewayError.ExceptionOccurred(DomainException(error, cause))
                    )
                )
                close()
            }
        })
        // Keeps the callbackFlow open until onComplete or onError closes it, or until the
        // collector cancels. Without it, the flow would finish as soon as the upload call
        // returned, before any callbacks arrived.
        awaitClose()
    }

    /**
     * Takes a raw Long rather than ConversationId. It is sent under the same conversation_id name
     * used in the DELETE_CONVERSATION_PATH placeholder.
     */
    override fun deleteConversation(conversationId: Long): MessagingGatewayResult<Any> {
        return wrapRequest { user ->
            val json = BasicApi.delete(
                clazz = ErrorCodeJson::class.java,
                user = user,
                partUrl = DELETE_CONVERSATION_PATH,
                queryParams = mapOf(
                    DELETE_CONVERSATION_PARAM to conversationId.toString()
                ),
            )
            when (json.errorCode) {
                MessagingErrorCodeJson.SUCCESS -> success(Unit)
                MessagingErrorCodeJson.MESSAGING_IS_DISABLED -> error(MessagingGatewayError.MessagingIsDisabled)
                MessagingErrorCodeJson.CONVERSATION_NOT_FOUND -> error(MessagingGatewayError.ConversationNotFound)
                else -> error(MessagingGatewayError.Unknown)
            }
                .getExhaustive()
        }
    }

    /**
     * Looks up a download link for an attachment using its uid.
     */
    override fun getAttachmentDownloadUrl(attachment: Attachment): MessagingGatewayResult<String> = wrapRequest { user ->
        val json = BasicApi.get(
            clazz = AttachmentUrlJson::class.java,
            user = user,
            partUrl = GET_ATTACHMENT_URL_PART,
            queryParams = mapOf(
                ATTACHMENT_ID to attachment.id.uid
            )
        )
        // This reply type has its own nested error-code enum rather than MessagingErrorCodeJson.
        when (json.errorCode) {
            // A SUCCESS reply without a url is still treated as Unknown, so a Success from here
            // always holds a non-null string.
            AttachmentUrlJson.ErrorCodeJson.SUCCESS -> json.url?.let { url ->
                success(url)
            } ?: error(MessagingGatewayError.Unknown)

            else -> error(MessagingGatewayError.Unknown)
        }
    }

    /**
     * No errorCode is inspected; any parsed reply goes straight to dataMapper. Only exceptions, or
     * being offline, produce an Error.
     */
    override fun getCredentialsRealTimeService(): MessagingGatewayResult<RealTimeServiceCredentials> = wrapRequest { user ->
        val json = BasicApi.get(
            clazz = RealTimeServiceCredentialsJson::class.java,
            user = user,
            partUrl = REALTIME_SERVICE_CREDENTIALS
        )
        success(dataMapper.map(json))
    }

    /**
     * Shared envelope for the blocking BasicApi calls: offline is reported as NoConnection before
     * any request is made, and every Exception thrown by the request or by userProvider.user
     * is logged and turned into Unknown, so callers only ever get a MessagingGatewayResult.
     */
    private fun <T> wrapRequest(request: (user: LearnUser) -> MessagingGatewayResult<T>): MessagingGatewayResult<T> {
        if (networkStateProvider.isOffline()) return MessagingGatewayResult.Error(MessagingGatewayError.NoConnection)
        return try {
            // The catch covers Exception only; Errors such as OutOfMemoryError pass through
            // uncaught.
            request(userProvider.user)
        } catch (exception: Exception) {
            analyticsLogger.log(exception)
            MessagingGatewayResult.Error(MessagingGatewayError.Unknown)
        }
    }

    /**
     * The T : Any bound means a null value can never be wrapped as a Success. That is why the
     * calls with nothing to return pass Unit.
     */
    private fun <T : Any> success(value: T) = MessagingGatewayResult.Success(value)

    private fun error(err: MessagingGatewayError) = MessagingGatewayResult.Error(err)

    /**
     * Paths containing {id}, {conversation_id} or {attachmentId} are paired with parameter-name
     * constants spelled exactly like those placeholders. If one is renamed without the other, they
     * no longer match.
     */
    companion object {
        private const val GET_MESSAGES_PATH = "messaging/messages"
        private const val GET_MESSAGES_PARAM_CONVERSATION_ID = "conversation_id"
        private const val GET_CONVERSATION_UPDATE_PATH = "messaging/conversation_update"
        private const val GET_CONVERSATION_UPDATE_PARAM_PARTICIPANT_UID = "participant_uid"
        private const val GET_CONVERSATION_UPDATE_PARAM_LAST_MOD_TIME = "last_modification_time"
        private const val SEND_MESSAGE_PATH = "messaging/send_message"
        private const val EDIT_MESSAGE_PATH = "messaging/edit_message"
        private const val DELETE_MESSAGE_PATH = "messaging/message/{id}"
        private const val PARAM_DELETE_MESSAGE_ID = "id"
        private const val MARK_MESSAGES_AS_READ_PATH = "messaging/mark_as_read"
        private const val CREATE_ATTACHMENT_URL = "messaging/add_attachment"
        private const val DELETE_CONVERSATION_PATH = "messaging/conversation/{conversation_id}"
        private const val DELETE_CONVERSATION_PARAM = "conversation_id"
        private const val GET_ATTACHMENT_URL_PART = "messaging/attachment/{attachmentId}/download_url"
        private const val ATTACHMENT_ID = "attachmentId"
        private const val REALTIME_SERVICE_CREDENTIALS = "account/realtime_notification_service/credentials"
    }
}
