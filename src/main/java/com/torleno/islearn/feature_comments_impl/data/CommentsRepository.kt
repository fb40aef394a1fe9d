package com.torleno.islearn.feature_comments_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_comments_api.domain.model.CommentId
import com.torleno.islearn.feature_comments_api.domain.model.EmojiType
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats
import com.torleno.islearn.feature_comments_impl.domain.Comment
import javax.inject.Inject

/**
 * Loads a content item's comments and changes the user's reactions; after a reaction changes the
 * comments are loaded again, so the counts are the server's.
 */
class CommentsRepository @Inject constructor(
    private val gateway: CommentsGateway,
) {
    suspend fun getComments(contentId: String): ApiResult<List<Comment>> =
        when (val result = gateway.getComments(contentId)) {
            is ApiResult.Success -> ApiResult.Success(result.data.comments.orEmpty().map { json ->
                Comment(
                    id = CommentId(json.id),
                    authorName = json.authorName.orEmpty(),
                    text = json.text.orEmpty(),
                    date = json.date.orEmpty(),
                    // Names the app doesn't know are left out rather than failing the list.
                    reactions = json.reactions.orEmpty().mapNotNull { (name, count) -> emoji(name)?.let { ReactionStats(it, count) } },
                    ownReaction = json.ownReaction?.let(::emoji),
                )
            })
            is ApiResult.Error -> result
        }

    suspend fun addReaction(contentId: String, commentId: CommentId, emoji: EmojiType): ApiResult<Unit> =
        gateway.addReaction(contentId, commentId.value, emoji.name.lowercase())

    suspend fun deleteReaction(contentId: String, commentId: CommentId): ApiResult<Unit> =
        gateway.deleteReaction(contentId, commentId.value)

    private fun emoji(name: String): EmojiType? = EmojiType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
}
