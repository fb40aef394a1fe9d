/*
 * Carries the toolbar name, member count and nullable image URL taken from the chat summary.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

internal data class ChatToolbarState(
  val name: String,
  val membersCount: Int,
  val imageUrl: String?
)
