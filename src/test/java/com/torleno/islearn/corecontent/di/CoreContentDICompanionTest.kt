package com.torleno.islearn.corecontent.di

import com.google.gson.JsonParser
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/**
 * The content parts the start hands the features, as the app component feeds them: a sync brings
 * the list of whoever is signed in at that moment, and clearing leaves nothing of it for the next.
 */
@RunWith(RobolectricTestRunner::class)
class CoreContentDICompanionTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Assigns one item of type assignment, with the given id and title, to the learner uid on the
     * server.
     */
    private fun assign(uid: String, id: Long, title: String) = server.content.assign(
        uid, JsonParser.parseString("""{"id": $id, "type": "assignment", "title": "$title"}""").asJsonObject,
    )

    /**
     * Builds a token-authorized user on this server; the token picks which account the user is.
     */
    private fun signIn(token: String) = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))

    @Test
    fun theSyncFollowsTheSignedInLearnerAndClearingForgetsTheirContent() = runBlocking {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("u-ben", "ben", "md5", "token-ben"))
        assign("u-ann", 77, "Evacuation plan essay")
        assign("u-ben", 78, "Fire drill report")
        var user = signIn("token-ann")
        // The lambda reads `user` on every call, so reassigning `user` below changes who the next
        // sync runs for.
        LoginModule.userProvider = testUserProvider { user }
        val repository = CoreContentDICompanion.contentRepository

        // Each sync call must return null; after this one, Ann's item 77 is in the repository.
        assertNull(CoreContentDICompanion.syncContentUseCase())
        assertEquals("Evacuation plan essay", repository.getContentItem(77)?.title)

        user = signIn("token-ben")
        assertNull(CoreContentDICompanion.syncContentUseCase())
        // After syncing as Ben, item 77 is gone and item 78 is present, so the sync replaces the
        // content instead of adding to it.
        assertNull(repository.getContentItem(77))
        assertEquals("Fire drill report", repository.getContentItem(78)?.title)
        assign("u-ben", 90, "Safety path")
        server.content.setStructure(90, JsonParser.parseString("""[{"title": "Basics", "items": []}]""").asJsonArray)
        // Item 90's structure is one chapter, Basics, with no items; the refresh loads it for Ben,
        // so clearing has a path to remove.
        CoreContentDICompanion.learningPathRepository.refresh(user, 90)

        CoreContentDICompanion.clearContentUseCase()
        assertNull(repository.contentItemFlow(78).first())
        // After clearing, both the content item flow for 78 and the chapters flow for 90 emit null
        // first.
        assertNull(CoreContentDICompanion.learningPathRepository.chaptersFlow(90).first())
    }
}
