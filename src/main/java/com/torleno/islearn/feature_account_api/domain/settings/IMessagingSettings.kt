/*
 * Mirrors MessagingSettings plus the on and off flag; the version property here is named version,
 * not preferredVersion. Sizes are bytes; counts and lengths are Ints.
 */
package com.torleno.islearn.feature_account_api.domain.settings

import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion

/**
 * The stored messaging flag, attachment limits, version and group chat limits; [reset] clears
 * them all.
 */
interface IMessagingSettings {

    var isEnabled: Boolean

    var maxAttachmentSize: Long

    var maxAttachmentsCount: Int

    var version: MessagingVersion

    var groupChatDescriptionMaxLength: Int

    var groupChatNameMaxLength: Int

    fun reset()
}
