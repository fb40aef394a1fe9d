package com.torleno.islearn.feature_messaging_group_chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_messaging_group_chat.R
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServers

/** The group chat jobs, each through the screen the app opens, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class GroupChatScreensTest {

    private val servers = StandInServers.start()
    private val screens = mutableListOf<GroupChatScreens>()

    init {
        listOf("ann", "bob", "eve").forEach { GroupChatScreens.account(servers, it) }
    }

    @After
    fun tearDown() {
        screens.forEach { it.close() }
        servers.close()
    }

    private fun screensOf(uid: String) = GroupChatScreens(servers, uid).also { screens += it }

    private fun GroupChatScreens.messages(): List<String> =
        top.requireView().findViewById<RecyclerView>(R.id.items)!!.rows().flatMap { it.texts() }

    @Test
    fun aGroupChatOpensFromTheChatListWithItsMessages() {
        val chatId = GroupChatScreens.createChat(servers, "u-bob", "Team", "u-ann")
        runBlocking { GroupChatScreens.gateway(servers, "u-bob").sendMessage(chatId, "hello, Ann") }
        val ann = screensOf("u-ann")

        ann.waitFor("the chat listed") { ann.chatList.state.value?.screen == ChatListState.Screen.CONTENT && ann.chatList.state.value!!.items.isNotEmpty() }
        val row = ann.chatList.state.value!!.items.single()
        assertEquals("Team", row.name)
        ann.chatList.itemCallback.onOpenChat((row.itemType as ChatItem.Type.Group).id)

        ann.waitFor("the chat open with its message") { ann.top is GroupChatFragment && "hello, Ann" in ann.messages() }
        assertTrue(ann.top.requireView().texts().contains("Team"))
    }
}
