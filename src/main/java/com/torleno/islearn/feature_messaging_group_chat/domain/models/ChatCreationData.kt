/*
 * Input for creating a group chat: name, description, member ids and a dashboard flag.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.models

data class ChatCreationData(
    val name: String,
    val description: String,
    val memberIds: List<String>,
    val isFromDashboard: Boolean
)
