/*
 * Lists the four entries of the whole-chat menu.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

enum class ChatMenuAction {
    INFO, ADD_MEMBERS, LEAVE_CHAT, DELETE
}
