package com.torleno.islearn.feature_account_api.domain.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Features with everything off, save what a test passes in. */
fun testFeatures(
    resourcesBase: Boolean = false,
    kbVersion: KnowledgeBaseVersion = KnowledgeBaseVersion.V_1,
    messaging: MessagingVersion = MessagingVersion.V_0
) = Features(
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

/** A signed-in user of the account at [accountUrl]. */
fun testUser(accountUrl: String, authorization: LearnAccountAuthorization) = LearnUser(
    accountUrl, authorization, UserUid("u-1"), "a-1", "ann", false, false, false, emptyList(), testFeatures()
)

/** Provides whatever [current] gives at the moment of asking. */
class TestUserProvider(private val current: () -> LearnUser) : IUserProvider {
    override val user get() = current()
    override val features get() = current().features
    override val userFlow: Flow<LearnUser> = flow { emit(current()) }
    override val featureFlow: Flow<Features> = flow { emit(current().features) }
    override fun isAuthenticated() = current().authorization != LearnAccountAuthorization.None
}
