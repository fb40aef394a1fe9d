/*
 * Stores both parts of CommentsSettings whole, as EmojiSettings and CommentsFilter objects; a null
 * restriction inside the filter still means no date limit.
 */
package com.torleno.islearn.feature_account_api.domain.settings

import com.torleno.islearn.feature_account_api.domain.account.CommentsFilter
import com.torleno.islearn.feature_account_api.domain.account.EmojiSettings

/**
 * The stored news comments settings: the reactions allowed and how far back comments may be
 * filtered; [reset] clears both.
 */
interface INewsCommentsSettings {

    var emojiSettings: EmojiSettings

    var filter: CommentsFilter

    fun reset()
}
