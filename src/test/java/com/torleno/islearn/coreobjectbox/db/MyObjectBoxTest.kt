/*
 * Opens a real ObjectBox store in a temporary folder and round-trips two entity kinds. The first
 * is a group chat message whose date-time, enum type and list of member ids pass through
 * converters. The second is a conversation summary with an enum status and a to-one relation to
 * its last message. A failed native load makes openStore return null, and the test then returns
 * without asserting.
 */
package com.torleno.islearn.coreobjectbox.db

import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbConversationSummary
import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbConversationSummaryMessage
import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbParticipantStatus
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessageType
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Runs where ObjectBox's native library loads (x86-64 Linux); elsewhere (Linux on Arm, where no
 * such library exists) it says so and passes.
 * Robolectric's runner, as the JVM lets one class loader (here the suite's sandbox) hold the library.
 */
@RunWith(RobolectricTestRunner::class)
class MyObjectBoxTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Only LinkageError is caught, so a broken model or any other store failure still fails the
     * test.
     */
    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("MyObjectBoxTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, store not tested: $e")
        null
    }

    @Test
    fun entitiesAreWrittenAndReadBackWithConvertersAndRelations() {
        // A null store ends the test early; use closes the store even if an assertion throws.
        val store = openStore() ?: return
        store.use {
            // ZonedDateTime equality compares the zone as well, so the later checks require the
            // converter to keep the region, not just the instant.
            val createdAt = ZonedDateTime.of(2024, 3, 1, 9, 30, 0, 0, ZoneId.of("Europe/Berlin"))
            val message = DbGroupChatMessage(
                uid = "m-1",
                chatId = "c-1",
                createdAt = createdAt,
                type = DbGroupChatMessageType.MEMBERS_ADDED,
                addedOrExcludedMemberIds = listOf("u-2", "u-3"),
            )
            val messages = store.boxFor(DbGroupChatMessage::class.java)
            // put returns the assigned id; comparing with copy(id = id) checks that every other
            // field survived the write.
            val id = messages.put(message)
            assertEquals(message.copy(id = id), messages.get(id))

            val summaries = store.boxFor(DbConversationSummary::class.java)
            val summary = DbConversationSummary(serverId = 7, participantUid = "u-2", participantStatus = DbParticipantStatus.INACTIVE)
            // Setting the to-one target before putting the summary stores the new related message
            // along with it.
            summary.lastMessage.target = DbConversationSummaryMessage(serverId = 70, senderUid = "u-2", date = createdAt, text = "hi")
            val summaryId = summaries.put(summary)
            val read = summaries.get(summaryId)
            assertEquals(DbParticipantStatus.INACTIVE, read.participantStatus)
            // Reading through the relation loads the related message, with its date converted
            // back.
            assertEquals("hi", read.lastMessage.target.text)
            assertEquals(createdAt, read.lastMessage.target.date)
        }
    }
}
