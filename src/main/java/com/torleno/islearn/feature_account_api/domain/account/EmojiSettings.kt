package com.torleno.islearn.feature_account_api.domain.account

/**
 * The reaction types the account allows on comments, by their server names.
 */
data class EmojiSettings(
    val availableTypes: List<String>
)
