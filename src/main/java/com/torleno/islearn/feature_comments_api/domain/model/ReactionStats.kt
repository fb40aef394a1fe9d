package com.torleno.islearn.feature_comments_api.domain.model

/**
 * How many times a comment got one reaction.
 */
data class ReactionStats(
    val emoji: EmojiType,
    val count: Int
)
