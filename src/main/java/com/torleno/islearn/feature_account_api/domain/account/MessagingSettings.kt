package com.torleno.islearn.feature_account_api.domain.account

/**
 * Messaging limits: attachment size in bytes, attachments per message, group chat name and
 * description lengths.
 */
data class MessagingSettings(
    val maxAttachmentSize: Long,
    val maxAttachmentsCount: Int,
    val preferredVersion: MessagingVersion,
    val groupChatDescriptionMaxLength: Int,
    val groupChatNameMaxLength: Int
)
