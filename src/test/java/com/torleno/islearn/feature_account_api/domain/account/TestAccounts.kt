/*
 * Builders for the account types tests need. testFeatures makes a Features with every flag off and
 * settings zeroed or empty, except messaging, which stays on, and the three values a test chooses.
 * testUser wraps those defaults in a user. testUserProvider serves whatever user a lambda returns
 * at each read. Since everything else is fixed, changing one parameter isolates the feature rule
 * under test.
 */
package com.torleno.islearn.feature_account_api.domain.account

import kotlinx.coroutines.flow.flowOf

/** Accounts for tests: every feature off unless a test switches it on. */
fun testFeatures(
    resourcesBase: Boolean = false,
    kbVersion: KnowledgeBaseVersion = KnowledgeBaseVersion.V_1,
    messaging: MessagingVersion = MessagingVersion.V_0,
) =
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

/**
 * uid and account uid are null, fields are empty and features are the testFeatures defaults, so
 * only the account URL and authorization vary between tests.
 */
fun testUser(accountUrl: String, authorization: LearnAccountAuthorization) = LearnUser(
    uid = null, accountUid = null, accountUrl = accountUrl, login = "ann", isSupervisor = false,
    canCreateGroupChatFromMessenger = false, canCreateGroupChatFromSupervisorDashboard = false,
    fields = emptyList(), authorization = authorization, features = testFeatures()
)

/** A provider that reads the user each time, so a test can swap it between calls. */
fun testUserProvider(user: () -> LearnUser) = object : IUserProvider {
    // Every getter calls the lambda again, so features and userFlow follow a swapped user;
    // userFlow emits a single value, the user at the moment the property is read.
    override val user get() = user()
    override val features get() = user().features
    override val userFlow get() = flowOf(user())
    // Throws on read, so any code under test that reads the feature flow fails the test.
    override val featureFlow get() = throw UnsupportedOperationException()
    // Always authenticated, whatever user the lambda returns.
    override fun isAuthenticated() = true
}
