package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMemberList
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_group_chat.ui.MemoryGroupChatCache
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Who the stored member list counts as gone. Runs where ObjectBox's native library loads (x86-64
 * Linux); elsewhere (Linux on Arm) it says so and passes.
 * Robolectric's runner, as the JVM lets one class loader (here the suite's sandbox) hold the library.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("GroupChatRepositoryTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, store not tested: $e")
        null
    }

    @Test
    fun membersDeletedFromTheChatOrTerminatedAreStoredAsRemoved() {
        val store = openStore() ?: return
        store.use {
            val users = testUserProvider { testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false)) }
            val repository = GroupChatRepository(store, GroupChatDbMapper(users), CoroutineContextProvider.default(), users, MemoryGroupChatCache(users))
            fun member(id: String) = ChatMember.default(ChatMemberId(id)).copy(status = ChatMember.Status.ACTIVE)

            repository.createChat(ChatId("c-1"), "Team", "", listOf(
                member("in"),
                member("left").copy(deletedFromChat = true),
                member("fired").copy(status = ChatMember.Status.TERMINATED),
            ))

            val list = store.boxFor(DbGroupChatMemberList::class.java).all.single()
            assertEquals(listOf("in"), list.currentMemberIds)
            assertEquals(listOf("left", "fired"), list.deletedMemberIds)
        }
    }
}
