/*
 * Keeps one participant's conversation in memory and publishes it as a replayed stream of message
 * lists, refreshed from a gateway and a local store. fetchMessages loads the full conversation,
 * and getUpdates merges incremental changes using the last modification time. Both run under a
 * shared lock, as does deleteMessage. Sending a message is a flow pipeline: attachments get upload
 * URLs, local files are copied to a cache file and uploaded one at a time, and only after every
 * upload completes is the message itself sent, followed by a refresh. Attachments can also be
 * opened through a download manager and cancelled by file id.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentUploadState
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentSource
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachmentListSendProgress
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachmentUploadProgress
import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetMessagesResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.IConversationGateway
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageList
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageProgress
import com.torleno.islearn.feature_messaging_impl.app.logSendMessage as logSendMessageEvent
import com.torleno.islearn.feature_messaging_impl.data.conversation.CreateAttachmentUrlsResult
import com.torleno.islearn.feature_messaging_impl.data.conversation.PickedAttachmentLink
import com.torleno.islearn.feature_messaging_impl.data.conversation.download.DownloadAttachmentResult
import com.torleno.islearn.feature_messaging_impl.data.conversation.download.GetAttachmentUrlError
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentUrlDraftJson
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_impl.domain.Message
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.IConversationLocalStorage

import java.io.File

import kotlin.io.createTempFile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class ConversationRepository(
    private val participantId: ParticipantId,
    private val gateway: IConversationGateway,
    private val localStorage: IConversationLocalStorage,
    private val repository: ConversationListRepository,
    private val downloadManager: IAttachmentsDownloadManager,
    private val filesCache: IFilesCache,
    private val analyticsLogger: IAnalyticsLogger,
    private val fileCopier: FileCopier,
) {
    /**
     * Guards the cache, its modification time and the emissions below. Methods that call
     * getUpdates from inside the lock re-enter it, which JVM monitors allow.
     */
    private val mUpdateMessagesLock = Any()
    private var mMessagesCache: List<Message> = emptyList()
    /**
     * Passed to getConversationUpdate as the point to fetch changes from. It is reset to 0 when
     * the conversation is not found, so the next update asks from the start.
     */
    private var mMessagesCacheModificationTime: Long = 0
    /**
     * replay = 1 lets a new collector receive the most recent list at once, before any new fetch.
     */
    private val mMessagesListCache = MutableSharedFlow<MessageList>(replay = 1)

    /**
     * Each read builds a new flow over the conversation list. Lists that contain no entry for this
     * participant emit nothing rather than null, so collectors only ever see a matching
     * conversation.
     */
    val conversationSummary: Flow<ChatSummary.Conversation>
        get() = repository.getConversations()
            .flatMapConcat {
                val conversation = it.firstOrNull { it.participantId == participantId }
                if (conversation != null) {
                    flowOf(conversation)
                } else {
                    emptyFlow()
                }
            }

    fun getMessagesFlow(): Flow<MessageList> = mMessagesListCache

    /**
     * Replaces the cache wholesale, unlike getUpdates, which merges into it.
     */
    fun fetchMessages(): GetMessagesResult = synchronized(mUpdateMessagesLock) {
        val localConversation = localStorage.get(participantId)

        // With no stored conversation, there is nothing to request. The current cache is
        // re-emitted with an unread count of 0, and the call reports success without touching the
        // network.
        if (localConversation == null) {
            mMessagesListCache.tryEmit(MessageList(mMessagesCache, false, 0))
            return@synchronized GetMessagesResult.Success
        }
        val result = gateway.getConversation(localConversation.id)
        return@synchronized when (result) {
            is MessagingGatewayResult.Success -> {
                val conversation = result.data.conversation
                repository.updateConversation(conversation)

                // Messages are kept ordered by createdAt. getUpdates relies on this after it
                // appends.
                mMessagesCache = result.data.messagesUpdate.getLivingMessages().sortedBy { it.createdAt }
                mMessagesCacheModificationTime = conversation.modificationTime
                mMessagesListCache.tryEmit(MessageList(mMessagesCache, false, conversation.unreadMessagesCount))

                GetMessagesResult.Success
            }
            is MessagingGatewayResult.Error -> when (result.error) {
                MessagingGatewayError.NoConnection -> GetMessagesResult.ErrorConnection
                // The conversation is gone, so collectors see an empty list, and the time is
                // cleared so later updates start over.
                MessagingGatewayError.ConversationNotFound -> {
                    mMessagesCache = emptyList()
                    mMessagesCacheModificationTime = 0
                    mMessagesListCache.tryEmit(MessageList(mMessagesCache, false, 0))
                    GetMessagesResult.ErrorConversationNotFound
                }
                else -> GetMessagesResult.ErrorUnknown
            }
        }
    }

    /**
     * Each attachment progress event maps to exactly one message progress event. On Complete, the
     * message send runs synchronously inside flatMapConcat, so its result is emitted only after
     * every attachment id is known.
     */
    fun sendMessage(draft: MessageDraft): Flow<SendMessageProgress> = sendAttachments(draft.attachments)
        .flatMapConcat {
            val progress = when (it) {
                is AttachmentListSendProgress.InProgress -> {
                    SendMessageProgress.InProgress(it.attachments)
                }
                is AttachmentListSendProgress.Complete -> {
                    val draftWithAttachments = draft.withSentAttachments(it.attachmentIds)
                    sendMessageWithAttachments(draftWithAttachments)
                }
                is AttachmentListSendProgress.Error -> {
                    when (it.error) {
                        MessagingGatewayError.NoConnection -> SendMessageProgress.ErrorConnection
                        // A disabled-messaging error while preparing attachments is reported as a
                        // connection error. When the message send itself fails this way, it yields
                        // ErrorMessagingIsDisabled instead.
                        MessagingGatewayError.MessagingIsDisabled -> SendMessageProgress.ErrorConnection
                        MessagingGatewayError.AttachmentMaxSizeReached -> SendMessageProgress.ErrorSendAttachment(it.error)
                        else -> SendMessageProgress.ErrorUnknown
                    }
                }
                is AttachmentListSendProgress.ErrorUpload -> SendMessageProgress.ErrorSendAttachment(it.error)
            }
            flowOf(progress)
        }

    /**
     * Merges changes since mMessagesCacheModificationTime into the cache. Any error, connection
     * included, maps to ErrorUnknown.
     */
    fun getUpdates(): GetMessagesResult = synchronized(mUpdateMessagesLock) {
        val result = gateway.getConversationUpdate(participantId, mMessagesCacheModificationTime)
        return@synchronized when (result) {
            is MessagingGatewayResult.Success -> {
                repository.updateConversation(result.data.conversation)

                val newCache = mMessagesCache.toMutableList()
                // A cached message is dropped if the update deletes or edits it. For example, with
                // messages 1 and 2 cached, an update deleting 1 and editing 2 removes both. The
                // update's living messages are then appended, and the whole list is re-sorted by
                // createdAt.
                newCache.removeAll { message ->
                    result.data.messagesUpdate.deleted.contains(message.id)
                        || result.data.messagesUpdate.getEdited(message.id) != null
                }
                newCache.addAll(result.data.messagesUpdate.getLivingMessages())
                mMessagesCache = newCache.sortedBy { it.createdAt }
                mMessagesCacheModificationTime = result.data.conversation.modificationTime

                mMessagesListCache.tryEmit(
                    MessageList(
                        mMessagesCache,
                        result.data.messagesUpdate.hasNewMessages(),
                        result.data.conversation.unreadMessagesCount,
                    )
                )

                GetMessagesResult.Success
            }
            is MessagingGatewayResult.Error -> GetMessagesResult.ErrorUnknown
        }
    }

    /**
     * Returns true when there is no stored conversation, treating that as nothing to mark. The
     * read marker is the stored conversation's last message id. This method takes no lock itself;
     * only the getUpdates refresh does.
     */
    fun markMessagesAsRead(): Boolean {
        val conversation = localStorage.get(participantId) ?: return true

        return when (val result = gateway.markMessagesAsRead(conversation.id, conversation.lastMessage.id)) {
            is MessagingGatewayResult.Success -> {
                // Pulls the new unread count into the emitted list. The result of this refresh is
                // ignored, so a failed refresh still reports success.
                getUpdates()
                true
            }
            is MessagingGatewayResult.Error -> false
        }
    }

    fun deleteMessage(message: Message): DeleteMessageResult = synchronized(mUpdateMessagesLock) {
        when (val result = gateway.deleteMessage(message.id)) {
            is MessagingGatewayResult.Success -> {
                // The message is removed locally and emitted at once, with no new-message flag and
                // an unread count of 0. getUpdates then merges the server state and emits again.
                val newList = mMessagesCache.toMutableList()
                newList.remove(message)
                mMessagesCache = newList
                mMessagesListCache.tryEmit(MessageList(mMessagesCache, false, 0))
                getUpdates()
                DeleteMessageResult.Success
            }
            is MessagingGatewayResult.Error -> {
                when (result.error) {
                    MessagingGatewayError.NoConnection -> DeleteMessageResult.ErrorConnection
                    MessagingGatewayError.MessageNotFound -> DeleteMessageResult.MessageNotFound
                    MessagingGatewayError.MessagingIsDisabled -> DeleteMessageResult.MessagingIsDisabled
                    else -> DeleteMessageResult.ErrorUnknown
                }
            }
        }
    }

    /**
     * Resolves a download URL, then hands it to the download manager. The returned id is what
     * cancelOpeningAttachedFile takes. Every gateway error collapses to
     * GetAttachmentUrlError.Unknown.
     */
    fun openAttachment(attachment: Attachment): DownloadAttachmentResult {
        val result = gateway.getAttachmentDownloadUrl(attachment)
        return when (result) {
            is MessagingGatewayResult.Success -> {
                val fileId = downloadManager.download(attachment.name, result.data)
                return DownloadAttachmentResult.Downloading(fileId)
            }
            is MessagingGatewayResult.Error -> DownloadAttachmentResult.Error(GetAttachmentUrlError.Unknown)
        }
    }

    fun cancelOpeningAttachedFile(fileId: Long) {
        downloadManager.cancel(fileId)
    }

    /**
     * Sends the draft and records the outcome in analytics either way. On success it refreshes
     * through getUpdates, which takes the lock, so the new message reaches the stream before
     * Complete is returned.
     */
    private fun sendMessageWithAttachments(draft: MessageDraft): SendMessageProgress {
        return when (val result = gateway.sendMessage(participantId, draft)) {
            is MessagingGatewayResult.Success -> {
                logSendMessage(true, draft)
                getUpdates()
                SendMessageProgress.Complete
            }
            is MessagingGatewayResult.Error -> {
                logSendMessage(false, draft)
                when (result.error) {
                    MessagingGatewayError.NoConnection -> SendMessageProgress.ErrorConnection
                    is MessagingGatewayError.MessagingIsDisabled -> SendMessageProgress.ErrorMessagingIsDisabled
                    is MessagingGatewayError.ExceptionOccurred -> {
                        result.error.ex.printStackTrace()
                        SendMessageProgress.ErrorUnknown
                    }
                    else -> SendMessageProgress.ErrorUnknown
                }
            }
        }
    }

    /**
     * URL creation runs once, lazily, when the flow is collected. A draft with no attachments
     * skips uploading and completes at once with an empty id list.
     */
    private fun sendAttachments(attachments: List<PickedAttachment>): Flow<AttachmentListSendProgress> {
        return flow { emit(createAttachmentUrls(attachments)) }
            .flatMapConcat {
                when (it) {
                    is CreateAttachmentUrlsResult.Success -> {
                        if (it.links.isEmpty()) {
                            flowOf(AttachmentListSendProgress.Complete(emptyList()))
                        } else {
                            uploadAttachmentList(it.links)
                        }
                    }
                    is CreateAttachmentUrlsResult.Error -> flowOf(AttachmentListSendProgress.Error(it.code))
                    CreateAttachmentUrlsResult.UnknownError -> flowOf(sendAttachmentsUnknownError())
                }
            }
    }

    private fun createAttachmentUrls(attachments: List<PickedAttachment>): CreateAttachmentUrlsResult {
        // The return inside this map exits the whole function, because map is inline. The first
        // URL failure therefore stops the loop, and the attachments after it get no URL request.
        val attachmentLinks = attachments.map { attachment ->
            when (val source = attachment.source) {
                is PickedAttachmentSource.Local -> {
                    // The size sent with the draft is the byte length of the file at the picked
                    // path.
                    val attachmentDraft = AttachmentUrlDraftJson(
                        participantId.uid,
                        attachment.name,
                        File(source.path).length(),
                    )
                    val urlResult = gateway.createAttachmentUrl(attachmentDraft)
                    when (urlResult) {
                        is MessagingGatewayResult.Success -> {
                            Timber.d("Attachment ${attachment.name} url created")
                            PickedAttachmentLink(AttachmentId(urlResult.data.id), urlResult.data.uploadUrl, attachment)
                        }
                        is MessagingGatewayResult.Error -> return CreateAttachmentUrlsResult.Error(urlResult.error)
                    }
                }
                is PickedAttachmentSource.Remote -> {
                    // Remote attachments already exist on the server. They keep their id and get a
                    // null URL, so no upload is done for them.
                    PickedAttachmentLink(source.id, null, attachment)
                }
            }
        }
        return CreateAttachmentUrlsResult.Success(attachmentLinks)
    }

    private fun uploadAttachmentList(attachmentLinks: List<PickedAttachmentLink>): Flow<AttachmentListSendProgress> {
        // Shared, mutated snapshot of each attachment's upload state. Every InProgress event
        // carries this same list instance, so it reflects all positions updated so far.
        val state = attachmentLinks.map { it.attachment }.toMutableList()
        var hasUploadError = false
        // flatMapConcat uploads the links strictly one after another, in input order.
        return attachmentLinks.withIndex()
            .asFlow()
            .flatMapConcat { indexedLink ->
                val position = indexedLink.index
                val attachmentLink = indexedLink.value
                val attachment = attachmentLink.attachment
                Timber.d("Attachment ${attachment.name} start upload")
                when (val source = attachment.source) {
                    is PickedAttachmentSource.Local -> {
                        uploadLocalAttachment(state, position, attachment, attachmentLink, source)
                    }
                    is PickedAttachmentSource.Remote -> {
                        // Nothing needs uploading, so the position is marked complete straight
                        // away. For example, a remote link followed by a local one emits
                        // InProgress with position 0 complete, then the local upload's events,
                        // then Complete with both ids.
                        state[position] = state[position].copy(uploadState = AttachmentUploadState.Complete)
                        flowOf(AttachmentListSendProgress.InProgress(state))
                    }
                }
            }
            .onEach { if (it is AttachmentListSendProgress.ErrorUpload) hasUploadError = true }
            .onCompletion {
                // Runs after the upstream ends; Complete is not emitted once any upload has
                // reported ErrorUpload. It carries every link id in input order, for both
                // remote and newly created attachments.
                if (!hasUploadError) {
                    emit(AttachmentListSendProgress.Complete(attachmentLinks.map { it.id }))
                }
            }
    }

    /**
     * Uploads one local file through a private copy in the cache directory, translating upload
     * events into list progress.
     */
    private fun uploadLocalAttachment(
        state: MutableList<PickedAttachment>,
        position: Int,
        attachment: PickedAttachment,
        attachmentLink: PickedAttachmentLink,
        source: PickedAttachmentSource.Local,
    ): Flow<AttachmentListSendProgress> {
        // A Local source with no URL yields no events, so the list can still complete for it.
        val uploadUrl = attachmentLink.url ?: return emptyFlow()

        var sourceFileCopy: File? = null
        // The try only covers building the flow: copying the file and calling uploadAttachment.
        // Exceptions raised later, while the upload flow is collected, are not caught here.
        return try {
            val uid = attachmentLink.id.uid
            val cacheDirectory = filesCache.cacheDirectory.apply { mkdirs() }
            // java.io.File.createTempFile rejects a prefix shorter than three characters with
            // IllegalArgumentException. A short uid would therefore end up in the catch branch as
            // an Unknown upload error.
            sourceFileCopy = createTempFile(uid, ".${attachment.extension}", cacheDirectory)
            // If the copy fails, this attachment emits nothing and no error is reported for it.
            val realFile = fileCopier.copyOrNull(source.path, sourceFileCopy) ?: return emptyFlow()
            // Tracks the file actually produced by the copy, so the catch branch deletes that one
            // if it differs from the temp file.
            sourceFileCopy = realFile
            gateway.uploadAttachment(uploadUrl, realFile)
                .map {
                    when (it) {
                        is AttachmentUploadProgress.InProgress -> {
                            Timber.d("Attachment ${attachment.name} in progress: ${it.value}")
                            state[position] = state[position].copy(uploadState = AttachmentUploadState.InProgress(it.value))
                            AttachmentListSendProgress.InProgress(state)
                        }
                        AttachmentUploadProgress.Complete -> {
                            Timber.d("Attachment ${attachment.name} complete")
                            state[position] = state[position].copy(uploadState = AttachmentUploadState.Complete)

                            // The copy is deleted once its upload finishes or fails, leaving
                            // nothing in the cache directory after either outcome.
                            realFile.tryDelete()
                            AttachmentListSendProgress.InProgress(state)
                        }
                        is AttachmentUploadProgress.Error -> {
                            Timber.d("Attachment ${attachment.name} error")

                            realFile.tryDelete()
                            AttachmentListSendProgress.ErrorUpload(it.error)
                        }
                    }
                }
        } catch (e: Exception) {
            // Any failure during setup is logged to analytics, and the partial copy is removed. It
            // is then reported as a single ErrorUpload, which also stops Complete from being
            // emitted for the list.
            analyticsLogger.log(e)
            sourceFileCopy?.tryDelete()
            flowOf(AttachmentListSendProgress.ErrorUpload(MessagingGatewayError.Unknown))
        }
    }

    /**
     * Records whether the send succeeded, the length of the text, whether a course id was set, and
     * how many uploaded attachments the draft holds.
     */
    private fun logSendMessage(isSuccess: Boolean, draft: MessageDraft) {
        analyticsLogger.logSendMessageEvent(isSuccess, draft.text.length, draft.courseId != null, draft.uploadedAttachments.size)
    }

    private fun sendAttachmentsUnknownError() = AttachmentListSendProgress.Error(MessagingGatewayError.Unknown)

    /**
     * Deletion failures are only logged, so cleanup can never end an upload or send flow early.
     */
    private fun File.tryDelete() {
        try {
            delete()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
