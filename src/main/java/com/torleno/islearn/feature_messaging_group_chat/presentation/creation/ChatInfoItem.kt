/*
 * Holds chat name, description, member count and optional per-field error texts.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

data class ChatInfoItem(
    val name: String,
    val description: String,
    val membersCount: Int,
    val nameError: String?,
    val descriptionError: String?,
)
