/*
 * Runs GroupChatRepository against a real ObjectBox store in a temporary folder and inspects the
 * stored entities directly instead of reading them back through the repository. Each test opens
 * its own store, builds a repository over it for one fixed test user, and closes the store through
 * use when it is done. One test checks how the stored member list separates current members from
 * removed ones; the other checks that a later update rewrites an edited message and removes a
 * deleted one.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMemberList
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import com.torleno.islearn.feature_messaging_group_chat.domain.models.GroupChatUpdates
import com.torleno.islearn.feature_messaging_group_chat.ui.MemoryGroupChatCache
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

/**
 * Who the stored member list counts as gone, and what a chat's updates leave of its messages.
 * Runs where ObjectBox's native library loads (x86-64 Linux); elsewhere (Linux on Arm) it says so
 * and passes.
 * Robolectric's runner, as the JVM lets one class loader (here the suite's sandbox) hold the library.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatRepositoryTest {

    /**
     * The rule gives each test a new folder and removes it afterwards, so every store starts
     * empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Only LinkageError is caught, which covers a native library that fails to load; any other
     * failure while building the store still fails the test.
     */
    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("GroupChatRepositoryTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, store not tested: $e")
        null
    }

    /**
     * The mapper, the repository and the in-memory cache all share the same users provider, so all
     * three see the one test user.
     */
    private fun repository(store: BoxStore): GroupChatRepository {
        val users = testUserProvider { testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false)) }
        return GroupChatRepository(store, GroupChatDbMapper(users), CoroutineContextProvider.default(), users, MemoryGroupChatCache(users))
    }

    @Test
    fun membersDeletedFromTheChatOrTerminatedAreStoredAsRemoved() {
        val store = openStore() ?: return
        store.use {
            val repository = repository(store)
            // Every member starts ACTIVE, so only the flag or status changed below decides whether
            // that member counts as removed.
            fun member(id: String) = ChatMember.default(ChatMemberId(id)).copy(status = ChatMember.Status.ACTIVE)

            repository.createChat(ChatId("c-1"), "Team", "", listOf(
                member("in"),
                member("left").copy(deletedFromChat = true),
                member("fired").copy(status = ChatMember.Status.TERMINATED),
            ))

            // single() also asserts that creating one chat stored exactly one member list.
            val list = store.boxFor(DbGroupChatMemberList::class.java).all.single()
            assertEquals(listOf("in"), list.currentMemberIds)
            // Removed ids keep their input order: "left" is removed by its deletedFromChat flag
            // and "fired" by its TERMINATED status.
            assertEquals(listOf("left", "fired"), list.deletedMemberIds)
        }
    }

    @Test
    fun aChatsUpdatesRewriteAnEditedMessageAndDropADeletedOne() {
        val store = openStore() ?: return
        store.use {
            val repository = repository(store)
            // All messages share a send time five minutes in the past, so the "now" used below is
            // later than it.
            val sent = ZonedDateTime.now().minusMinutes(5)
            fun message(id: String, text: String, updatedAt: ZonedDateTime? = null, deletedAt: ZonedDateTime? = null) =
                ChatMessage(ChatMessageId(id), GroupChatMessageType.UserMessage(text, ChatMemberId("bob")), sent, updatedAt, deletedAt)
            // Wraps the given messages in updates for chat c-1; apart from the message list, every
            // call passes the same fixed values.
            fun updates(vararg messages: ChatMessage) = GroupChatUpdates(ChatId("c-1"), null, null, 0, ChatMemberId("bob"), sent, null, messages.toList())
            repository.createChat(ChatId("c-1"), "Team", "", emptyList())
            // The first update stores both messages as plain messages that are neither edited nor
            // deleted.
            repository.updateChat(updates(message("m-1", "on my way"), message("m-2", "wrong chat")))

            val now = ZonedDateTime.now()
            // The same ids come back with m-1 carrying new text and updatedAt and m-2 carrying
            // deletedAt, so the repository has to match them to the stored rows by id.
            repository.updateChat(updates(message("m-1", "running late", updatedAt = now), message("m-2", "wrong chat", deletedAt = now)))

            // Exactly one row is expected to remain, m-1 with its edited text; m-2 is gone rather
            // than kept with a deletion mark.
            assertEquals(listOf("m-1" to "running late"), store.boxFor(DbGroupChatMessage::class.java).all.map { it.uid to it.text })
        }
    }
}
