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
        for ((enabled, version, expected) in cases) {
            val features = features(enabled, version, MessagingVersion.V_0)
            assertEquals("$enabled $version", expected,
                features.isKnowledgeBaseBookmarksEnabled to features.isKnowledgeBaseCommentsEnabled)
        }
        assertEquals(false, features(true, KnowledgeBaseVersion.V_1, MessagingVersion.V_0).isGroupChatEnabled)
        assertEquals(true, features(true, KnowledgeBaseVersion.V_1, MessagingVersion.V_1).isGroupChatEnabled)
    }

    private fun features(resourcesBase: Boolean, kbVersion: KnowledgeBaseVersion, messaging: MessagingVersion) =
        Features(
            isNewsEnabled = false, isSupervisorRequestsEnabled = false, isExternalLinksEnabled = false,
            isResourcesBaseEnabled = resourcesBase, isQuestionsAnswersEnabled = false,
            isCourseReviewEnabled = false, isQuestionsBankEnabled = false, isMessagingEnabled = true,
            isTrainingsCatalogEnabled = false, showVideoPlaybackSpeedPicker = false,
            avatarSettings = AvatarSettings(false, 0, 0, 0), isCompetencyEnabled = false,
            isPasswordChangingAvailable = false, isGamificationEnabled = false,
            isCoursesCatalogEnabled = false, isOrgChartEnabled = false, isGossipAnalyticsEnabled = false,
            isCalendarSyncEnabled = false, assignmentSettings = AssignmentPreviewSettings(0),
            contentComplaintSettings = UserContentComplaintSettings(false, 0),
            isAuthenticationByTokens = false, isRunningSessionEnrollingEnabled = false,
            birthdaySettings = BirthdaySettings(false, false, false),
            newEmployeesSettings = NewEmployeesSettings(false, ProfileFormStatus.DISABLED),
            isPublicProfileEnabled = false, isOnTheJobTrainingEnabled = false,
            newsCommentsSettings = CommentsSettings(CommentsFilter(null), EmojiSettings(emptyList())),
            isSelfUnenrollFromCourseEnabled = false, isTestsInLongreadEnabled = false, isPulseEnabled = false,
            areTrainingsEnabled = false, isLearningContentEnabled = false, isSupervisorDashboardEnabled = false,
            areCertificatesEnabled = false, isGlobalMessagingEnabled = false,
            messagingSettings = MessagingSettings(0, 0, messaging, 0, 0),
            preferredRealtimeVersion = RealtimeNotificationsVersion.UNDEFINED,
            preferredKnowledgeBaseVersion = kbVersion, trainingSettings = TrainingSettings(false),
            startPage = StartPage(""), isAppraisalComparisonEnabled = false,
            authenticationInWebviewWithCookiesAvailable = false
        )
}
