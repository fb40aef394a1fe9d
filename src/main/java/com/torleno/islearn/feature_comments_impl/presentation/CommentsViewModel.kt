package com.torleno.islearn.feature_comments_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_comments_api.domain.model.CommentId
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats
import com.torleno.islearn.feature_comments_impl.data.CommentsRepository
import com.torleno.islearn.feature_comments_impl.domain.Comment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The comment list and its reactions picker share one model, kept by the root screen, so a
 * reaction picked on the root shows in the list.
 */
class CommentsViewModel @Inject constructor(
    private val repository: CommentsRepository,
) : ViewModel() {

    /** [comments] is null till the first load; [picker] is the comment whose reactions picker is open. */
    data class State(
        val comments: List<Comment>? = null,
        val isLoading: Boolean = false,
        val error: ApiResult.ErrorType? = null,
        val picker: Picker? = null,
    )

    data class Picker(val commentId: CommentId, val stats: List<ReactionStats>)

    private val mState = MutableStateFlow(State())
    val state: StateFlow<State> get() = mState

    private var contentId: String? = null

    /** Takes the actions the screens send; those of parts not built here (replies, the menu, the draft) change nothing. */
    fun accept(action: Action) {
        when (action) {
            is Action.Init -> if (contentId == null) {
                contentId = action.contentId
                refresh()
            }
            Action.RefreshComments -> refresh()
            is Action.ShowReactionsPicker -> mState.update { it.copy(picker = Picker(action.id, action.stats)) }
            Action.CloseReactionsPicker -> mState.update { it.copy(picker = null) }
            is Action.AddReaction -> changeReaction { repository.addReaction(it, action.commentId, action.emoji) }
            is Action.DeleteReaction -> changeReaction { repository.deleteReaction(it, action.commentId) }
            else -> Unit
        }
    }

    private fun refresh() {
        val id = contentId ?: return
        mState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = repository.getComments(id)) {
                is ApiResult.Success -> mState.update { it.copy(comments = result.data, isLoading = false) }
                is ApiResult.Error -> mState.update { it.copy(isLoading = false, error = result.errorType) }
            }
        }
    }

    /** The picker closes at once; the list reloads only when the server took the change. */
    private fun changeReaction(call: suspend (String) -> ApiResult<Unit>) {
        val id = contentId ?: return
        mState.update { it.copy(picker = null) }
        viewModelScope.launch {
            when (val result = call(id)) {
                is ApiResult.Success -> refresh()
                is ApiResult.Error -> mState.update { it.copy(error = result.errorType) }
            }
        }
    }
}
