/*
 * Drives one conversation screen: it turns use-case flows into LiveData and Flow state for the
 * view, and turns view callbacks into use-case calls. The message list flows from getMessageList
 * into the adapter and scroll events, and its unread counts are throttled into mark-as-read calls.
 * fetchMessages is collected once, and only after it completes does the view model subscribe to
 * updater pushes, which trigger refreshes. The composer state (text, attachments, the message
 * being edited, the sending flag) lives in StateFlows that are combined into the send and pick
 * button states. The conversation id is unknown until the summary flow emits, so deletion and the
 * update listener depend on that emission.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torleno.core_download_utils.DownloadState
import com.torleno.core_download_utils.GetAttachmentError
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreui.viewmodel.SingleLiveEvent
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.coreutils.files.FileUtils
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentUploadState
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentSource
import com.torleno.islearn.feature_messaging_impl.app.logConversationLoaded
import com.torleno.islearn.feature_messaging_impl.app.logOpenAttachment
import com.torleno.islearn.feature_messaging_impl.app.logOpenConversationFromExpert
import com.torleno.islearn.feature_messaging_impl.app.logSentMessagesPerConversationCount
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachedCourse
import com.torleno.islearn.feature_messaging_impl.app.conversation.CancelOpeningAttachedFileUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.FetchMessagesUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetMessageListUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.IConversationUpdater
import com.torleno.islearn.feature_messaging_impl.app.conversation.MarkMessagesAsReadUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageList
import com.torleno.islearn.feature_messaging_impl.app.conversation.OpenAttachedUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.PickFilesError
import com.torleno.islearn.feature_messaging_impl.app.conversation.RefreshConversationUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageProgress
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.data.attachmentType
import com.torleno.islearn.feature_messaging_impl.data.conversation.download.DownloadAttachmentResult
import com.torleno.islearn.feature_messaging_impl.data.conversation.download.GetAttachmentUrlError
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.Message
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationResult
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_messaging_impl.ui.conversation.MessagesAdapter
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

import org.threeten.bp.Duration

/**
 * The initial participant and course seed the screen's state until the summary flow replaces the
 * participant. The constructor only wires the summary flow; loading messages starts later, in
 * loadData.
 */
