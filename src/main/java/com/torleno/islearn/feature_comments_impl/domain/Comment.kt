package com.torleno.islearn.feature_comments_impl.domain

import com.torleno.islearn.feature_comments_api.domain.model.CommentId
import com.torleno.islearn.feature_comments_api.domain.model.EmojiType
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats

/** One comment as the list shows it; [ownReaction] is the reaction the signed-in user gave, if any. */
data class Comment(
    val id: CommentId,
    val authorName: String,
    val text: String,
    val date: String,
    val reactions: List<ReactionStats>,
    val ownReaction: EmojiType?,
)
