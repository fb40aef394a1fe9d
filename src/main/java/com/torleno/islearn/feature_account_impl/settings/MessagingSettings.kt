/*
 * Stores the account's messaging settings: an on/off flag, attachment size and count limits, a
 * protocol version, and the length limits for group chat names and descriptions. Each value sits
 * under its own preference key. The version is kept as its enum constant's name and turned back
 * into a constant on read, and reset rewrites every value.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IMessagingSettings
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class MessagingSettings @Inject constructor(context: Context) : IMessagingSettings {

    override var isEnabled: Boolean by DelegatesExt.preference(context, "messaging_isEnabled", false)

    override var maxAttachmentSize: Long by DelegatesExt.preference(context, "messaging_maxAttachmentSize", 0L)

    override var maxAttachmentsCount: Int by DelegatesExt.preference(context, "messaging_maxAttachmentsCount", 0)

    /**
     * The passed default is empty, which matches no constant, so the getter returns V_0 until a
     * version is written.
     */
    private var mVersion: String by DelegatesExt.preference(context, "messaging_version", "")

    /**
     * A stored name that matches no entry, for example after a constant is renamed, falls back to
     * V_0 instead of throwing as valueOf would.
     */
    override var version: MessagingVersion
        get() = MessagingVersion.entries.firstOrNull { it.name == mVersion } ?: MessagingVersion.V_0
        set(value) {
            mVersion = value.name
        }

    override var groupChatDescriptionMaxLength: Int by DelegatesExt.preference(context, "messaging_groupChatDescriptionMaxLength", 0)

    override var groupChatNameMaxLength: Int by DelegatesExt.preference(context, "messaging_groupChatNameMaxLength", 0)

    /**
     * Writes the same values passed as defaults above; V_0 stored by name reads back the same as
     * the empty default. A property missing from this list keeps its old value.
     */
    override fun reset() {
        isEnabled = false
        maxAttachmentSize = 0L
        maxAttachmentsCount = 0
        version = MessagingVersion.V_0
        groupChatDescriptionMaxLength = 0
        groupChatNameMaxLength = 0
    }
}
