/*
 * Describes, for Gson, the shape of a JSON object made of boolean feature switches plus a nested
 * settings object, so a response body can be read into one FeaturesJson tree with a single
 * fromJson call. Gson matches each property by its @SerializedName string, not by its Kotlin name.
 * That lets the two differ (isCatalogEnabled is stored in isCourseCatalogEnabled), and only the
 * annotation strings have to follow the payload. Nullable properties let a key that is absent or
 * null arrive as null. The nested classes group the limits and options found under settings.
 */
package com.torleno.islearn.feature_account_impl.repository.json

import com.google.gson.annotations.SerializedName

/**
 * Only silences the property-naming inspection on these declarations; it plays no part in how Gson
 * reads keys.
 */
@Suppress("PropertyName")
internal data class FeaturesJson(
    @SerializedName("isGamificationEnabled")
    val isGamificationEnabled: Boolean?,
    @SerializedName("isCatalogEnabled")
    val isCourseCatalogEnabled: Boolean?,
    @SerializedName("isQuestionsAnswersEnabled")
    val isQuestionsAnswersEnabled: Boolean?,
    @SerializedName("isKnowledgeBaseEnabled")
    val isResourcesBaseEnabled: Boolean?,
    @SerializedName("isCourseReviewsEnabled")
    val isCourseReviewsEnabled: Boolean?,
    @SerializedName("experiments")
    val experiments: List<ExperimentJson>?,
    @SerializedName("isMessagingEnabled")
    val isMessagingEnabled: Boolean?,
    @SerializedName("isMeetingCatalogEnabled")
    val isTrainingsCatalogEnabled: Boolean?,
    @SerializedName("isPasswordChangingAvailable")
    val isPasswordChangingAvailable: Boolean?,
    @SerializedName("showVideoPlaybackSpeedPicker")
    val showVideoPlaybackSpeedPicker: Boolean?,
    @SerializedName("settings")
    val settings: SettingsJson?,
    @SerializedName("isCompetencyEnabled")
    val isCompetencyEnabled: Boolean?,
    @SerializedName("isSupervisorsRecommendationsEnabled")
    val isSupervisorRequestsEnabled: Boolean?,
    @SerializedName("isExternalLinksEnabled")
    val isExternalLinksEnabled: Boolean?,
    @SerializedName("isNewsEnabled")
    val isNewsEnabled: Boolean?,
    @SerializedName("isOrgchartEnabled")
    val isOrgChartEnabled: Boolean?,
    @SerializedName("isAnalyticsEnabled")
    val isGossipAnalyticsEnabled: Boolean?,
    @SerializedName("isUserContentComplaintEnabled")
    val isUserContentComplaintEnabled: Boolean?,
    @SerializedName("isCalendarFeedEnabled")
    val isCalendarSyncEnabled: Boolean?,
    @SerializedName("isAuthenticationByTokens")
    val isAuthenticationByTokens: Boolean?,
    @SerializedName("isRunningSessionEnrollingEnabled")
    val isRunningSessionEnrollingEnabled: Boolean?,
    @SerializedName("isNewEmployeesEnabled")
    val isNewEmployeesEnabled: Boolean?,
    @SerializedName("isPublicProfileEnabled")
    val isPublicProfileEnabled: Boolean?,
    @SerializedName("isOnTheJobTrainingEnabled")
    val isOnTheJobTrainingEnabled: Boolean?,
    @SerializedName("isSelfUnenrollFromCourseEnabled")
    val isSelfUnenrollFromCourseEnabled: Boolean?,
    @SerializedName("isTestsInLongreadEnabled")
    val isTestsInLongreadEnabled: Boolean?,
    @SerializedName("isPulseEnabled")
    val isPulseEnabled: Boolean?,
    @SerializedName("areTrainingsEnabled")
    val areTrainingsEnabled: Boolean?,
    @SerializedName("isLearningContentEnabled")
    val isLearningContentEnabled: Boolean?,
    @SerializedName("isSupervisorDashboardEnabled")
    val isSupervisorDashboardEnabled: Boolean?,
    @SerializedName("areCertificatesEnabled")
    val areCertificatesEnabled: Boolean?,
    @SerializedName("isGlobalMessagingEnabled")
    val isGlobalMessagingEnabled: Boolean?,
    @SerializedName("isAppraisalComparisonEnabled")
    val isAppraisalComparisonEnabled: Boolean?,
    @SerializedName("authenticationInWebviewWithCookiesAvailable")
    val authenticationInWebviewWithCookiesAvailable: Boolean?,
) {
    // Maps the object under the settings key. The non-null types (assignments,
    // userContentComplaint, newEmployees, the filter and emoji objects,
    // realtimeNotificationVersions) state that those keys are expected in every payload. The
    // nullable ones may be left out.
    data class SettingsJson(
        @SerializedName("avatar")
        val avatar: AvatarJson?,
        @SerializedName("centrifugoVersion")
        val realtimeNotificationsVersion: Long?,
        @SerializedName("assignments")
        val assignments: AssignmentsJson,
        @SerializedName("userContentComplaint")
        val userContentComplaint: UserContentComplaintJson,
        @SerializedName("birthday")
        val birthdays: BirthdaysJson?,
        @SerializedName("newEmployees")
        val newEmployees: NewEmployeesJson,
        @SerializedName("filter")
        val newsCommentsFilter: NewsCommentsFilterJson,
        @SerializedName("emoji")
        val newsCommentsEmojiSettings: NewsCommentsEmojiSettingsJson,
        @SerializedName("messaging")
        val messaging: MessagingJson?,
        @SerializedName("realtimeNotificationVersions")
        val realtimeNotificationVersions: List<Long>,
        @SerializedName("trainings")
        val trainings: Trainings?,
        @SerializedName("knowledgeBase")
        val knowledgeBase: KnowledgeBaseJson?,
        @SerializedName("navigation")
        val navigation: NavigationJson?,
    )

    // Element type of the experiments array. Gson compares each incoming string with the
    // constants' @SerializedName values, and a string that matches none is read as a null element
    // rather than raising an error.
    enum class ExperimentJson {
        /**
         * The JSON spelling is QuestionBank, so the constant name itself is never compared and can
         * be renamed freely.
         */
        @SerializedName("QuestionBank")
        QUESTIONS_BANK
    }

    // Avatar upload limits. Each one is nullable, so any of the three may be missing independently
    // of the others.
    data class AvatarJson(
        @SerializedName("minSideSize")
        val minSideSize: Long?,
        @SerializedName("maxSideSize")
        val maxSideSize: Long?,
        @SerializedName("maxFileSize")
        val maxFileSize: Long?,
    )

    // A required object holding a single required number.
    data class AssignmentsJson(
        @SerializedName("attachmentPreviewMaxFileSize")
        val attachmentPreviewMaxFileSize: Long,
    )

    data class UserContentComplaintJson(
        @SerializedName("maxComplaintSize")
        val maxComplaintSize: Long
    )

    // The congratulations and widget flags are required booleans; only the greeting-card flag may
    // be absent.
    data class BirthdaysJson(
        @SerializedName("isCongratulationsEnabled")
        val isCongratulationsEnabled: Boolean,
        @SerializedName("isWidgetEnabled")
        val isWidgetEnabled: Boolean,
        @SerializedName("isCustomGreetingCardEnabled")
        val isCustomGreetingCardEnabled: Boolean?,
    )

    data class NewEmployeesJson(
        @SerializedName("profileFormStatus")
        val profileFormStatus: ProfileFormStatusJson
    ) {
        /**
         * The annotations repeat the constant names exactly, so a Kotlin-side rename keeps parsing
         * intact while a change to the strings would not.
         */
        enum class ProfileFormStatusJson {
            @SerializedName("FILLED")
            FILLED,

            @SerializedName("UNFILLED")
            UNFILLED,

            @SerializedName("DISABLED")
            DISABLED
        }
    }

    // The day limit is nullable, so a filter object without it still parses.
    data class NewsCommentsFilterJson(
        @SerializedName("dateFilterRestrictionInDays")
        val dateFilterRestrictionInDays: Long?,
    )

    // Types are kept as raw strings, so values not known here still pass through unchanged.
    data class NewsCommentsEmojiSettingsJson(
        @SerializedName("availableTypes")
        val availableTypes: List<String>?,
    )

    // The two group-chat keys are snake_case, unlike the camelCase keys elsewhere, and the
    // annotations must keep that spelling. The size and count limits are required.
    data class MessagingJson(
        @SerializedName("maxAttachmentSize")
        val maxAttachmentSize: Long,
        @SerializedName("maxAttachmentsCount")
        val maxAttachmentsCount: Long,
        @SerializedName("versions")
        val versions: List<Long>?,
        @SerializedName("max_group_chat_description_length")
        val maxGroupChatDescriptionLength: Int?,
        @SerializedName("max_group_chat_name_length")
        val maxGroupChatNameLength: Int?,
    )

    // Read from settings.trainings.canSelfUnenroll. This is a separate value from the top-level
    // isSelfUnenrollFromCourseEnabled switch.
    data class Trainings(
        @SerializedName("canSelfUnenroll")
        val isSelfUnenrollEnabled: Boolean?,
    )

    // Unlike the optional messaging versions, this versions list is declared non-null.
    data class KnowledgeBaseJson(
        @SerializedName("versions")
        val versions: List<Long>,
    )

    // The index page is kept as an unparsed, optional string.
    data class NavigationJson(
        @SerializedName("indexPage")
        val indexPage: String?,
    )
}
