/*
 * Declares a single no-argument callback for a caller to implement.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

interface IDeleteChatExecutor {
    fun onDeleteChatSuccess()
}
