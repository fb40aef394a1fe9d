/*
 * Drives the group chat screen as an MVI executor: each ChatAction becomes a state change through
 * reduce, a one-shot ChatEvent through event, or a navigator call. Init must run first, because it
 * stores the chat id that the other actions read back through getState. Init also starts the flow
 * chain that copies the chat summary, pager data and message list into state. That chain records
 * the first message id in mLastMessageId, and the back handlers and sendMessage pass that id to
 * markMessagesAsRead. Sending and editing run in launched coroutines and toggle the input's
 * loading flag around the use-case calls; realtime events and foreground changes trigger
 * scrolling, closing or refreshing.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.Cacheable
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IMessagesProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeEventHandler
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.MessagingEvent
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditMessageUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.MarkMessagesAsReadUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.SendMessageUseCase
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatEmployeeSelectionScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatInfoScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.AddMembers
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.BackOnPhone
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.BackOnTablet
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.BackToListOnPhone
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.CloseMessageEditMode
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.ControlScroll
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.ExecuteChatMenuAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.ExecuteMessageMenuAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.GetNextPage
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.HideOverlay
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.Init
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.OpenPublicProfile
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.Refresh
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.RetryGetNextPage
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.ShowOverlay
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction.SubmitMessage
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatEvent.Back
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatEvent.ScrollToNewMessage
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatEvent.ShowNoInternetError
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatEvent.ShowServerError
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.EnterEditMode
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.ExitEditMode
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetChatSummary
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetDefaultMessageInputState
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetId
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetLastVisibleItemPosition
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetMessageInputLoading
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetMessages
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetOverlayVisible
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetPagerData
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatResult.SetScrollDownVisible
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionsMapper
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.IDeleteChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ILeaveChatExecutor
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMenuAction
import com.torleno.islearn.feature_messaging_res.MessageInputViewState

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Also implements the leave and delete callbacks, so a successful leave or delete decides where
 * the screen goes next; foregroundFlow emitting true is what triggers a background chat refresh.
 */
