package com.torleno.islearn.feature_comments_impl.domain

import com.torleno.islearn.feature_comments_api.domain.model.CommentId
import com.torleno.islearn.feature_comments_api.domain.model.EmojiType
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/**
 * One comment as the list shows it; [ownReaction] is the reaction the signed-in user gave, if any;
 * [isAuthor] whether the signed-in user wrote it; [replyToName] whom a reply answers, when it
 * answers a reply.
 */
data class Comment(
    val id: CommentId,
    val authorId: EmployeeId,
    val authorName: String,
    val isAuthor: Boolean,
    val repliesCount: Int,
    val replyToName: String?,
    val text: String,
    val date: String,
    val reactions: List<ReactionStats>,
    val ownReaction: EmojiType?,
)
