/*
 * Turns the features JSON that the server sends with an account into the Features model the rest
 * of the app reads. map fills every field, reading anything absent as off, zero or empty. It picks
 * each preferred version by walking the app's own version list from the end and taking the last
 * entry the server also lists. Realtime notifications get their own helper because the server may
 * report them in two ways. The mapper keeps no state.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.torleno.islearn.feature_account_api.domain.account.AssignmentPreviewSettings
import com.torleno.islearn.feature_account_api.domain.account.AvatarSettings
import com.torleno.islearn.feature_account_api.domain.account.BirthdaySettings
import com.torleno.islearn.feature_account_api.domain.account.CommentsFilter
import com.torleno.islearn.feature_account_api.domain.account.CommentsSettings
import com.torleno.islearn.feature_account_api.domain.account.EmojiSettings
import com.torleno.islearn.feature_account_api.domain.account.Features
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import com.torleno.islearn.feature_account_api.domain.account.MessagingSettings
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.NewEmployeesSettings
import com.torleno.islearn.feature_account_api.domain.account.ProfileFormStatus
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_account_api.domain.account.StartPage
import com.torleno.islearn.feature_account_api.domain.account.TrainingSettings
import com.torleno.islearn.feature_account_api.domain.account.UserContentComplaintSettings
import com.torleno.islearn.feature_account_impl.repository.json.FeaturesJson
import javax.inject.Inject

/**
 * The account's features as the server lists them. A flag or setting the server leaves out is
 * off (older servers send fewer keys, and Gson leaves even the non-null ones null); of the API
 * versions listed, the newest one the app knows is preferred.
 */
class FeaturesMapper @Inject constructor() {

