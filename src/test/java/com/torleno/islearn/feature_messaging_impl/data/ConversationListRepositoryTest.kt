/*
 * Tests ConversationListRepository over ObjectBox storage with data from a stub server: the
 * server's list is mapped and stored, a stored conversation is replaced only by a copy with a
 * later modificationTime, and deletes remove it. openStore returns null where ObjectBox's native
 * library fails to link, and the test then returns early.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationResult
import io.objectbox.BoxStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/**
 * The stored list goes through a BoxStore: this runs where ObjectBox's native library loads
 * (x86-64 Linux); elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationListRepositoryTest {

    @get:Rule val folder = TemporaryFolder()

    /**
     * A fresh stub server per test instance, stopped after each test.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * LinkageError covers a native library that can't load; the message prints the CPU
     * architecture and null tells the test to skip the stored list.
     */
    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("ConversationListRepositoryTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, stored list not tested: $e")
        null
    }

    @Test
    fun theServersListIsStoredNewerCopiesWinAndDeletedConversationsGo() = runBlocking {
        // With no store, the test returns right away and passes.
        val store = openStore() ?: return@runBlocking
        // use closes the store when the block ends, even if an assertion fails.
        store.use {
            server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
            server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
            val ann = testMessagingGateway(server, "t-ann")
            val bob = testMessagingGateway(server, "t-bob")
            ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "one", attachments = emptyList()))
            val repository = ConversationListRepository(bob, ObjectBoxConversationLocalStorage(store), ChatListInMemoryCache())

            // Fetches Bob's conversations and maps them with his gateway's dataMapper; the cast
            // throws if the call did not succeed, which fails the test.
            suspend fun remote() = bob.dataMapper.map((bob.getConversations() as ApiResult.Success).data)
            val first = remote().single()
            repository.update(listOf(first))
            // The repository returns exactly what was stored.
            assertEquals(listOf(first), repository.getConversations().first())

            // An older copy doesn't replace the stored one; a newer one does.
            repository.updateConversation(first.copy(name = "stale", modificationTime = first.modificationTime - 1))
            assertEquals("ann", repository.getConversations().first().single().name)
            ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "two", attachments = emptyList()))
            val second = remote().single()
            // Ann's second message makes the server's copy newer than the stored one, so it
            // replaces it.
            repository.updateConversation(second)
            assertEquals("two", repository.getConversations().first().single().lastMessage.text?.text)

            // Deleting by first.id removes the conversation stored from second, which shows both
            // copies share one id.
            assertEquals(DeleteConversationResult.Success, repository.deleteConversation(first.id))
            assertEquals(emptyList<Any>(), repository.getConversations().first())
            // Deleting the same id again finds nothing.
            assertEquals(DeleteConversationResult.ConversationNotFound, repository.deleteConversation(first.id))
        }
    }
}
