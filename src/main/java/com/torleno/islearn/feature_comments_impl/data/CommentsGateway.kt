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

    /** A user keeps one reaction per comment: a new one takes the old one's place. */
    suspend fun addReaction(contentId: String, commentId: String, emoji: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.post("${commentsPath(contentId)}/$commentId/reaction", JSONObject().put("emoji", emoji)) }

    suspend fun deleteReaction(contentId: String, commentId: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.delete("${commentsPath(contentId)}/$commentId/reaction") }

    private fun commentsPath(contentId: String) = "content/$contentId/comments"
}
