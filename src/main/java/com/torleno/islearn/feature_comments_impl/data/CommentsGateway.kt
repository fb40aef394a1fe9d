/*
 * Builds each comment request path from the content id, plus the comment id where one is named,
 * and sends it through the request wrapper. Reads parse into the comments JSON; writes send a
 * small JSON body or none and return no data. For a top-level comment putOpt leaves the null
 * parent id out of the body.
 */
package com.torleno.islearn.feature_comments_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_comments_impl.data.json.CommentsJson
import org.json.JSONObject
import javax.inject.Inject

/** A content item's comments on the learning server, under `content/{id}/comments`. */
class CommentsGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) {
    suspend fun getComments(contentId: String): ApiResult<CommentsJson> =
        requestWrapper { HttpRequest.get(CommentsJson::class.java, user, commentsPath(contentId)) }

    /**
     * Content c1 and comment 7 give content/c1/comments/7/replies.
     */
    suspend fun getReplies(contentId: String, commentId: String): ApiResult<CommentsJson> =
        requestWrapper { HttpRequest.get(CommentsJson::class.java, user, "${commentsPath(contentId)}/$commentId/replies") }

    /** A reply names the comment it answers as its parent; a top-level comment has none. */
    suspend fun sendComment(contentId: String, text: String, parentId: String?): ApiResult<Unit> =
        requestWrapper { HttpRequest.post(commentsPath(contentId), JSONObject().put("text", text).putOpt("parent_id", parentId)) }

    /**
     * Edits are posted to the comment's own path with the new text only.
     */
    suspend fun editComment(contentId: String, commentId: String, text: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.post("${commentsPath(contentId)}/$commentId", JSONObject().put("text", text)) }

    suspend fun deleteComment(contentId: String, commentId: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.delete("${commentsPath(contentId)}/$commentId") }

    /** A user keeps one reaction per comment: a new one takes the old one's place. */
    suspend fun addReaction(contentId: String, commentId: String, emoji: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.post("${commentsPath(contentId)}/$commentId/reaction", JSONObject().put("emoji", emoji)) }

    /**
     * Removes the user's reaction on the comment; no emoji is named.
     */
    suspend fun deleteReaction(contentId: String, commentId: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.delete("${commentsPath(contentId)}/$commentId/reaction") }

    private fun commentsPath(contentId: String) = "content/$contentId/comments"
}
