/*
 * Implements IGroupChatFragmentProvider by returning a new GroupChatFragment built from the given
 * id; it holds no state of its own.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui

import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment
import javax.inject.Inject

class GroupChatFragmentProvider @Inject constructor() : IGroupChatFragmentProvider {

    override fun provide(id: String): GroupChatFragment {
        return GroupChatFragment.newInstance(id)
    }
}
