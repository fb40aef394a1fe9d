/*
 * Checks that a server message's JSON, read by Gson into MessageJson and turned into the domain
 * model by mapToDomain, comes out with the right id, message type, subject member and dates. Every
 * case goes through the one parse helper, so the tests feed raw JSON strings and assert only on
 * the domain object. The first test covers the server-event types and which member each one is
 * about; the second covers a user message's dates and the fallback when created_at cannot be
 * parsed.
 */
package com.torleno.islearn.feature_messaging_common.data

import com.google.gson.Gson
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZonedDateTime

class MessageJsonMappingTest {

    /**
     * Gson fills MessageJson from the raw string by reflection, then mapToDomain gives the domain
     * message that the assertions read.
     */
    private fun parse(json: String) = Gson().fromJson(json, MessageJson::class.java).mapToDomain()

    @Test
    fun serverMessagesMapToTheirTypesAndSubjects() {
        val added = parse("""{"id":"m1","text":"","type":"MEMBERS_ADDED","created_at":"2024-03-01T10:00:00Z",
            "author_id":"a","member_ids":["b"]}""")
        assertEquals(ChatMessageId("m1"), added.id)
        assertEquals(GroupChatMessageType.MembersAdded(ChatMemberId("a"), listOf(ChatMemberId("b"))), added.type)
        // One added member is the subject; several (or none) leave the author as the subject.
        assertEquals(ChatMemberId("b"), added.memberId)
        val removed = parse("""{"id":"m2","text":"","type":"MEMBERS_REMOVED","created_at":"2024-03-01T10:00:00Z",
            "author_id":"a","member_ids":["b","c"]}""")
        assertEquals(ChatMemberId("a"), removed.memberId)

        val left = parse("""{"id":"m3","text":"","type":"MEMBER_LEFT","created_at":"2024-03-01T10:00:00Z",
            "author_id":"a","member_id":"d"}""")
        assertEquals(GroupChatMessageType.MemberLeft(ChatMemberId("d")), left.type)

        val owner = parse("""{"id":"m4","text":"","type":"CHAT_OWNER_CHANGED","created_at":"2024-03-01T10:00:00Z",
            "author_id":"a","previous_owner_id":"a","current_owner_id":"e"}""")
        // For an owner change, the expected subject is the new owner (current_owner_id "e"), not
        // the previous owner or the author.
        assertEquals(ChatMemberId("e"), owner.memberId)
    }

    @Test
    fun datesParseAndABrokenCreationDateFallsBackToNow() {
        val message = parse("""{"id":"m1","text":"hi","type":"USER_MESSAGE","created_at":"2024-03-01T10:00:00Z",
            "author_id":"a","updated_at":"2024-03-02T10:00:00Z"}""")
        assertEquals(GroupChatMessageType.UserMessage("hi", ChatMemberId("a")), message.type)
        assertEquals(2024, message.createdAt.year)
        // updated_at 2024-03-02 gives day 2, and deletedAt stays null because the JSON has no
        // deleted_at key.
        assertEquals(2, message.updatedAt!!.dayOfMonth)
        assertEquals(null, message.deletedAt)

        // The lower bound is taken a second before parsing, so a fallback to the current time must
        // land after it; "yesterday" is not an ISO date, so created_at cannot be parsed.
        val before = ZonedDateTime.now().minusSeconds(1)
        val broken = parse("""{"id":"m1","text":"hi","type":"USER_MESSAGE","created_at":"yesterday","author_id":"a"}""")
        assertTrue(broken.createdAt.isAfter(before))
    }
}
