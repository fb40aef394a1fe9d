/*
 * Gson shapes of the comments response: a wrapper with a nullable list and one object per comment,
 * with the JSON names given by SerializedName.
 */
package com.torleno.islearn.feature_comments_impl.data.json

import com.google.gson.annotations.SerializedName

/**
 * The repository reads a null list as empty.
 */
class CommentsJson(
    @SerializedName("comments") val comments: List<CommentJson>?,
)

/**
 * [reactions] counts each emoji by its name; [ownReaction] is the asking user's, or null;
 * [isAuthor] whether the asking user wrote it; [replyToName] whom a reply answers, when it answers
 * a reply.
 */
class CommentJson(
    @SerializedName("id") val id: String,
    @SerializedName("author_id") val authorId: String?,
    @SerializedName("author_name") val authorName: String?,
    @SerializedName("is_author") val isAuthor: Boolean,
    @SerializedName("replies_count") val repliesCount: Int,
    @SerializedName("reply_to_name") val replyToName: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("reactions") val reactions: Map<String, Int>?,
    @SerializedName("own_reaction") val ownReaction: String?,
)
