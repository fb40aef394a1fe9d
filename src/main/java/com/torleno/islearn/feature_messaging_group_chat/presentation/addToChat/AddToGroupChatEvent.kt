/*
 * One-off error signals raised when adding to a chat fails.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat

sealed interface AddToGroupChatEvent {

    object ShowNoInternetError : AddToGroupChatEvent

    object ShowServerError : AddToGroupChatEvent
}
