/*
 * Holds all comments-screen state in one StateFlow and takes every user step as an Action through
 * accept. Each action either updates the state at once or launches a repository call in
 * viewModelScope. One-time effects go out as Events through an unbounded channel. Every load is
 * keyed by the content id that Init sets once; until then, loads, sends and changes return without
 * doing anything. A successful send, edit, delete or reaction reloads both the comment list and
 * the open replies, while a failure both stores the error in the state and emits Failed.
 */
package com.torleno.islearn.feature_comments_impl.presentation

import android.graphics.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.DateMapper
import com.torleno.islearn.feature_comments_api.domain.model.CommentId
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats
import com.torleno.islearn.feature_comments_impl.data.CommentsRepository
import com.torleno.islearn.feature_comments_impl.domain.Comment
import com.torleno.islearn.feature_comments_impl.presentation.state.CommentAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The comment list, the open comment's replies, the message input and the reactions picker share
 * one model, kept by the root screen, so what is picked or written on the root shows in the lists.
 */
class CommentsViewModel @Inject constructor(
    private val repository: CommentsRepository,
    private val navigator: IAppNavigator,
    private val backNavigator: IBaseBackNavigator,
    val dateMapper: DateMapper,
) : ViewModel() {

    /**
     * [comments] is null till the first load; [picker] is the comment whose reactions picker is
     * open; [replies] the comment whose replies are open; [input]
     * what the message input writes and [draft] its text; [overlaySelect] reads the bounds of the
     * comment the overlay leaves uncovered.
     */
    data class State(
        val comments: List<Comment>? = null,
        val isLoading: Boolean = false,
        val error: ApiResult.ErrorType? = null,
        val picker: Picker? = null,
        val replies: Replies? = null,
        val input: Input = Input.Add,
        val draft: String = "",
        val isSending: Boolean = false,
        val isScrollEnabled: Boolean = true,
        val isOverlayShown: Boolean = false,
        val overlaySelect: (() -> Rect?)? = null,
    )

    /**
     * stats are copied from the comment when the picker opens, and reloads do not update them
     * while it stays open.
     */
    data class Picker(val commentId: CommentId, val stats: List<ReactionStats>)

    /** [comments] are the replies of [rootId] (null till loaded); [isReplyEnabled] whether the thread takes new replies. */
    data class Replies(val rootId: CommentId, val isReplyEnabled: Boolean, val comments: List<Comment>? = null)

    /**
     * Input decides where send goes: Add posts a comment, Reply answers id, and Edit rewrites id's
     * text. Reply's userName becomes the toolbar subtitle.
     */
    sealed interface Input {
        object Add : Input
        data class Reply(val id: CommentId, val userName: String) : Input
        data class Edit(val id: CommentId) : Input
    }

    /** What the screen does once: bring up the keyboard, vibrate, show a comment's menu, say a change failed. */
    sealed interface Event {
        object ShowKeyboard : Event
        data class ShowMenu(val actions: List<CommentAction>) : Event
        object Vibrate : Event
        data class Failed(val error: ApiResult.ErrorType) : Event
    }

    /**
     * All writes go through update, which retries on conflict, so coroutines finishing at the same
     * time do not lose each other's changes.
     */
    private val mState = MutableStateFlow(State())
    val state: StateFlow<State> get() = mState

    /**
     * UNLIMITED capacity means trySend never fails for lack of room and send never suspends.
     * receiveAsFlow hands each event to one collector only, and events sent while nobody collects
     * wait in the channel.
     */
    private val mEvents = Channel<Event>(Channel.UNLIMITED)
    val events: Flow<Event> get() = mEvents.receiveAsFlow()

    /**
     * Set once by the first Init and never cleared.
     */
    private var contentId: String? = null

    /** The comment whose menu was shown last: the entry picked there is about it. */
    private var menuCommentId: CommentId? = null

    /**
     * Runs on the caller's thread. Actions that call accept again (Back, EnterReplyMode, menu
     * entries) apply all their updates before returning.
     */
    fun accept(action: Action) {
        when (action) {
            is Action.Init -> if (contentId == null) {
                contentId = action.contentId
                refresh()
            }
            Action.Close -> backNavigator.back()
            // Back leaves a reply or an edit first, then the open replies, then the screen.
            Action.Back -> when {
                // Example: in reply mode with a thread open, the first Back returns to Add mode
                // and clears the draft, the second closes the thread, and the third closes the
                // screen.
                mState.value.input != Input.Add -> accept(Action.EnterAddMode)
                mState.value.replies != null -> mState.update { it.copy(replies = null) }
                else -> accept(Action.Close)
            }
            Action.SendMessage -> send()
            is Action.ExecuteMenuAction -> executeMenuAction(action.action)
            Action.RefreshComments -> refresh()
            Action.RefreshReplies -> refreshReplies()
            is Action.ShowReactionsPicker -> mState.update { it.copy(picker = Picker(action.id, action.stats)) }
            Action.CloseReactionsPicker -> mState.update { it.copy(picker = null) }
            is Action.AddReaction -> change { repository.addReaction(it, action.commentId, action.emoji) }
            is Action.DeleteReaction -> change { repository.deleteReaction(it, action.commentId) }
            is Action.ShowMenu -> showMenu(action.id)
            is Action.OpenReplies -> {
                // The thread starts with comments null; refreshReplies fills them in once its call
                // returns.
                mState.update { it.copy(replies = Replies(action.id, action.isReplyEnabled)) }
                refreshReplies()
            }
            is Action.SaveCommentDraft -> mState.update { it.copy(draft = action.comment) }
            // Leaving a reply or an edit also drops its draft text.
            Action.EnterAddMode -> mState.update { it.copy(input = Input.Add, draft = "") }
            Action.ShowKeyboard -> mEvents.trySend(Event.ShowKeyboard)
            is Action.SetScrollEnabled -> mState.update { it.copy(isScrollEnabled = action.isEnable) }
            Action.Vibrate -> mEvents.trySend(Event.Vibrate)
            // Answering a comment with replies shows them, so the reply is read in its thread.
            is Action.EnterReplyMode -> {
                // Opens the thread only when none is open. With another thread already open, the
                // reply still targets action.id, but the open thread stays as it is.
                if (action.rootCommentHasReplies && mState.value.replies == null) accept(Action.OpenReplies(action.id, true))
                // The draft is pre-filled with the input name followed by a comma and a space; the
                // title name goes to the toolbar.
                mState.update { it.copy(input = Input.Reply(action.id, action.titleUserName), draft = "${action.inputUserName}, ") }
                accept(Action.ShowKeyboard)
            }
            Action.ShowOverlay -> mState.update { it.copy(isOverlayShown = true) }
            // Hiding the overlay also drops the bounds reader, which holds the row's view.
            Action.HideOverlay -> mState.update { it.copy(isOverlayShown = false, overlaySelect = null) }
            is Action.UpdateOverlaySelect -> mState.update { it.copy(overlaySelect = action.getRect) }
            is Action.OpenPublicProfile -> navigator.openPublicProfile(action.id.value, false)
        }
    }

    /**
     * Searches the root list first, then the open replies. The first match wins, so a comment
     * found in both is read from the root list.
     */
    private fun find(id: CommentId): Comment? = with(mState.value) { (comments.orEmpty() + replies?.comments.orEmpty()).firstOrNull { it.id == id } }

    /** One's own comment can be edited or deleted; another's answered (where the thread takes replies) or its author's profile opened. */
    private fun showMenu(id: CommentId) {
        val comment = find(id) ?: return
        // With no thread open, replying counts as allowed.
        val replyEnabled = mState.value.replies?.isReplyEnabled ?: true
        val actions = if (comment.isAuthor) listOf(CommentAction.Edit, CommentAction.Delete)
        else listOfNotNull(CommentAction.Reply.takeIf { replyEnabled }, CommentAction.ShowProfile)
        // Stored only when a menu is actually shown; a comment that can't be found shows no menu
        // and leaves the previous id in place.
        menuCommentId = id
        mEvents.trySend(Event.ShowMenu(actions))
    }

    private fun executeMenuAction(action: CommentAction) {
        // If the comment has left both lists since its menu opened, for example after a reload,
        // the picked entry does nothing.
        val id = menuCommentId ?: return
        val comment = find(id) ?: return
        when (action) {
            CommentAction.Reply -> accept(
                Action.EnterReplyMode(id, comment.authorName, comment.authorName, comment.repliesCount > 0, false, false)
            )
            CommentAction.Edit -> {
                mState.update { it.copy(input = Input.Edit(id), draft = comment.text) }
                accept(Action.ShowKeyboard)
            }
            CommentAction.Delete -> change { repository.deleteComment(it, id) }
            CommentAction.ShowProfile -> accept(Action.OpenPublicProfile(comment.authorId))
        }
    }

    /** A reply goes to the comment answered; with the replies open, a new comment joins their thread. */
    private fun send() {
        val id = contentId ?: return
        // Input, draft and open thread are captured here, so edits made while the call runs do not
        // change what is sent.
        val state = mState.value
        val text = state.draft.trim()
        // The check runs after trimming, so whitespace-only text sends nothing, and the text sent
        // has no outer spaces.
        if (text.isEmpty()) return
        mState.update { it.copy(isSending = true) }
        viewModelScope.launch {
            val result = when (val input = state.input) {
                // In Add mode the thread root, or null when no thread is open, goes as the third
                // argument. In Reply mode the answered comment's own id goes there instead.
                Input.Add -> repository.sendComment(id, text, state.replies?.rootId)
                is Input.Reply -> repository.sendComment(id, text, input.id)
                is Input.Edit -> repository.editComment(id, input.id, text)
            }
            // Cleared whatever the result. Only success resets the input to Add and clears the
            // draft, so a failed send keeps its text for another try.
            mState.update { it.copy(isSending = false) }
            if (result is ApiResult.Success) mState.update { it.copy(input = Input.Add, draft = "") }
            afterChange(result)
        }
    }

    private fun refresh() {
        val id = contentId ?: return
        // The old list stays while loading, and the lists keep showing it until the new one
        // arrives.
        mState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // A failure keeps the previous comments and only sets error.
            when (val result = repository.getComments(id)) {
                is ApiResult.Success -> mState.update { it.copy(comments = result.data, isLoading = false) }
                is ApiResult.Error -> mState.update { it.copy(isLoading = false, error = result.errorType) }
            }
        }
    }

    private fun refreshReplies() {
        val id = contentId ?: return
        // Nothing loads while no thread is open.
        val rootId = mState.value.replies?.rootId ?: return
        viewModelScope.launch {
            // Replies are stored only if the same thread is still open. If the user closed it, or
            // opened another, while the call ran, the result is dropped. A failure writes the same
            // error field the comment list uses.
            when (val result = repository.getReplies(id, rootId)) {
                is ApiResult.Success -> mState.update { state ->
                    state.replies?.takeIf { it.rootId == rootId }?.let { state.copy(replies = it.copy(comments = result.data)) } ?: state
                }
                is ApiResult.Error -> mState.update { it.copy(error = result.errorType) }
            }
        }
    }

    /** The picker closes at once; the lists reload only when the server took the change. */
    private fun change(call: suspend (String) -> ApiResult<Unit>) {
        val id = contentId ?: return
        mState.update { it.copy(picker = null) }
        // The call gets the content id as its first argument; for example, AddReaction becomes
        // repository.addReaction(contentId, commentId, emoji).
        viewModelScope.launch { afterChange(call(id)) }
    }

    /**
     * Shared by send and change, so every change ends the same way.
     */
    private suspend fun afterChange(result: ApiResult<Unit>) = when (result) {
        is ApiResult.Success -> {
            // Both reloads are started: refresh always, refreshReplies only if a thread is open at
            // this moment.
            refresh()
            refreshReplies()
        }
        is ApiResult.Error -> {
            mState.update { it.copy(error = result.errorType) }
            // A suspending send, since this already runs in a coroutine; with unlimited capacity
            // it does not wait.
            mEvents.send(Event.Failed(result.errorType))
        }
    }
}