internal class ChatExecutor @Inject constructor(
    private val navigator: IGroupChatNavigator,
    @Cacheable private val repository: IObserveChatRepository,
    private val deviceTypeProvider: DeviceTypeProvider,
    private val actionsMapper: ActionsMapper,
    private val refreshChatMembers: RefreshChatMembersUseCase,
    private val editMessage: EditMessageUseCase,
    private val sendMessage: SendMessageUseCase,
    private val pager: Pager<String, ChatMessage, MessagesParam>,
    private val messagesProvider: IMessagesProvider,
    private val refreshChat: RefreshChatUseCase,
    private val realtimeEventProvider: GroupChatRealtimeEventHandler,
    private val markMessagesAsRead: MarkMessagesAsReadUseCase,
    private val foregroundFlow: Flow<Boolean>,
    private val coroutineContextProvider: CoroutineContextProvider,
) : Executor<ChatState, ChatAction, ChatEvent, ChatResult>(), ILeaveChatExecutor, IDeleteChatExecutor {

    /**
     * Holds the id of the first message in the latest non-empty page of messages; it stays null
     * until messages arrive and becomes null again if an arriving list is empty, and every
     * read-marking path skips marking while it is null.
     */
    private val mLastMessageId = MutableStateFlow<ChatMessageId?>(null)

    /**
     * getState is a function rather than a snapshot, so each call inside the handlers, even after
     * a suspension, sees the state as it is at that moment.
     */
    override suspend fun execute(action: ChatAction, getState: () -> ChatState) {
        when (action) {
            BackOnPhone -> back(toList = false, getState)
            BackToListOnPhone -> back(toList = true, getState)
            BackOnTablet -> backOnTablet(getState)

            // Uses the chat id stored by Init; before Init it reads whatever default chatId the
            // state holds.
            Refresh -> refresh(getState().chatId)
            GetNextPage -> getNextPage(getState)
            RetryGetNextPage -> retryGetNextPage(getState)

            ChatAction.OpenInfo -> openInfo(getState)
            ChatAction.OpenChatActions -> openChatActions(getState)

            CloseMessageEditMode -> reduce(ExitEditMode)

            ShowOverlay -> reduce(SetOverlayVisible(true))
            HideOverlay -> reduce(SetOverlayVisible(false))

            // Same navigation as ChatMenuAction.ADD_MEMBERS in the chat menu.
            AddMembers -> navigator.openScreen(GroupChatEmployeeSelectionScreen(getState().chatId))

            is Init -> init(action.id, getState)
            is SubmitMessage -> submitMessage(action.text, getState)

            is ChatAction.OpenMessageActions -> openMessageActions(action.messageId, action.memberId)
            is OpenPublicProfile -> navigator.openPublicProfile(action.id.value)
            is ExecuteMessageMenuAction -> executeMenuAction(action.action, getState)
            is ExecuteChatMenuAction -> executeMenuAction(action.action, getState)
            is ChatAction.SetOverlaySelect -> reduce(ChatResult.SetOverlaySelect(action.messageId, action.position))
            is ChatAction.CopyMessageText -> event(ChatEvent.CopyMessageText(action.text))

            is ChatAction.SaveMessageDraft -> reduce(ChatResult.SaveMessageDraft(action.text))

            is ControlScroll -> controlScroll(
                action.lastVisibleItemPosition,
                action.isScrollDown,
                getState
            )
        }
    }


    /**
     * Delegates to back() without marking messages as read.
     */
    override fun onLeaveChatSuccess() {
        back()
    }

    /**
     * Unlike back(), the phone branch emits BackToList as an event instead of calling the
     * navigator.
     */
    override fun onDeleteChatSuccess() {
        if (deviceTypeProvider.isTablet())
            event(ChatEvent.Back)
        else
            event(ChatEvent.BackToList)
    }

    /**
     * Marks messages up to mLastMessageId as read before emitting Back, so the tablet layout
     * handles the exit through the event rather than the navigator.
     */
    private fun backOnTablet(getState: () -> ChatState) {
        mLastMessageId.value?.let { lastReadId ->
            markMessagesAsRead(
                chatId = getState().chatId,
                lastReadId = lastReadId
            )
        }

        event(Back)
    }

    /**
     * Used after leaving the chat and on removal realtime events; it never marks messages as read.
     */
    private fun back() {
        if (deviceTypeProvider.isTablet())
            event(ChatEvent.Back)
        else
            navigator.back()
    }

    /**
     * Marks messages as read first, then either pops one screen or clears CREATION_SCREEN_COUNT
     * entries from the navigator when going back to the list.
     */
    private fun back(toList: Boolean, getState: () -> ChatState) {
        mLastMessageId.value?.let { lastReadId ->
            markMessagesAsRead(
                chatId = getState().chatId,
                lastReadId = lastReadId
            )
        }

        if (toList)
            navigator.clear(CREATION_SCREEN_COUNT)
        else
            navigator.back()
    }

    /**
     * Stores the position first so the realtime handler can later measure distance from the
     * bottom. Example: 20 items with last visible 15 gives 20 − 15 = 5 > 3, so the button shows if
     * scrolling down; with last visible 18, 2 > 3 is false and it hides.
     */
    private fun controlScroll(
        lastVisibleItemPosition: Int,
        isScrollDown: Boolean,
        getState: () -> ChatState,
    ) {
        reduce(SetLastVisibleItemPosition(lastVisibleItemPosition))

        val isScrollDownVisible = getState()
            .items
            .size
            .let { total -> total - lastVisibleItemPosition > SCROLL_DOWN_TRIGGER }
            .let { offsetExceeded -> offsetExceeded && isScrollDown }

        reduce(SetScrollDownVisible(isScrollDownVisible))
    }

    private fun openChatActions(getState: () -> ChatState) {
        // Ownership and a member count of exactly one both decide which chat actions the mapper
        // offers; isInfo is false because this menu is opened from the chat, not the info screen.
        val isOwner = getState().summary.ownership is GroupChatSummary.Ownership.My
        val isSingleMember = getState().summary.members.size == 1

        ChatEvent.OpenChatActions(
            actions = actionsMapper.mapForChat(
                isOwner = isOwner,
                isInfo = false,
                isOwnerSingleMember = isSingleMember
            )
        ).also(event)
    }

    /**
     * Handles the actions from a single message's menu; the chat menu has its own overload below.
     */
    private fun executeMenuAction(action: MessageMenuAction, getState: () -> ChatState) {
        when (action) {
            is MessageMenuAction.Edit -> {
                // The keyboard event is emitted before the state enters edit mode for the chosen
                // message id.
                event(ChatEvent.ShowKeyboard)
                reduce(EnterEditMode(action.messageId))
            }

            is MessageMenuAction.Delete -> event(
                ChatEvent.OpenDeleteMessageDialog(getState().chatId, action.messageId)
            )

            is MessageMenuAction.Copy -> {
                // Looks up the message text by id among Item.Message entries only; if no message
                // matches, no copy event is emitted.
                getState()
                    .items
                    .asSequence()
                    .filterIsInstance<Item.Message>()
                    .find { it.id == action.messageId }
                    ?.let { event(ChatEvent.CopyMessageText(it.text)) }
            }
        }
    }

    /**
     * Only the four listed menu values are handled; any other ChatMenuAction is ignored.
     */
    private fun executeMenuAction(action: ChatMenuAction, getState: () -> ChatState) {
        when (action) {
            ChatMenuAction.ADD_MEMBERS -> navigator.openScreen(GroupChatEmployeeSelectionScreen(getState().chatId))

            ChatMenuAction.INFO -> openInfo(getState)

            ChatMenuAction.LEAVE_CHAT ->
                if (getState().summary.ownership is GroupChatSummary.Ownership.My)
                    event(ChatEvent.OpenOwnerLeaveChatWarningDialog)
                else
                    event(ChatEvent.OpenLeaveChatDialog(getState().chatId))

            ChatMenuAction.DELETE -> event(ChatEvent.OpenDeleteChatDialog(getState().chatId))

            else -> {}
        }
    }

    /**
     * The member id's value is passed as authorId, letting the mapper decide the actions from the
     * message's author.
     */
    private fun openMessageActions(messageId: ChatMessageId, memberId: ChatMemberId) {
        ChatEvent.OpenMessageActions(
            actions = actionsMapper.mapForMessage(
                messageId = messageId,
                authorId = memberId.value,
            )
        ).also(event)
    }

    /**
     * Input types other than EDIT and INPUT make a submit do nothing.
     */
    private fun submitMessage(text: String, getState: () -> ChatState) {
        when (getState().messageInputViewState.type) {
            MessageInputViewState.Type.EDIT -> editMessage(text, getState)
            MessageInputViewState.Type.INPUT -> sendMessage(text, getState)
            else -> {}
        }
    }

    /**
     * Returns without touching the loading flag when no message is being edited.
     */
    private fun editMessage(text: String, getState: () -> ChatState) {
        val messageId = getState().editedMessageId ?: return

        reduce(SetMessageInputLoading(true))

        // Loading is cleared on both Success and Error; any other result leaves the input in its
        // loading state.
        coroutineScope.launch {
            val result = editMessage(
                chatId = getState().chatId,
                messageId = messageId,
                text = text,
            )

            if (result is ApiResult.Success) {
                reduce(SetMessageInputLoading(false))
                reduce(ExitEditMode)

                // This call has a ChatId argument, so it invokes the refresh use case rather than
                // the private lambda-taking wrapper, and its result is ignored.
                refreshChat(getState().chatId)
            } else if (result is ApiResult.Error) {
                reduce(SetMessageInputLoading(false))
                showError(result.errorType)
            }
        }
    }

    /**
     * Loading is set synchronously before the network call, so the input shows as busy at once.
     */
    private fun sendMessage(text: String, getState: () -> ChatState) {
        reduce(SetMessageInputLoading(true))

        coroutineScope.launch {
            val result = sendMessage(
                chatId = getState().chatId,
                text = text,
            )

            // On success the loading flag stays on until the chat refresh finishes, so the input
            // stays busy through both calls.
            if (result is ApiResult.Success) {
                val chatId = getState().chatId
                // If no message id has been seen yet, marking is skipped and the chat is still
                // refreshed.
                val lastMessageId = mLastMessageId.value

                if (lastMessageId != null) markMessagesAsRead(chatId, lastMessageId)

                refreshChat(
                    getState = getState,
                    onSuccess = {
                        reduce(SetMessageInputLoading(false))
                        reduce(SetDefaultMessageInputState)

                        coroutineScope.launch {
                            // Runs in its own coroutine so the refresh callback returns at once;
                            // the scroll event is emitted SCROLL_TO_NEW_MESSAGE_DELAY (100 ms)
                            // after the input is reset.
                            delay(SCROLL_TO_NEW_MESSAGE_DELAY)

                            ScrollToNewMessage
                                .also(event)
                        }
                    },
                    onError = { errorType ->
                        reduce(SetMessageInputLoading(false))
                        showError(errorType)
                    }
                )
            } else if (result is ApiResult.Error) {
                reduce(SetMessageInputLoading(false))
                showError(result.errorType)
            }
        }
    }

    /**
     * Maps the refresh use case's result onto the callbacks; a result that is neither Success nor
     * Error calls neither, and both callbacks default to doing nothing.
     */
    private suspend fun refreshChat(
        getState: () -> ChatState,
        onSuccess: () -> Unit = {},
        onError: (errorType: ApiResult.ErrorType) -> Unit = {},
    ) {
        val result = refreshChat(getState().chatId)

        if (result is ApiResult.Success) {
            onSuccess()
        } else if (result is ApiResult.Error) {
            onError(result.errorType)
        }
    }

    /**
     * The tablet layout opens info through an event carrying the chat id, while the phone layout
     * pushes the info screen.
     */
    private fun openInfo(getState: () -> ChatState) {
        val chatId = getState().chatId
        if (deviceTypeProvider.isTablet())
            ChatEvent.OpenInfo(chatId).also(event)
        else
            navigator.openScreen(GroupChatInfoScreen(chatId))
    }

    /**
     * SetId is reduced before anything is launched, so actions arriving later can already read the
     * chat id; the rest runs on the io context.
     */
    private suspend fun init(id: ChatId, getState: () -> ChatState) {
        reduce(SetId(id))

        coroutineScope.launch(coroutineContextProvider.io) {
            // Each summary emission is written to state as it passes through; this flow is only
            // collected as part of the chain launched below.
            val chatFlow = repository
                .observe(chatId = id)
                .onEach { summary -> reduceSuspend(SetChatSummary(summary)) }

            // combine waits until both the summary and the pager have emitted once, then reduces
            // the pager data again each time either one changes.
            val pagerFlow = chatFlow
                .combine(pager.pagerData) { _, pagerData -> reduce(SetPagerData(pagerData)) }

            val messagesFlow = messagesProvider
                .observe(chatId = id.value)

            // Only this final chain is launched, so summary and pager updates reach state only
            // through it; lists that arrive with an Empty page token are skipped entirely.
            pagerFlow
                .combine(messagesFlow) { _, (token, messages) ->
                    if (token is MessagesProvider.PageToken.Empty) return@combine

                    // Taken from the first element of the list as delivered; an empty list resets
                    // it to null.
                    mLastMessageId.value = messages.firstOrNull()?.id

                    reduce(SetMessages(messages, token))
                }
                .flowOn(coroutineContextProvider.io)
                .launchIn(coroutineScope)

            // Each true emission starts a chat refresh in a new coroutine; false emissions are
            // ignored.
            foregroundFlow
                .onEach { f -> if (f) coroutineScope.launch { refreshChat(getState().chatId) } }
                .launchIn(coroutineScope)

            subscribeOnRealtimeEvents(getState)

            // Starts the first load of members and messages after the subscriptions are in place.
            refresh(id)
        }
    }

    /**
     * Both refreshes run concurrently in a launched coroutine that is not awaited, so
     * ScrollToBottom is emitted before either refresh completes.
     */
    private suspend fun refresh(id: ChatId) {
        coroutineScope.launch {
            launch { refreshChatMembers(id) }
            launch { pager.refresh(MessagesParam(id)) }
        }

        ChatEvent.ScrollToBottom.also(event)
    }

    /**
     * Retries the pager for the current chat id.
     */
    private suspend fun retryGetNextPage(getState: () -> ChatState) {
        pager.retry(MessagesParam(getState().chatId))
    }

    /**
     * The takeIf/let chain yields null and skips the request whenever a StartStub item is present.
     */
    private suspend fun getNextPage(getState: () -> ChatState) {
        // Once the start of the chat has been loaded there is nothing more to fetch
        getState()
            .items
            .none { item -> item is Item.StartStub }
            .takeIf { noStartArrived -> noStartArrived }
            ?.let { pager.next(MessagesParam(getState().chatId)) }
    }

    /**
     * NoInternet maps to ShowNoInternetError; every other error type is shown as a server error.
     */
    private fun showError(error: ApiResult.ErrorType) {
        (if (error == ApiResult.ErrorType.NoInternet)
            ShowNoInternetError
        else
            ShowServerError)
            .also(event)
    }

    /**
     * For each event, offset is true when fewer than SCROLL_TO_BOTTOM_OFFSET items lie past the
     * last visible position. Example: 30 items with last visible 28 gives 2 < 3, so the list
     * follows new content.
     */
    private fun subscribeOnRealtimeEvents(getState: () -> ChatState) {
        realtimeEventProvider
            .messagingEventFlow
            .onEach { realtimeEvent ->
                val offset = getState()
                    .items
                    .size
                    .minus(getState().lastVisibleItemPosition)
                    .let { position -> position < SCROLL_TO_BOTTOM_OFFSET }

                // The chat list refresh, the add-user event and message removals are ignored;
                // removal of the chat or of the current user leaves the screen; any other event
                // scrolls to the bottom only when offset is true.
                when (realtimeEvent) {
                    MessagingEvent.RefreshChatList -> Unit
                    is MessagingEvent.RemoveChat -> back()
                    is MessagingEvent.AddCurrentUserToChat -> Unit
                    is MessagingEvent.RemoveMessages -> Unit
                    is MessagingEvent.RemoveCurrentUserFromChat -> back()
                    else -> if (offset) ChatEvent.ScrollToBottom.also(event)
                }
            }
            .launchIn(coroutineScope)
    }

    companion object {

        /**
         * Number of entries passed to navigator.clear when going back to the list on a phone.
         */
        private const val CREATION_SCREEN_COUNT = 4

        /**
         * Compared with a strict greater-than, so a distance of exactly 3 items still hides the
         * scroll-down button.
         */
        private const val SCROLL_DOWN_TRIGGER = 3
        /**
         * Compared with a strict less-than, so realtime events auto-scroll only when at most 2
         * items lie past the last visible one.
         */
        private const val SCROLL_TO_BOTTOM_OFFSET = 3
        /**
         * In milliseconds, as taken by delay.
         */
        private const val SCROLL_TO_NEW_MESSAGE_DELAY = 100L
    }
}
