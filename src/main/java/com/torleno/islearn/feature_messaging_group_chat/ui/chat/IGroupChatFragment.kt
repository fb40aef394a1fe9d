package com.torleno.islearn.feature_messaging_group_chat.ui.chat

/**
 * Exposes a back() action that other code can call on the fragment.
 */
interface IGroupChatFragment {
    fun back()

}
