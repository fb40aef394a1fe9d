/*
 * Stores the news comment settings as two plain preferences. The available emoji types are kept in
 * one separator-joined String, and the date filter in one Long that uses a sentinel for no limit.
 * Each property converts between its stored form and its domain type on every access.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.INewsCommentsSettings
import com.torleno.islearn.feature_account_api.domain.account.CommentsFilter
import com.torleno.islearn.feature_account_api.domain.account.EmojiSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class NewsCommentsSettings @Inject constructor(context: Context) : INewsCommentsSettings {

    private var mEmojiSettings: String by DelegatesExt.preference(context, "newsComments_emojiSettings", "")

    /**
     * Empty pieces are dropped on read, so the empty default gives an empty list rather than one
     * empty entry. For example, types x and y are stored as "x,y" and read back as x and y. A type
     * that itself contains a comma would come back as two entries.
     */
    override var emojiSettings: EmojiSettings
        get() = EmojiSettings(mEmojiSettings.split(EMOJI_SEPARATOR).filter { it.isNotEmpty() })
        set(value) {
            mEmojiSettings = value.availableTypes.joinToString(EMOJI_SEPARATOR)
        }

    private var mFilter: Long by DelegatesExt.preference(context, "newsComments_filter", NO_LIMIT)

    /**
     * A restriction of 30 days is stored as 30 and read back as 30, while null is stored as
     * NO_LIMIT and read back as null. A real restriction of -1 would therefore read back as null.
     */
    override var filter: CommentsFilter
        get() = CommentsFilter(mFilter.takeIf { it != NO_LIMIT })
        set(value) {
            mFilter = value.dateFilterRestrictionInDays ?: NO_LIMIT
        }

    override fun reset() {
        // Stores an empty string and NO_LIMIT, the same as the defaults.
        emojiSettings = EmojiSettings(emptyList())
        filter = CommentsFilter(null)
    }

    private companion object {
        /**
         * Changing this makes strings already stored split differently on read.
         */
        const val EMOJI_SEPARATOR = ","
        /** Stored for an account that sets no limit, since a preference holds no null. */
        const val NO_LIMIT = -1L
    }
}