    /**
     * A null json gives a Features in which every flag is false, every size and count is 0, and
     * each version falls back to its default, so callers never see null. The questions bank is not
     * a flag; it is read from whether QUESTIONS_BANK appears in the experiments list. Avatar and
     * messaging use plain let rather than ?.let, so their settings objects are always built.
     * Avatar change counts as enabled whenever the avatar object is present, even if all its sizes
     * are missing and read as 0.
     */
    internal fun map(json: FeaturesJson?): Features {
        // Every nested setting is read through this one nullable value, so a missing settings
        // object zeroes all of them at once, while the top-level flags on json still apply. For
        // example, complaints can be enabled with a maxComplaintSize of 0.
        val settings = json?.settings
        // Preferred versions follow enum declaration order: entries.lastOrNull picks the last
        // declared constant whose value the server lists. With constants declared A, B, C and a
        // server listing the values of A and B, the result is B. An empty list gives V_0 for
        // messaging and V_1 for the knowledge base. maxAttachmentsCount arrives as a Long and is
        // narrowed with toInt, which keeps only its low 32 bits.
        return Features(
            isNewsEnabled = json?.isNewsEnabled ?: false,
            isSupervisorRequestsEnabled = json?.isSupervisorRequestsEnabled ?: false,
            isExternalLinksEnabled = json?.isExternalLinksEnabled ?: false,
            isResourcesBaseEnabled = json?.isResourcesBaseEnabled ?: false,
            isQuestionsAnswersEnabled = json?.isQuestionsAnswersEnabled ?: false,
            isCourseReviewEnabled = json?.isCourseReviewsEnabled ?: false,
            isQuestionsBankEnabled = json?.experiments.orEmpty().contains(FeaturesJson.ExperimentJson.QUESTIONS_BANK),
            isMessagingEnabled = json?.isMessagingEnabled ?: false,
            isTrainingsCatalogEnabled = json?.isTrainingsCatalogEnabled ?: false,
            showVideoPlaybackSpeedPicker = json?.showVideoPlaybackSpeedPicker ?: false,
            avatarSettings = settings?.avatar.let { avatar ->
                AvatarSettings(
                    isAvatarChangeEnabled = avatar != null,
                    minSideSize = avatar?.minSideSize ?: 0L,
                    maxSideSize = avatar?.maxSideSize ?: 0L,
                    maxFileSize = avatar?.maxFileSize ?: 0L,
                )
            },
            isCompetencyEnabled = json?.isCompetencyEnabled ?: false,
            isPasswordChangingAvailable = json?.isPasswordChangingAvailable ?: false,
            isGamificationEnabled = json?.isGamificationEnabled ?: false,
            isCoursesCatalogEnabled = json?.isCourseCatalogEnabled ?: false,
            isOrgChartEnabled = json?.isOrgChartEnabled ?: false,
            isGossipAnalyticsEnabled = json?.isGossipAnalyticsEnabled ?: false,
            isCalendarSyncEnabled = json?.isCalendarSyncEnabled ?: false,
            assignmentSettings = AssignmentPreviewSettings(
                assignmentPreviewMaxFileSize = settings?.assignments?.attachmentPreviewMaxFileSize ?: 0L
            ),
            contentComplaintSettings = UserContentComplaintSettings(
                isEnabled = json?.isUserContentComplaintEnabled ?: false,
                maxComplaintSize = settings?.userContentComplaint?.maxComplaintSize ?: 0L,
            ),
            isAuthenticationByTokens = json?.isAuthenticationByTokens ?: false,
            isRunningSessionEnrollingEnabled = json?.isRunningSessionEnrollingEnabled ?: false,
            birthdaySettings = BirthdaySettings(
                isCongratulationsEnabled = settings?.birthdays?.isCongratulationsEnabled ?: false,
                isWidgetEnabled = settings?.birthdays?.isWidgetEnabled ?: false,
                isCustomGreetingCardEnabled = settings?.birthdays?.isCustomGreetingCardEnabled ?: false,
            ),
            newEmployeesSettings = NewEmployeesSettings(
                isEnabled = json?.isNewEmployeesEnabled ?: false,
                profileFormStatus = when (settings?.newEmployees?.profileFormStatus) {
                    FeaturesJson.NewEmployeesJson.ProfileFormStatusJson.FILLED -> ProfileFormStatus.FILLED
                    FeaturesJson.NewEmployeesJson.ProfileFormStatusJson.UNFILLED -> ProfileFormStatus.UNFILLED
                    // An absent new-employees setting reads as DISABLED, the same as the server
                    // saying so. This when is an expression with no else branch, so a constant
                    // added to ProfileFormStatusJson will not compile until it is mapped here.
                    FeaturesJson.NewEmployeesJson.ProfileFormStatusJson.DISABLED, null -> ProfileFormStatus.DISABLED
                },
            ),
            isPublicProfileEnabled = json?.isPublicProfileEnabled ?: false,
            isOnTheJobTrainingEnabled = json?.isOnTheJobTrainingEnabled ?: false,
            newsCommentsSettings = CommentsSettings(
                filter = CommentsFilter(settings?.newsCommentsFilter?.dateFilterRestrictionInDays),
                emojiSettings = EmojiSettings(settings?.newsCommentsEmojiSettings?.availableTypes.orEmpty()),
            ),
            isSelfUnenrollFromCourseEnabled = json?.isSelfUnenrollFromCourseEnabled ?: false,
            isTestsInLongreadEnabled = json?.isTestsInLongreadEnabled ?: false,
            isPulseEnabled = json?.isPulseEnabled ?: false,
            areTrainingsEnabled = json?.areTrainingsEnabled ?: false,
            isLearningContentEnabled = json?.isLearningContentEnabled ?: false,
            isSupervisorDashboardEnabled = json?.isSupervisorDashboardEnabled ?: false,
            areCertificatesEnabled = json?.areCertificatesEnabled ?: false,
            isGlobalMessagingEnabled = json?.isGlobalMessagingEnabled ?: false,
            messagingSettings = settings?.messaging.let { messaging ->
                MessagingSettings(
                    maxAttachmentSize = messaging?.maxAttachmentSize ?: 0L,
                    maxAttachmentsCount = (messaging?.maxAttachmentsCount ?: 0L).toInt(),
                    preferredVersion = MessagingVersion.entries
                        .lastOrNull { it.value in messaging?.versions.orEmpty() } ?: MessagingVersion.V_0,
                    groupChatDescriptionMaxLength = messaging?.maxGroupChatDescriptionLength ?: 0,
                    groupChatNameMaxLength = messaging?.maxGroupChatNameLength ?: 0,
                )
            },
            preferredRealtimeVersion = preferredRealtimeVersion(settings),
            preferredKnowledgeBaseVersion = KnowledgeBaseVersion.entries
                .lastOrNull { it.value in settings?.knowledgeBase?.versions.orEmpty() } ?: KnowledgeBaseVersion.V_1,
            trainingSettings = TrainingSettings(isSelfUnenrollEnabled = settings?.trainings?.isSelfUnenrollEnabled ?: false),
            startPage = StartPage(settings?.navigation?.indexPage.orEmpty()),
            isAppraisalComparisonEnabled = json?.isAppraisalComparisonEnabled ?: false,
            authenticationInWebviewWithCookiesAvailable = json?.authenticationInWebviewWithCookiesAvailable ?: false,
        )
    }

    /**
     * The list of versions is newer than the single centrifugoVersion number; an account that
     * sends neither has no realtime notifications the app can use.
     */
    private fun preferredRealtimeVersion(settings: FeaturesJson.SettingsJson?): RealtimeNotificationsVersion {
        // Both sources are merged into one list, so the list and the single number carry equal
        // weight. For example, versions [1, 2] plus a single 3 give [1, 2, 3]; a missing source
        // adds nothing.
        val listed = settings?.realtimeNotificationVersions.orEmpty() +
            listOfNotNull(settings?.realtimeNotificationsVersion)
        // The map is walked in insertion order and the last key found in the list wins, so [1, 3]
        // gives V_3 and [2] gives V_2. Only numbers outside 1 to 3 gives UNDEFINED.
        return REALTIME_VERSIONS.entries.lastOrNull { it.key in listed }?.value ?: RealtimeNotificationsVersion.UNDEFINED
    }

    private companion object {
        /**
         * linkedMapOf keeps insertion order, which the lastOrNull in preferredRealtimeVersion
         * relies on; a newer version must be added after the others to be preferred.
         */
        val REALTIME_VERSIONS = linkedMapOf(
            1L to RealtimeNotificationsVersion.V_1,
            2L to RealtimeNotificationsVersion.V_2,
            3L to RealtimeNotificationsVersion.V_3,
        )
    }
}
