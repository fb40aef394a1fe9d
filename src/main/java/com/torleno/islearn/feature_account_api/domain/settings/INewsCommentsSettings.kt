package com.torleno.islearn.feature_account_api.domain.settings

import com.torleno.islearn.feature_account_api.domain.account.CommentsFilter
import com.torleno.islearn.feature_account_api.domain.account.EmojiSettings

/**
 * The stored news comments settings. The filter is only read: the store keeps its own.
 */
interface INewsCommentsSettings {

    var emojiSettings: EmojiSettings

    val filter: CommentsFilter

    fun reset()
}
