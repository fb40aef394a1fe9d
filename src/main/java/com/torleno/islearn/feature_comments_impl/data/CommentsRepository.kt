/*
 * Sits between the comments gateway and the domain: it unwraps comment ids into plain strings for
 * requests and maps parsed comments into domain comments. Write calls hand back the gateway's
 * result untouched; read calls turn a success into a list of comments and pass any error on as it
 * is.
 */
package com.torleno.islearn.feature_comments_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_comments_api.domain.model.CommentId
import com.torleno.islearn.feature_comments_api.domain.model.EmojiType
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats
import com.torleno.islearn.feature_comments_impl.data.json.CommentsJson
import com.torleno.islearn.feature_comments_impl.domain.Comment
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import javax.inject.Inject

/**
 * Loads a content item's comments and a comment's replies, writes, edits and deletes comments and
 * changes the user's reactions; after a change the comments are loaded again, so what shows is
 * the server's.
 */
class CommentsRepository @Inject constructor(
    private val gateway: CommentsGateway,
) {
    /**
     * A missing comments list in the response gives an empty list, not an error.
     */
    suspend fun getComments(contentId: String): ApiResult<List<Comment>> = map(gateway.getComments(contentId))

    suspend fun getReplies(contentId: String, commentId: CommentId): ApiResult<List<Comment>> =
        map(gateway.getReplies(contentId, commentId.value))

    /**
     * A null parent id sends a top-level comment.
     */
    suspend fun sendComment(contentId: String, text: String, parentId: CommentId?): ApiResult<Unit> =
        gateway.sendComment(contentId, text, parentId?.value)

    suspend fun editComment(contentId: String, commentId: CommentId, text: String): ApiResult<Unit> =
        gateway.editComment(contentId, commentId.value, text)

    suspend fun deleteComment(contentId: String, commentId: CommentId): ApiResult<Unit> =
        gateway.deleteComment(contentId, commentId.value)

    /**
     * Null strings become empty ones, so a missing author id gives an empty employee id;
     * replyToName and ownReaction stay nullable.
     */
    private fun map(result: ApiResult<CommentsJson>): ApiResult<List<Comment>> =
        when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.comments.orEmpty().map { json ->
                Comment(
                    id = CommentId(json.id),
                    authorId = EmployeeId(json.authorId.orEmpty()),
                    authorName = json.authorName.orEmpty(),
                    isAuthor = json.isAuthor,
                    repliesCount = json.repliesCount,
                    replyToName = json.replyToName,
                    text = json.text.orEmpty(),
                    date = json.date.orEmpty(),
                    // Names the app doesn't know are left out rather than failing the list.
                    reactions = json.reactions.orEmpty().mapNotNull { (name, count) -> emoji(name)?.let { ReactionStats(it, count) } },
                    ownReaction = json.ownReaction?.let(::emoji),
                )
            })
            is ApiResult.Error -> result
        }

    /**
     * Sends the enum name lowercased, so CLAPS goes as claps.
     */
    suspend fun addReaction(contentId: String, commentId: CommentId, emoji: EmojiType): ApiResult<Unit> =
        gateway.addReaction(contentId, commentId.value, emoji.name.lowercase())

    suspend fun deleteReaction(contentId: String, commentId: CommentId): ApiResult<Unit> =
        gateway.deleteReaction(contentId, commentId.value)

    /**
     * Matches ignoring case, so Heart gives HEART; an unknown name gives null, which drops that
     * reaction count or leaves ownReaction empty.
     */
    private fun emoji(name: String): EmojiType? = EmojiType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
}
