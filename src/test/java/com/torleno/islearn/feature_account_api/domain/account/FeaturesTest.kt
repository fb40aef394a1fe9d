/*
 * Checks how the knowledge base version and the resources base switch turn bookmarks and comments
 * on, and how the messaging version turns group chats on, with each account built by testFeatures.
 */
package com.torleno.islearn.feature_account_api.domain.account

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The knowledge base bookmarks and comments and group chats are switched on from the versions the
 * account prefers; these rules rest on the version types of the account API.
 */
class FeaturesTest {

    @Test
    fun versionsSwitchKnowledgeBaseAndGroupChatFeatures() {
        // (resources base on, version) -> (bookmarks, comments)
        val cases = listOf(
            Triple(true, KnowledgeBaseVersion.V_2, false to false),
            Triple(true, KnowledgeBaseVersion.V_3, true to false),
            Triple(true, KnowledgeBaseVersion.V_4, true to true),
            Triple(false, KnowledgeBaseVersion.V_4, false to false),
        )
        // The message names the failing case: V_3 gives bookmarks alone, V_4 adds comments, and
        // with the resources base off V_4 gives neither.
        for ((enabled, version, expected) in cases) {
            val features = testFeatures(enabled, version, MessagingVersion.V_0)
            assertEquals("$enabled $version", expected,
                features.isKnowledgeBaseBookmarksEnabled to features.isKnowledgeBaseCommentsEnabled)
        }
        // Group chats follow only the messaging version: V_0 is off and V_1 is on, with the same
        // knowledge base version in both cases.
        assertEquals(false, testFeatures(true, KnowledgeBaseVersion.V_1, MessagingVersion.V_0).isGroupChatEnabled)
        assertEquals(true, testFeatures(true, KnowledgeBaseVersion.V_1, MessagingVersion.V_1).isGroupChatEnabled)
    }
}
