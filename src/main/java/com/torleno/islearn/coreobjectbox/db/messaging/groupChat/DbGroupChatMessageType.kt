/*
 * Six constants with no fields of their own, so each one is identified only by its name and its
 * position.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

/**
 * What a group chat message records: a user's text or a change to the chat. Stored by name through GroupChatMessageTypeConverter.
 */
enum class DbGroupChatMessageType {
    USER_MESSAGE, MEMBERS_ADDED, MEMBERS_REMOVED, MEMBER_LEFT, CHAT_OWNER_CHANGED, CHAT_TITLE_CHANGED
}
