/*
 * Callback that LeaveChatViewModel invokes after leaving a chat succeeds.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

interface ILeaveChatExecutor {
    fun onLeaveChatSuccess()
}
