/*
 * Defines the closed set of events the comments screen can raise, from opening and closing through
 * sending, reactions, replies and overlay handling. Events with parameters are data classes, and
 * the rest are singleton objects. Because the interface is sealed, a `when` over Action can be
 * exhaustive.
 */
package com.torleno.islearn.feature_comments_impl.presentation

import android.graphics.Rect
import com.torleno.islearn.feature_comments_api.domain.model.CommentId
import com.torleno.islearn.feature_comments_api.domain.model.EmojiType
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats
import com.torleno.islearn.feature_comments_impl.presentation.state.CommentAction
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

sealed interface Action {

    /**
     * Singleton actions carry no data, so every instance of the same kind is equal.
     */
    object Close : Action
    data class Init(val contentId: String) : Action
    object Back : Action
    object SendMessage : Action
    data class ExecuteMenuAction(val action: CommentAction) : Action
    data class AddReaction(val commentId: CommentId, val emoji: EmojiType) : Action
    data class DeleteReaction(val commentId: CommentId, val oldEmoji: EmojiType) : Action
    /**
     * Rect is mutable, and data-class equality compares its contents at comparison time.
     */
    data class ShowReactionsPicker(val id: CommentId, val stats: List<ReactionStats>, val commentRect: Rect) : Action
    data class ShowMenu(val id: CommentId) : Action
    data class OpenReplies(val id: CommentId, val isReplyEnabled: Boolean) : Action
    object RefreshComments : Action
    object RefreshReplies : Action
    data class SaveCommentDraft(val comment: String) : Action
    object EnterAddMode : Action
    object ShowKeyboard : Action
    data class SetScrollEnabled(val isEnable: Boolean) : Action
    object Vibrate : Action
    data class EnterReplyMode(
        val id: CommentId,
        val titleUserName: String,
        val inputUserName: String,
        val rootCommentHasReplies: Boolean,
        val rootCommentDeleted: Boolean,
        val authorDeleted: Boolean
    ) : Action
    object ShowOverlay : Action
    object HideOverlay : Action
    /**
     * getRect is read only when invoked and may return null. Lambdas compare by reference, so two
     * actions with equal ids are still unequal.
     */
    data class UpdateOverlaySelect(val id: CommentId, val getRect: () -> Rect?) : Action
    object CloseReactionsPicker : Action

    data class OpenPublicProfile(val id: EmployeeId) : Action
}
