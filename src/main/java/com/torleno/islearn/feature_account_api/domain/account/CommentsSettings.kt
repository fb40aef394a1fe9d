/*
 * Groups one comment section's date filter limit with its allowed reactions.
 */
package com.torleno.islearn.feature_account_api.domain.account

data class CommentsSettings(
    val filter: CommentsFilter,
    val emojiSettings: EmojiSettings
)
