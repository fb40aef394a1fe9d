/*
 * Holds the account's feature switches and nested settings as one immutable value, and derives
 * four composite flags from them. The derived flags are getters that are recomputed on each read
 * rather than stored, so a copy() with changed inputs yields matching results. Because they are
 * not constructor parameters, the generated equals, hashCode and copy ignore them.
 */
package com.torleno.islearn.feature_account_api.domain.account

/**
 * Класс, описывающий различные настройки и функции приложения.
 */
data class Features(
    val isNewsEnabled: Boolean,
    val isSupervisorRequestsEnabled: Boolean,
    val isExternalLinksEnabled: Boolean,
    val isResourcesBaseEnabled: Boolean,
    val isQuestionsAnswersEnabled: Boolean,
    val isCourseReviewEnabled: Boolean,
    val isQuestionsBankEnabled: Boolean,
    val isMessagingEnabled: Boolean,
    val isTrainingsCatalogEnabled: Boolean,
    val showVideoPlaybackSpeedPicker: Boolean,
    val avatarSettings: AvatarSettings,
    val isCompetencyEnabled: Boolean,
    val isPasswordChangingAvailable: Boolean,
    val isGamificationEnabled: Boolean,
    val isCoursesCatalogEnabled: Boolean,
    val isOrgChartEnabled: Boolean,
    val isGossipAnalyticsEnabled: Boolean,
    val isCalendarSyncEnabled: Boolean,
    val assignmentSettings: AssignmentPreviewSettings,
    val contentComplaintSettings: UserContentComplaintSettings,
    val isAuthenticationByTokens: Boolean,
    val isRunningSessionEnrollingEnabled: Boolean,
    val birthdaySettings: BirthdaySettings,
    val newEmployeesSettings: NewEmployeesSettings,
    val isPublicProfileEnabled: Boolean,
    val isOnTheJobTrainingEnabled: Boolean,
    val newsCommentsSettings: CommentsSettings,
    val isSelfUnenrollFromCourseEnabled: Boolean,
    val isTestsInLongreadEnabled: Boolean,
    val isPulseEnabled: Boolean,
    val areTrainingsEnabled: Boolean,
    val isLearningContentEnabled: Boolean,
    val isSupervisorDashboardEnabled: Boolean,
    val areCertificatesEnabled: Boolean,
    val isGlobalMessagingEnabled: Boolean,
    val messagingSettings: MessagingSettings,
    val preferredRealtimeVersion: RealtimeNotificationsVersion,
    val preferredKnowledgeBaseVersion: KnowledgeBaseVersion,
    val trainingSettings: TrainingSettings,
    val startPage: StartPage,
    val isAppraisalComparisonEnabled: Boolean,
    val authenticationInWebviewWithCookiesAvailable: Boolean
) {

    // True when either source is on. For example, gamification false and certificates true gives
    // true.
    val isAchievementsEnabled: Boolean
        get() = isGamificationEnabled || areCertificatesEnabled

    // Depends only on whether the numeric preferred messaging version is strictly positive, so 0
    // or a negative value disables it. It does not read isMessagingEnabled or
    // isGlobalMessagingEnabled.
    val isGroupChatEnabled: Boolean
        get() = messagingSettings.preferredVersion.value > 0L

    // Needs both the knowledge base switch and a preferred version that passes atLeast(V_3). If
    // the switch is off, the result is false whatever the version.
    val isKnowledgeBaseBookmarksEnabled: Boolean
        get() = isResourcesBaseEnabled && preferredKnowledgeBaseVersion.atLeast(KnowledgeBaseVersion.V_3)

    // Same pattern as bookmarks, but checked against V_4 instead of V_3.
    val isKnowledgeBaseCommentsEnabled: Boolean
        get() = isResourcesBaseEnabled && preferredKnowledgeBaseVersion.atLeast(KnowledgeBaseVersion.V_4)
}
