/*
 * Checks how LearnUserMapper turns a parsed login answer into a user: which URL the user is bound
 * to, how profile fields are read, and how feature flags and preferred versions come from the
 * features block. Each answer is JSON parsed with Gson into LoginResultJson and mapped with a
 * fixed classic authorization, so only the answer and the typed URL vary.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.google.gson.Gson
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_account_impl.repository.login.LoginResultJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LearnUserMapperTest {

    private val mapper = LearnUserMapper(FeaturesMapper())
    private val auth = LearnAccountAuthorization.Classic("ann", "md5")

    private fun answer(json: String) = Gson().fromJson(json, LoginResultJson::class.java)

    @Test
    fun userLivesWhereTheAnswerPointsOnlyWithTheRedirectStatus() {
        // Both answers name another server. Only the redirect status 2 moves the user there, as an
        // https URL, while status 1 keeps the typed URL with its http scheme.
        val redirected = answer("""{"status":2,"serverDomain":"other.example.com","login":"ann"}""")
        val plain = answer("""{"status":1,"serverDomain":"other.example.com","login":"ann"}""")

        assertEquals("https://other.example.com", mapper.map(redirected, "http://typed.example.com", "1", auth).accountUrl)
        assertEquals("http://typed.example.com", mapper.map(plain, "http://typed.example.com", "1", auth).accountUrl)
        // Trace: toAccountDomainUrl adds https to a bare domain and drops its trailing slashes,
        // and getAccountUrl returns that URL unchanged for a non-redirect answer.
        assertEquals("https://typed.example.com", AccountRemoteStorage.getAccountUrl(plain, AccountRemoteStorage.toAccountDomainUrl("typed.example.com//")))
    }

    @Test
    fun featuresTakeTheNewestKnownVersionsAndMissingKeysAreOff() {
        // Versions are not taken by position: knowledge base 4, 3, 7 gives V_4 and realtime 1, 2,
        // 9 gives V_2, so unknown values are skipped. QuestionBank in experiments switches the
        // questions bank on.
        val user = mapper.map(
            answer(
                """{"status":1,"fields":[{"id":"job_title","name":"Job","value":"Tester"}],
                   "features":{"isNewsEnabled":true,"experiments":["QuestionBank"],
                     "settings":{"realtimeNotificationVersions":[1,2,9],"knowledgeBase":{"versions":[4,3,7]},
                       "messaging":{"maxAttachmentSize":10,"maxAttachmentsCount":3,"versions":[0,1]}}}}"""
            ),
            "http://a.example.com", "1", auth,
        )
        val features = user.features

        // The field with id job_title is found by UserFieldType.JobTitle through the user's
        // indexer.
        assertEquals("Tester", user[UserFieldType.JobTitle]?.value)
        assertTrue(features.isNewsEnabled)
        assertTrue(features.isQuestionsBankEnabled)
        // The answer has no key for messaging or avatar change, so both stay off.
        assertFalse(features.isMessagingEnabled)
        assertFalse(features.avatarSettings.isAvatarChangeEnabled)
        assertEquals(RealtimeNotificationsVersion.V_2, features.preferredRealtimeVersion)
        assertEquals(KnowledgeBaseVersion.V_4, features.preferredKnowledgeBaseVersion)
        assertEquals(MessagingVersion.V_1, features.messagingSettings.preferredVersion)
        assertEquals(3, features.messagingSettings.maxAttachmentsCount)

        // An answer without features falls back to an UNDEFINED realtime version, knowledge base
        // V_1 and no token sign-in.
        val bare = mapper.map(answer("""{"status":1}"""), "http://a.example.com", "1", auth).features
        assertEquals(RealtimeNotificationsVersion.UNDEFINED, bare.preferredRealtimeVersion)
        assertEquals(KnowledgeBaseVersion.V_1, bare.preferredKnowledgeBaseVersion)
        assertFalse(bare.isAuthenticationByTokens)
    }
}