internal class ConversationViewModel constructor(
    initialParticipant: ParticipantInfo,
    initialAttachedCourse: AttachedCourse?,
    conversationSummaryFlow: Flow<ChatSummary.Conversation>,
    private val getMessageList: GetMessageListUseCase,
    private val fetchMessages: FetchMessagesUseCase,
    private val refreshConversationUseCase: RefreshConversationUseCase,
    private val sendMessage: SendMessageUseCase,
    private val openAttachment: OpenAttachedUseCase,
    private val deleteConversation: DeleteConversationUseCase,
    private val markMessagesAsReadUseCase: MarkMessagesAsReadUseCase,
    private val deleteMessage: DeleteMessageUseCase,
    internal val currentDateProvider: IThreeTenDateProvider,
    internal val analyticsLogger: IAnalyticsLogger,
    private val conversationUpdater: IConversationUpdater,
    private val fileOpener: IFileOpener,
    private val cancelOpeningAttachedFileUseCase: CancelOpeningAttachedFileUseCase,
    private val userProvider: IUserProvider,
    private val internalLinkHandler: ITextViewInternalLinkHandler,
    private val navigator: IConversationNavigator,
) : ViewModel() {

    companion object {
        /**
         * Converted to 4000 ms for sample(), so a mark-as-read call happens at most once per
         * 4-second window and carries the newest unread count in that window.
         */
        private const val MARK_MESSAGE_AS_READ_PAUSE_SEC = 4L
        /**
         * Passed to navigator.clear by backToList.
         */
        private const val PARTICIPANT_SELECTION_SCREEN_COUNT = 2
    }

    /**
     * Built once with the initial participant's id, so later participant updates from the summary
     * flow do not reach the adapter. Attachment clicks and context-menu requests from the list are
     * routed back into this view model.
     */
    val messagesAdapter = MessagesAdapter(
        participantId = initialParticipant.participantId,
        onAttachmentClicked = ::onOpenAttachment,
        onOpenMessageContextMenu = ::onOpenMessageContextMenu,
        internalLinkHandler = internalLinkHandler
    )

    /**
     * Read-only views of the m-prefixed holders declared below; the view observes these, and only
     * this class's methods write the holders.
     */
    val messagesListState: LiveData<MessageListViewState> by uiLazy { mMessagesListState }
    val attachedCourse: LiveData<AttachedCourse?> by uiLazy { mAttachedCourse }
    val participant: LiveData<ParticipantInfo> by uiLazy { mParticipant }
    val isWaitPleaseDialogVisible: LiveData<Boolean> by uiLazy { mIsWaitPleaseDialogVisible }
    val openMessageContextMenu: LiveData<Message> by uiLazy { mMessageContextMenu }
    /**
     * A Flow rather than LiveData, derived from the attachment count and the sending flag.
     */
    val pickAttachmentButtonState: Flow<Boolean> by uiLazy { pickAttachmentButtonStateLiveData }
    val copyTextInBufferEvent: LiveData<String> by uiLazy { mCopyTextInBufferEvent }
    val messageTextEvent: LiveData<MessageTextEvent> by uiLazy { mMessageTextEvent }
    val messageListEvent: LiveData<MessageListEvent> by uiLazy { mMessageListEvent }
    val showErrorEvent: LiveData<SendMessageProgress> by uiLazy { mShowSendMessageErrorEvent }
    val showDownloadErrorEvent: LiveData<GetAttachmentUrlError> by uiLazy { mShowDownloadErrorEvent }
    val showPickFilesErrorEvent: LiveData<PickFilesError> by uiLazy { mShowPickFilesErrorEvent }
    val showDeleteMessageResultEvent: LiveData<DeleteMessageResult> by uiLazy { mShowDeleteMessageResultEvent }
    val showDeleteConversationResult: LiveData<DeleteConversationResult> by uiLazy {
        mShowDeleteConversationResults
    }
    val showConfirmDeletingConversationDialog: LiveData<Unit> by uiLazy {
        mShowConfirmDeletingConversationDialog
    }
    val showOptionMenu: LiveData<Unit> by uiLazy { mShowOptionMenu }
    val downloadingState: LiveData<DownloadState> by uiLazy { mDownloadingState }

    /**
     * Re-read from the user's features on every access, so a change in messaging settings applies
     * to the next check without any caching here.
     */
    internal val mMaxAttachmentsCount
        get() = userProvider.features.messagingSettings.maxAttachmentsCount

    /**
     * PRE_LOADING until the first list from getMessageList switches it to EMPTY or MESSAGES.
     */
    private val mMessagesListState: MutableLiveData<MessageListViewState> =
        MutableLiveData(MessageListViewState.PRE_LOADING)
    internal val mAttachedCourse: MutableLiveData<AttachedCourse?> = MutableLiveData(initialAttachedCourse)
    /**
     * True from onSubmitMessage until the send flow completes, which includes completion by error
     * or cancellation. While true it blocks onEditingStarted and disables both buttons.
     */
    internal val mIsMessageSending: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val mIsWaitPleaseDialogVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val mMessageContextMenu: MutableLiveData<Message> = MutableLiveData()

    /**
     * A non-null value means edit mode; its id becomes the draft's messageId so the send updates
     * that message.
     */
    internal val mEditableMessage: MutableStateFlow<Message?> = MutableStateFlow(null)
    /**
     * Mirrors the text field through onMessageTextChanged; it is trimmed only when a draft is
     * composed.
     */
    private val mMessageText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Replaced with a new list on every change rather than mutated, because a StateFlow emits only
     * when the new value is not equal to the old one.
     */
    internal val mMessageAttachments: MutableStateFlow<List<PickedAttachment>> = MutableStateFlow(listOf())
    private val mShowConfirmDeletingConversationDialog: MutableLiveData<Unit> = MutableLiveData()
    private val mShowOptionMenu: MutableLiveData<Unit> = MutableLiveData()
    private val mDownloadingState: MutableLiveData<DownloadState> = MutableLiveData()

    /**
     * These two are internal, so module code such as the collector that receives this instance in
     * onSubmitMessage is able to post to them.
     */
    internal val mShowSendMessageErrorEvent: SingleLiveEvent<SendMessageProgress> = SingleLiveEvent()
    internal val mMessageTextEvent: SingleLiveEvent<MessageTextEvent> = SingleLiveEvent()
    private val mShowDownloadErrorEvent: SingleLiveEvent<GetAttachmentUrlError> = SingleLiveEvent()
    private val mShowPickFilesErrorEvent: SingleLiveEvent<PickFilesError> = SingleLiveEvent()
    private val mMessageListEvent: SingleLiveEvent<MessageListEvent> = SingleLiveEvent()
    private val mCopyTextInBufferEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val mShowDeleteConversationResults: SingleLiveEvent<DeleteConversationResult> = SingleLiveEvent()
    private val mShowDeleteMessageResultEvent: SingleLiveEvent<DeleteMessageResult> = SingleLiveEvent()

    private val mParticipant = MutableLiveData(initialParticipant)

    /**
     * Null until the summary flow emits. Deleting the conversation and registering the update
     * listener both need it.
     */
    private var mConversationId: ConversationId? = null
    /**
     * Holds the latest send coroutine; each submit overwrites it.
     */
    internal var mSendMessageJob: Job? = null
    /**
     * Kept so refreshConversation can tell whether a refresh is still running.
     */
    private var mRefreshConversationJob: Job? = null
    /**
     * Becomes true after the first submitList callback, so the unread positioning runs only
     * against the first list.
     */
    private var mIsFirstMessageListUpdateCompleted = false

    /**
     * Captured at construction; logConversationLoaded measures from here.
     */
    private val mOpenConversationTime = currentDateProvider.currentZonedDateTime()
    internal var mSentMessagesCount = 0
    /**
     * When false, refreshConversation still launches its job, but the job skips the use case.
     */
    private var mIsForeground = true
    private var mIsScrollingConversation = false
    /**
     * Consumed by isAbleToScrollToBeginningConversation, and checked in updateMessageList to drop
     * the unread marker.
     */
    internal var mIsMessageSent = false
    /**
     * The attachment whose download stopped with PermissionsNeeded, kept so
     * repeatDownloadingAttachment can retry it.
     */
    private var mWaitingPermissionAttachment: Attachment? = null

    init {
        // Collected for the whole view-model lifetime. The option menu is enabled on the first
        // summary only, because nothing resets it to null; every summary refreshes the id and the
        // participant.
        conversationSummaryFlow
            .onEach { conversation ->
                if (mShowOptionMenu.value == null) {
                    mShowOptionMenu.value = Unit
                }
                mConversationId = conversation.id
                mParticipant.value = conversation.participantInfo()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each call builds a new mapped flow that hands out a copy of the current list.
     */
    val messageAttachments: Flow<List<PickedAttachment>>
        get() = mMessageAttachments.asStateFlow().map { it.toList() }

    val editableMessage: StateFlow<Message?>
        get() = mEditableMessage.asStateFlow()

    val sendButtonState: Flow<SendButtonState>
        get() = sendMessageButtonStateFlow

    /**
     * Reports the sent-message count once, when the screen's view model is destroyed, and lets the
     * updater release its resources.
     */
    override fun onCleared() {
        analyticsLogger.logSentMessagesPerConversationCount(mSentMessagesCount)
        conversationUpdater.onCleared()
    }

    fun backToList() {
        navigator.clear(PARTICIPANT_SELECTION_SCREEN_COUNT)
    }

    fun back() {
        navigator.back()
    }

    /**
     * Meant to be called once when the screen starts. The list pipeline is launched into its own
     * coroutine with launchIn, so it keeps running while this coroutine suspends on fetchMessages.
     */
    fun loadData() {
        viewModelScope.launch {
            logOpenConversation()
            // Each list updates the view immediately, while its unread count is sampled. For
            // example, counts of 3 at 1 s and 5 at 2 s produce one markMessagesAsRead(5) at the 4
            // s tick, and a window with no new list emits nothing.
            getMessageList()
                .onEach(::updateMessageList)
                .map { it.unreadCount }
                // sample() expects milliseconds
                .sample(TimeUnit.SECONDS.toMillis(MARK_MESSAGE_AS_READ_PAUSE_SEC))
                .onEach(::markMessagesAsRead)
                .launchIn(viewModelScope)

            // Registers for pushed updates only after the initial fetch ends, normally or by
            // exception. If the summary has not delivered an id by then, no listener is added.
            fetchMessages()
                .onCompletion { addConversationUpdateListener() }
                .collect()
        }
    }

    /**
     * The attachments are read before the draft is built, so the collector gets the list as it
     * was, while the UI switches to the draft's states. Local files show InQueue and remote files
     * show Complete.
     */
    fun onSubmitMessage() {
        val messageSendStart = currentDateProvider.currentZonedDateTime()
        val attachments = mMessageAttachments.value
        val editingMessageId = mEditableMessage.value?.id
        val message = composeMessageDraft(editingMessageId)
        mMessageAttachments.value = message.attachments.toMutableList()
        mIsMessageSending.value = true

        mSendMessageJob = viewModelScope.launch {
            sendMessage.invoke(message)
                .onCompletion { mIsMessageSending.value = false }
                .collect(SubmitMessageCollector(this@ConversationViewModel, messageSendStart, attachments))
        }
    }

    fun onMessageTextChanged(text: String) {
        mMessageText.value = text
    }

    /**
     * Both entering and leaving the foreground request a refresh; the refresh itself only calls
     * the use case while in the foreground.
     */
    fun onForeground(isForeground: Boolean) {
        mIsForeground = isForeground
        refreshConversation()
    }

    fun onRemoveAttachedCourse() {
        mAttachedCourse.value = null
    }

    /**
     * The number of remaining slots, for example a max of 10 with 3 already attached gives 7.
     */
    fun maxPicksCount(): Int = mMaxAttachmentsCount - mMessageAttachments.value.size

    /**
     * Converts the configured maximum size into megabytes through FileUtils for the picker.
     */
    fun maxAttachmentSize(): Int {
        val maxFileSize = userProvider.features.messagingSettings.maxAttachmentSize
        return FileUtils.getFileSizeInUnits(maxFileSize, FileUtils.FileSizeUnit.MEGABYTE)
    }

    /**
     * An out-of-range position gives null from getOrNull, so nothing is removed and no new value
     * is emitted.
     */
    fun onRemovePickedAttachmentAt(position: Int) {
        val list = mMessageAttachments.value.toMutableList()
        list.getOrNull(position)?.apply {
            list.removeAt(position)
            mMessageAttachments.value = ArrayList(list)
        }
    }

    /**
     * Opens a profile only when public profiles or the org chart are enabled; otherwise the tap is
     * ignored.
     */
    fun onShowPublicProfile(employeeId: String) {
        val userFeatures = userProvider.features
        if (!userFeatures.isPublicProfileEnabled && !userFeatures.isOrgChartEnabled) return
        navigator.openPublicProfile(EmployeeId(employeeId))
    }

    fun onMediaPickerResult(data: List<MediaFileData>) = onAttachmentsPicked(getMediaAttachments(data))

    /**
     * Wraps each picked file as a not-yet-uploaded local attachment. The displayed name drops only
     * its last extension, so "report.v2.pdf" becomes "report.v2", and a name without a dot stays
     * whole.
     */
    private fun getMediaAttachments(data: List<MediaFileData>) = data.map {
        val file = it.file
        PickedAttachment(
            internalId = AttachmentId(""),
            source = PickedAttachmentSource.Local(file.path),
            type = file.name.attachmentType(),
            uploadState = AttachmentUploadState.NotStarted,
            name = it.name,
            nameWithoutExtension = it.name.substringBeforeLast("."),
            extension = file.extension
        )
    }

    fun onCloseMessageContextMenu() {
        mMessageContextMenu.value = null
    }

    /**
     * Ignored while a send is in flight. Otherwise it loads the message's text through a Fill
     * event and its attachments as picked items, and drops any attached course, so an edit draft
     * carries no courseId.
     */
    fun onEditingStarted(message: Message) {
        val isMessageSending = mIsMessageSending.value
        if (isMessageSending) {
            return
        }
        mEditableMessage.value = message
        mMessageTextEvent.value = MessageTextEvent.Fill(message.text.text)
        mMessageAttachments.value = message.attachmentsAsPicked().toMutableList()
        mAttachedCourse.value = null
    }

    /**
     * Leaves edit mode and empties the attachments; the text is cleared through the
     * ClearWithRemoveFocus event sent to the view.
     */
    fun onEditingStopped() {
        mEditableMessage.value = null
        mMessageTextEvent.value = MessageTextEvent.ClearWithRemoveFocus
        mMessageAttachments.value = arrayListOf()
    }

    /**
     * Does nothing when no download is waiting; otherwise it re-opens the saved attachment and
     * forgets it.
     */
    fun repeatDownloadingAttachment() {
        mWaitingPermissionAttachment?.run {
            onOpenAttachment(this)
            mWaitingPermissionAttachment = null
        }
    }

    fun setScrollingConversationFlag(isScrollingConversation: Boolean) {
        mIsScrollingConversation = isScrollingConversation
    }

    /**
     * Allows the scroll unless the user is scrolling, but a just-sent message overrides that once.
     * For example, scrolling with a sent message returns true and resets the flag, so the next
     * call returns false.
     */
    fun isAbleToScrollToBeginningConversation(): Boolean {
        val scroll = !mIsScrollingConversation || mIsMessageSent
        mIsMessageSent = false
        return scroll
    }

    /**
     * The dialog is shown synchronously; the result and the hide are posted in that order after
     * the use case returns.
     */
    fun onDeleteMessage(message: Message) {
        mIsWaitPleaseDialogVisible.value = true
        viewModelScope.launch {
            val result = deleteMessage.invoke(message)
            mShowDeleteMessageResultEvent.postValue(result)
            mIsWaitPleaseDialogVisible.postValue(false)
        }
    }

    /**
     * Without a known conversation id it reports ErrorUnknown and hides the dialog without calling
     * the use case.
     */
    fun onConversationDeleted() {
        mIsWaitPleaseDialogVisible.postValue(true)
        viewModelScope.launch {
            if (mConversationId == null) {
                mShowDeleteConversationResults.postValue(DeleteConversationResult.ErrorUnknown)
                mIsWaitPleaseDialogVisible.postValue(false)
                return@launch
            }
            val result = mConversationId?.let { deleteConversation.invoke(it) }
            mIsWaitPleaseDialogVisible.postValue(false)
            if (result != null) {
                mShowDeleteConversationResults.postValue(result)
            }
        }
    }

    /**
     * Unit shows the confirmation dialog; onDismissConfirmDeletingDialog resets it to null.
     */
    fun onShowConfirmDeletingDialog() {
        mShowConfirmDeletingConversationDialog.value = Unit
    }

    fun onDismissConfirmDeletingDialog() {
        mShowConfirmDeletingConversationDialog.value = null
    }

    fun openFile(path: String) = fileOpener.open(File(path))

    /**
     * Each push from the updater requests a refresh; if a refresh is still running,
     * refreshConversation drops that request.
     */
    internal fun addConversationUpdateListener() {
        mConversationId?.run {
            conversationUpdater
                .getConversationUpdateListener(this)
                .onEach { refreshConversation() }
                .launchIn(viewModelScope)
        }
    }

    /**
     * At most one refresh runs at a time. Requests that arrive while one is active are dropped,
     * not queued.
     */
    private fun refreshConversation() {
        if (mRefreshConversationJob?.isActive == true) {
            return
        }

        mRefreshConversationJob = viewModelScope.launch {
            if (mIsForeground) {
                refreshConversationUseCase.invoke()
            }
        }
    }

    /**
     * The wait dialog covers only resolving the attachment. A Downloading result hands its
     * progress stream to subscribeToDownloading, an Error becomes a one-off event, and the dialog
     * is hidden after either branch.
     */
    internal fun onOpenAttachment(attachment: Attachment) {
        mIsWaitPleaseDialogVisible.value = true
        viewModelScope.launch {
            analyticsLogger.logOpenAttachment(attachment)
            val result = openAttachment.invoke(attachment)
            when (result) {
                is DownloadAttachmentResult.Downloading -> subscribeToDownloading(result.downloadingState, attachment)
                is DownloadAttachmentResult.Error -> {
                    mShowDownloadErrorEvent.value = result.errorType
                }
            }.exhaustive
            mIsWaitPleaseDialogVisible.value = false
        }
    }

    /**
     * Every state is forwarded to the view. A PermissionsNeeded error remembers the attachment for
     * a retry, and any other state forgets it. Each call starts its own collector in
     * viewModelScope.
     */
    private fun subscribeToDownloading(downloadState: Flow<DownloadState>, attachment: Attachment) {
        downloadState
            .onEach { state ->
                mWaitingPermissionAttachment = if (
                    state is DownloadState.Error && state.errorType == GetAttachmentError.PermissionsNeeded
                ) {
                    attachment
                } else {
                    null
                }
                mDownloadingState.value = state
            }
            .launchIn(viewModelScope)
    }

    /**
     * Launched separately for each sampled count, so a slow call does not hold back the sampling
     * pipeline.
     */
    private fun markMessagesAsRead(unreadCount: Int) {
        viewModelScope.launch {
            markMessagesAsReadUseCase.invoke(unreadCount)
        }
    }

    /**
     * If the user just sent a message, the unread marker is cleared before the new list is shown.
     */
    private fun updateMessageList(messageList: MessageList) {
        mMessagesListState.value = if (messageList.messages.isEmpty()) {
            MessageListViewState.EMPTY
        } else {
            MessageListViewState.MESSAGES
        }

        if (mIsMessageSent) {
            messagesAdapter.setFirstUnread(null)
        }

        // The callback runs after the adapter has applied the list, so itemCount reflects the new
        // messages.
        messagesAdapter.submitList(messageList.messages) {
            when {
                !mIsFirstMessageListUpdateCompleted && messageList.unreadCount > 0 -> {
                    // Unread messages are taken to be the last ones. For example, 20 items with 3
                    // unread gives position 17, the first unread message, which is marked and
                    // scrolled to.
                    val position = messagesAdapter.itemCount - messageList.unreadCount

                    messagesAdapter.setFirstUnread(
                        firstUnreadId = messageList.messages[position].id
                    )

                    mMessageListEvent.value = MessageListEvent.ScrollToPosition(position)
                    mIsFirstMessageListUpdateCompleted = true
                }

                // After the first list, a list that reports new messages scrolls to the end.
                messageList.hasNewMessages -> {
                    mMessageListEvent.value = MessageListEvent.ScrollToLast
                }
            }

            if (!mIsFirstMessageListUpdateCompleted) {
                logConversationLoaded(messageList.messages.size)
            }

            // Set after every callback so that later lists skip the first-update positioning.
            mIsFirstMessageListUpdateCompleted = true
        }
    }

    /**
     * Keeps only as many picks as there are free slots. For example, a max of 5 with 3 attached
     * and 4 picked keeps 2 and raises MaxCountReached.
     */
    private fun onAttachmentsPicked(newPickedAttachments: List<PickedAttachment>) {
        val attachments = mMessageAttachments.value
        val availableCount = mMaxAttachmentsCount - attachments.size
        val newAttachments = newPickedAttachments.take(availableCount)

        if (newPickedAttachments.size > newAttachments.size) {
            mShowPickFilesErrorEvent.value = PickFilesError.MaxCountReached
        }

        mMessageAttachments.value = (attachments + newAttachments).toMutableList()
    }

    /**
     * Local files are queued for upload, while remote ones, from a message being edited, are
     * marked complete so they are not uploaded again.
     */
    private fun composeMessageDraft(messageId: MessageId?) = MessageDraft(
        messageId = messageId,
        text = mMessageText.value.trim(),
        courseId = mAttachedCourse.value?.courseId,
        attachments = mMessageAttachments.value.map {
            when (it.source) {
                is PickedAttachmentSource.Local -> it.copy(uploadState = AttachmentUploadState.InQueue)
                is PickedAttachmentSource.Remote -> it.copy(uploadState = AttachmentUploadState.Complete)
            }.exhaustive
        }
    )

    /**
     * Counts conversations opened with a course attached, judged by the course value at the time
     * loadData runs.
     */
    private fun logOpenConversation() {
        if (mAttachedCourse.value != null) {
            analyticsLogger.logOpenConversationFromExpert()
        }
    }

    /**
     * The duration runs from construction to the first list, reported in whole seconds, so 2.7 s
     * is logged as 2.
     */
    private fun logConversationLoaded(messagesCount: Int) {
        val openDuration = Duration.between(
            mOpenConversationTime,
            currentDateProvider.currentZonedDateTime()
        )
        analyticsLogger.logConversationLoaded(
            messagesCount,
            openDuration.seconds
        )
    }

    /**
     * For a participant with DELETED status, the long-press copies the text instead of opening the
     * menu.
     */
    internal fun onOpenMessageContextMenu(message: Message) {
        if (mParticipant.value?.participantStatus == ParticipantStatus.DELETED) {
            mCopyTextInBufferEvent.value = message.text.text
        } else {
            mMessageContextMenu.value = message
        }
    }

    /**
     * Enabled only while below the maximum and not sending; for example, 5 attachments with a max
     * of 5 disables it.
     */
    private val pickAttachmentButtonStateLiveData: Flow<Boolean>
        get() = messageAttachments
            .map { it.size < mMaxAttachmentsCount }
            .combine(mIsMessageSending) { isAttachmentsCountAvailable, isMessageSending ->
                isAttachmentsCountAvailable && !isMessageSending
            }

    /**
     * Outside edit mode, Send is enabled by non-blank text or any attachment. In edit mode the
     * content must also differ from the message: changed text, a different attachment count, or
     * any newly picked local file. While a send is running, the button keeps its kind but is
     * disabled.
     */
    private val sendMessageButtonStateFlow: Flow<SendButtonState>
        get() = mMessageText.combine(mMessageAttachments) { text, attachments ->
            text.isNotBlank() || attachments.isNotEmpty()
        }.combine(mEditableMessage) { isTextOrAttachmentsNotEmpty, editableMessage: Message? ->
            if (editableMessage == null) {
                SendButtonState.Send(isEnabled = isTextOrAttachmentsNotEmpty)
            } else {
                val enabled = when {
                    !isTextOrAttachmentsNotEmpty -> false
                    editableMessage.text.text != mMessageText.value -> true
                    editableMessage.attachments.size != mMessageAttachments.value.size -> true
                    mMessageAttachments.value.any { it.source is PickedAttachmentSource.Local } -> true
                    else -> false
                }
                SendButtonState.Edit(isEnabled = enabled)
            }
        }.combine(mIsMessageSending) { buttonState, isMessageSending ->
            when {
                !isMessageSending -> buttonState
                buttonState is SendButtonState.Edit -> SendButtonState.Edit(isEnabled = false)
                else -> SendButtonState.Send(isEnabled = false)
            }
        }

    /**
     * Runs the cancellation for the given file id in viewModelScope, without waiting for it.
     */
    fun cancelOpeningAttachedFile(fileId: Long) {
        viewModelScope.launch {
            cancelOpeningAttachedFileUseCase(fileId)
        }
    }
}
