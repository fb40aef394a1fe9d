/*
 * Persists the account's feature flags and limits by spreading one Features object across many
 * injected settings stores, and rebuilds a Features object from those stores later. save() writes
 * each value to its own store property, flattening nested groups such as messaging, avatar,
 * birthday and new-employee settings into separate properties. get() reads the same properties
 * back and packs them into fresh nested value objects before building Features. clear() puts every
 * store it touches back to a default, either through its reset() or by writing false, UNDEFINED or
 * 0L. A new Features field needs matching lines in all three methods, or it will be saved but
 * never read back, or survive a clear.
 */
package com.torleno.islearn.feature_account_impl.storage

import com.torleno.islearn.feature_account_api.domain.account.AssignmentPreviewSettings
import com.torleno.islearn.feature_account_api.domain.account.AvatarSettings
import com.torleno.islearn.feature_account_api.domain.account.BirthdaySettings
import com.torleno.islearn.feature_account_api.domain.account.CommentsSettings
import com.torleno.islearn.feature_account_api.domain.account.Features
import com.torleno.islearn.feature_account_api.domain.account.MessagingSettings
import com.torleno.islearn.feature_account_api.domain.account.NewEmployeesSettings
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_account_api.domain.account.TrainingSettings
import com.torleno.islearn.feature_account_api.domain.account.UserContentComplaintSettings
import com.torleno.islearn.feature_account_api.domain.settings.IAppraisalComparisonSettings
import com.torleno.islearn.feature_account_api.domain.settings.IAssignmentSettings
import com.torleno.islearn.feature_account_api.domain.settings.IAuthFeatureSettings
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_account_api.domain.settings.IBirthdaysSettings
import com.torleno.islearn.feature_account_api.domain.settings.ICalendarSyncSettings
import com.torleno.islearn.feature_account_api.domain.settings.ICertificatesSettings
import com.torleno.islearn.feature_account_api.domain.settings.ICompetencyAppraisalSettings
import com.torleno.islearn.feature_account_api.domain.settings.IContentComplaintSettings
import com.torleno.islearn.feature_account_api.domain.settings.ICourseReviewsSettings
import com.torleno.islearn.feature_account_api.domain.settings.IEventsFeatureSettings
import com.torleno.islearn.feature_account_api.domain.settings.IExternalLinksSettings
import com.torleno.islearn.feature_account_api.domain.settings.IFeaturesSettings
import com.torleno.islearn.feature_account_api.domain.settings.IGamificationSettings
import com.torleno.islearn.feature_account_api.domain.settings.IGlobalMessagingSettings
import com.torleno.islearn.feature_account_api.domain.settings.IKnowledgeBaseSettings
import com.torleno.islearn.feature_account_api.domain.settings.IMessagingSettings
import com.torleno.islearn.feature_account_api.domain.settings.INewEmployeesSettings
import com.torleno.islearn.feature_account_api.domain.settings.INewsCommentsSettings
import com.torleno.islearn.feature_account_api.domain.settings.INewsSettings
import com.torleno.islearn.feature_account_api.domain.settings.IOnTheJobTrainingSettings
import com.torleno.islearn.feature_account_api.domain.settings.IOrgChartSettings
import com.torleno.islearn.feature_account_api.domain.settings.IPasswordChangeSettings
import com.torleno.islearn.feature_account_api.domain.settings.IPublicProfileSettings
import com.torleno.islearn.feature_account_api.domain.settings.IPulseSettings
import com.torleno.islearn.feature_account_api.domain.settings.IQuestionsAnswersSettings
import com.torleno.islearn.feature_account_api.domain.settings.IQuestionsBankSettings
import com.torleno.islearn.feature_account_api.domain.settings.IRunningSessionEnrollSettings
import com.torleno.islearn.feature_account_api.domain.settings.ISelfUnenrollFromCourseSettings
import com.torleno.islearn.feature_account_api.domain.settings.IShowVideoPlaybackSpeedSettings
import com.torleno.islearn.feature_account_api.domain.settings.IStartPageSettings
import com.torleno.islearn.feature_account_api.domain.settings.ISupervisorDashboardSettings
import com.torleno.islearn.feature_account_api.domain.settings.ISupervisorRequestsSettings
import com.torleno.islearn.feature_account_api.domain.settings.ITestsInLongreadSettings
import com.torleno.islearn.feature_account_api.domain.settings.ITrainingsSettings
import com.torleno.islearn.feature_account_api.domain.settings.IWebviewCookieSettings
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.settings.RealtimeNotificationsSettings

import javax.inject.Inject

/**
 * Holds no state of its own; every value lives in one of the injected stores, so several instances
 * would share the same data through those stores. The realtime notifications store is injected as
 * a concrete class, while the others come in as interfaces.
 */
class FeatureStorage @Inject constructor(
    private val newsSettings: INewsSettings,
    private val externalLinksSettings: IExternalLinksSettings,
    private val realtimeNotificationsSettings: RealtimeNotificationsSettings,
    private val supervisorRequestsSettings: ISupervisorRequestsSettings,
    private val knowledgeBaseSettings: IKnowledgeBaseSettings,
    private val questionsAnswersSettings: IQuestionsAnswersSettings,
    private val courseReviewsSettings: ICourseReviewsSettings,
    private val questionsBankSettings: IQuestionsBankSettings,
    private val messagingSettings: IMessagingSettings,
    private val eventsFeatureSettings: IEventsFeatureSettings,
    private val showVideoPlaybackSettings: IShowVideoPlaybackSpeedSettings,
    private val avatarSettings: IAvatarSettings,
    private val competencyAppraisalSettings: ICompetencyAppraisalSettings,
    private val passwordSettings: IPasswordChangeSettings,
    private val gamificationSettings: IGamificationSettings,
    private val contentSettings: IContentSettings,
    private val orgChartSettings: IOrgChartSettings,
    private val assignmentSettings: IAssignmentSettings,
    private val featuresSettings: IFeaturesSettings,
    private val contentComplaintSettings: IContentComplaintSettings,
    private val calendarSyncSettings: ICalendarSyncSettings,
    private val authFeatureSettings: IAuthFeatureSettings,
    private val runningSessionEnrollSettings: IRunningSessionEnrollSettings,
    private val birthdaysSettings: IBirthdaysSettings,
    private val publicProfileSettings: IPublicProfileSettings,
    private val onTheJobTrainingSettings: IOnTheJobTrainingSettings,
    private val trainingsSettings: ITrainingsSettings,
    private val newEmployeesSettings: INewEmployeesSettings,
    private val newsCommentsSettings: INewsCommentsSettings,
    private val selfUnenrollFromCourseSettings: ISelfUnenrollFromCourseSettings,
    private val testsInLongreadSettings: ITestsInLongreadSettings,
    private val pulseSettings: IPulseSettings,
    private val supervisorDashboardSettings: ISupervisorDashboardSettings,
    private val certificatesSettings: ICertificatesSettings,
    private val globalMessagingSettings: IGlobalMessagingSettings,
    private val startPageSettings: IStartPageSettings,
    private val appraisalComparisonSettings: IAppraisalComparisonSettings,
    private val webviewSettings: IWebviewCookieSettings,
) {
    // Writes every field of the given Features into the settings store it belongs to.
    fun save(features: Features) {
        // Writes go in a fixed order but depend on nothing earlier, so lines can be reordered
        // freely; what matters is that each target property matches the one get() reads back.
        newsSettings.isEnabled = features.isNewsEnabled
        externalLinksSettings.isEnabled = features.isExternalLinksEnabled
        supervisorRequestsSettings.isEnabled = features.isSupervisorRequestsEnabled
        // The Features name and the store name differ here: isResourcesBaseEnabled is kept as the
        // knowledge base store's isEnabled, and get() maps it back to isResourcesBaseEnabled.
        knowledgeBaseSettings.isEnabled = features.isResourcesBaseEnabled
        knowledgeBaseSettings.preferredVersion = features.preferredKnowledgeBaseVersion
        // preferredRealtimeVersion is kept as version on the concrete realtime store; clear() sets
        // it to RealtimeNotificationsVersion.UNDEFINED, not to a boolean.
        realtimeNotificationsSettings.version = features.preferredRealtimeVersion
        questionsAnswersSettings.isEnabled = features.isQuestionsAnswersEnabled
        courseReviewsSettings.isEnabled = features.isCourseReviewEnabled
        questionsBankSettings.isEnabled = features.isQuestionsBankEnabled
        // The on/off flag comes from the top level of Features, but the limits below come from the
        // nested features.messagingSettings; get() rebuilds that nested object from the store
        // alone.
        messagingSettings.isEnabled = features.isMessagingEnabled
        messagingSettings.maxAttachmentSize = features.messagingSettings.maxAttachmentSize
        messagingSettings.maxAttachmentsCount = features.messagingSettings.maxAttachmentsCount
        // preferredVersion is renamed to version in the store, and get() maps it back to
        // preferredVersion.
        messagingSettings.version = features.messagingSettings.preferredVersion
        messagingSettings.groupChatDescriptionMaxLength =
            features.messagingSettings.groupChatDescriptionMaxLength
        messagingSettings.groupChatNameMaxLength = features.messagingSettings.groupChatNameMaxLength
        // One store holds two flags: the trainings catalog flag goes to isCatalogEnabled and
        // areTrainingsEnabled goes to isEnabled, so clear() resets both with a single reset().
        eventsFeatureSettings.isCatalogEnabled = features.isTrainingsCatalogEnabled
        eventsFeatureSettings.isEnabled = features.areTrainingsEnabled
        showVideoPlaybackSettings.isEnabled = features.showVideoPlaybackSpeedPicker
        // The nested avatar group is flattened into four store properties; get() rebuilds
        // AvatarSettings from them using positional arguments.
        avatarSettings.isEnabled = features.avatarSettings.isAvatarChangeEnabled
        avatarSettings.maxFileSize = features.avatarSettings.maxFileSize
        avatarSettings.maxSideSize = features.avatarSettings.maxSideSize
        avatarSettings.minSideSize = features.avatarSettings.minSideSize
        // Only the self-unenroll flag of the nested trainingSettings is saved. It is a separate
        // property from selfUnenrollFromCourseSettings below, even though the names are alike.
        trainingsSettings.isSelfUnenrollEnabled = features.trainingSettings.isSelfUnenrollEnabled
        competencyAppraisalSettings.isEnabled = features.isCompetencyEnabled
        passwordSettings.isEnabled = features.isPasswordChangingAvailable
        gamificationSettings.gamificationIsEnabled = features.isGamificationEnabled
        // Both content flags share one store; clear() sets each to false directly rather than
        // calling reset().
        contentSettings.isCatalogEnabled = features.isCoursesCatalogEnabled
        contentSettings.isLearningContentEnabled = features.isLearningContentEnabled
        orgChartSettings.isEnabled = features.isOrgChartEnabled
        // The Features side calls this assignmentPreviewMaxFileSize and the store calls it
        // attachmentPreviewMaxFileSize; clear() writes 0L, so it is a Long.
        assignmentSettings.attachmentPreviewMaxFileSize = features.assignmentSettings.assignmentPreviewMaxFileSize
        // This is the only value kept in featuresSettings.
        featuresSettings.isGossipAnalyticsEnabled = features.isGossipAnalyticsEnabled
        contentComplaintSettings.isEnabled = features.contentComplaintSettings.isEnabled
        contentComplaintSettings.maxComplaintSize = features.contentComplaintSettings.maxComplaintSize
        calendarSyncSettings.isEnabled = features.isCalendarSyncEnabled
        // isAuthenticationByTokens is kept as isTokenAuth in the auth store.
        authFeatureSettings.isTokenAuth = features.isAuthenticationByTokens
        runningSessionEnrollSettings.isEnabled = features.isRunningSessionEnrollingEnabled
        // The three birthday flags come from the nested birthdaySettings and go to three separate
        // properties; get() rebuilds BirthdaySettings from them with named arguments.
        birthdaysSettings.isWidgetEnabled = features.birthdaySettings.isWidgetEnabled
        birthdaysSettings.isCongratulationsEnabled =
            features.birthdaySettings.isCongratulationsEnabled
        birthdaysSettings.isCustomGreetingCardEnabled =
            features.birthdaySettings.isCustomGreetingCardEnabled
        publicProfileSettings.isEnabled = features.isPublicProfileEnabled
        newEmployeesSettings.isEnabled = features.newEmployeesSettings.isEnabled
        // profileFormStatus is kept as formStatus in the store and mapped back by name in get().
        newEmployeesSettings.formStatus = features.newEmployeesSettings.profileFormStatus
        onTheJobTrainingSettings.isEnabled = features.isOnTheJobTrainingEnabled
        // Only the emoji settings and the filter of the nested comments group are kept; get()
        // rebuilds CommentsSettings from just these two.
        newsCommentsSettings.emojiSettings = features.newsCommentsSettings.emojiSettings
        newsCommentsSettings.filter = features.newsCommentsSettings.filter
        selfUnenrollFromCourseSettings.isEnabled = features.isSelfUnenrollFromCourseEnabled
        testsInLongreadSettings.isEnabled = features.isTestsInLongreadEnabled
        pulseSettings.isEnabled = features.isPulseEnabled
        supervisorDashboardSettings.isEnabled = features.isSupervisorDashboardEnabled
        certificatesSettings.isEnabled = features.areCertificatesEnabled
        globalMessagingSettings.isEnabled = features.isGlobalMessagingEnabled
        // Unlike most lines, startPage is saved as a whole value rather than a flag; clear()
        // resets it through the store's reset().
        startPageSettings.startPage = features.startPage
        appraisalComparisonSettings.isEnabled = features.isAppraisalComparisonEnabled
        // Saved as is, and clear() sets it to false.
        webviewSettings.authenticationInWebviewWithCookiesAvailable = features.authenticationInWebviewWithCookiesAvailable
    }

    // Builds a new Features snapshot from the current stored values on every call; nothing is
    // cached. Each field mirrors what save() writes.
    fun get(): Features {
        // Each store is read once, into a local, in an order unlike save(); the reads do not
        // depend on each other, so the order does not change the result.
        val isNewsEnabled = newsSettings.isEnabled
        val isExternalLinksEnabled = externalLinksSettings.isEnabled
        val isSupervisorRequestsEnabled = supervisorRequestsSettings.isEnabled
        val realtimeNotificationsVersion = realtimeNotificationsSettings.version
        val resourcesBaseEnabled = knowledgeBaseSettings.isEnabled
        val isQuestionsAnswersEnabled = questionsAnswersSettings.isEnabled
        val isCourseReviewEnabled = courseReviewsSettings.isEnabled
        val isQuestionsBankEnabled = questionsBankSettings.isEnabled
        val isMessagingEnabled = messagingSettings.isEnabled
        val isTrainingsCatalogEnabled = eventsFeatureSettings.isCatalogEnabled
        val showVideoPlaybackSpeedPicker = showVideoPlaybackSettings.isEnabled
        val isAvatarChangeEnabled = avatarSettings.isEnabled
        val avatarMaxFileSize = avatarSettings.maxFileSize
        val avatarMaxSideSize = avatarSettings.maxSideSize
        val avatarMinSideSize = avatarSettings.minSideSize
        // The arguments are positional, so they must follow AvatarSettings' parameter order:
        // enabled, min side, max side, max file size. Two sizes of the same type would compile if
        // swapped but would land in the wrong fields.
        val avatarSettingsValue = AvatarSettings(
            isAvatarChangeEnabled, avatarMinSideSize, avatarMaxSideSize, avatarMaxFileSize
        )
        // Built only from the self-unenroll flag, which mirrors the single property save() writes
        // for trainingSettings.
        val trainingsSettingsValue = TrainingSettings(
            isSelfUnenrollEnabled = trainingsSettings.isSelfUnenrollEnabled
        )
        val isCompetencyEnabled = competencyAppraisalSettings.isEnabled
        val isPasswordChangingAvailable = passwordSettings.isEnabled
        val isGamificationEnabled = gamificationSettings.gamificationIsEnabled
        val isCoursesCatalogEnabled = contentSettings.isCatalogEnabled
        val isOrgChartEnabled = orgChartSettings.isEnabled
        // Maps the store's attachmentPreviewMaxFileSize back to the Features name
        // assignmentPreviewMaxFileSize.
        val assignmentPreviewSettings = AssignmentPreviewSettings(
            assignmentPreviewMaxFileSize = assignmentSettings.attachmentPreviewMaxFileSize
        )
        val isGossipAnalyticsEnabled = featuresSettings.isGossipAnalyticsEnabled
        // The store property is used inside this initializer. After this line the name
        // contentComplaintSettings refers to the local UserContentComplaintSettings, which is what
        // goes into Features below.
        val contentComplaintSettings = UserContentComplaintSettings(
            isEnabled = contentComplaintSettings.isEnabled,
            maxComplaintSize = contentComplaintSettings.maxComplaintSize
        )
        val isCalendarSyncEnabled = calendarSyncSettings.isEnabled
        val isAuthenticationByTokens = authFeatureSettings.isTokenAuth
        val isRunningSessionEnrollingEnabled = runningSessionEnrollSettings.isEnabled
        val birthdaySettingsWidgetEnabled = birthdaysSettings.isWidgetEnabled
        val birthdaySettingsCongratulationsEnabled = birthdaysSettings.isCongratulationsEnabled
        val isCustomGreetingCardEnabled = birthdaysSettings.isCustomGreetingCardEnabled
        // Named arguments keep the three birthday flags matched to their fields whatever order the
        // constructor declares them in.
        val birthdaySettingsValue = BirthdaySettings(
            isCongratulationsEnabled = birthdaySettingsCongratulationsEnabled,
            isWidgetEnabled = birthdaySettingsWidgetEnabled,
            isCustomGreetingCardEnabled = isCustomGreetingCardEnabled
        )
        // Rebuilt with named arguments, so formStatus goes back into profileFormStatus and
        // isEnabled stays separate.
        val newEmployeesSettingsValue = NewEmployeesSettings(
            isEnabled = newEmployeesSettings.isEnabled,
            profileFormStatus = newEmployeesSettings.formStatus
        )
        val isPublicProfileEnabled = publicProfileSettings.isEnabled
        val isOnTheJobTrainingEnabled = onTheJobTrainingSettings.isEnabled
        val emojiSettings = newsCommentsSettings.emojiSettings
        val filter = newsCommentsSettings.filter
        // Positional arguments with filter first and emojiSettings second; this order must match
        // CommentsSettings' parameters, since the two values are read in the opposite order above.
        val newsCommentsSettingsValue = CommentsSettings(filter, emojiSettings)
        val isSelfUnenrollFromCourseEnabled = selfUnenrollFromCourseSettings.isEnabled
        val isTestsInLongreadEnabled = testsInLongreadSettings.isEnabled
        val isPulseEnabled = pulseSettings.isEnabled
        // Read from the same store as the trainings catalog flag above, but from its isEnabled
        // property.
        val areTrainingsEnabled = eventsFeatureSettings.isEnabled
        val isSupervisorDashboardEnabled = supervisorDashboardSettings.isEnabled
        // This and isCoursesCatalogEnabled come from the same content store.
        val isLearningContentEnabled = contentSettings.isLearningContentEnabled
        val areCertificatesEnabled = certificatesSettings.isEnabled
        val isGlobalMessagingEnabled = globalMessagingSettings.isEnabled
        // The five messaging limits are read here and packed into MessagingSettings below; the
        // messaging on/off flag was read earlier and goes into Features on its own.
        val messagingMaxAttachmentsCount = messagingSettings.maxAttachmentsCount
        val messagingMaxAttachmentSize = messagingSettings.maxAttachmentSize
        val messagingVersion = messagingSettings.version
        val messagingSettingsGroupChatNameMaxLength = messagingSettings.groupChatNameMaxLength
        val messagingSettingsGroupChatDescriptionMaxLength =
            messagingSettings.groupChatDescriptionMaxLength
        // Named arguments keep the limits from being mixed up, even where values of the same type
        // sit next to each other, such as the two max lengths.
        val messagingSettingsValue = MessagingSettings(
            maxAttachmentSize = messagingMaxAttachmentSize,
            maxAttachmentsCount = messagingMaxAttachmentsCount,
            preferredVersion = messagingVersion,
            groupChatDescriptionMaxLength = messagingSettingsGroupChatDescriptionMaxLength,
            groupChatNameMaxLength = messagingSettingsGroupChatNameMaxLength
        )
        // Read from the same knowledge base store whose isEnabled became resourcesBaseEnabled
        // above.
        val preferredKnowledgeBaseVersion = knowledgeBaseSettings.preferredVersion
        val startPage = startPageSettings.startPage
        val isAppraisalComparisonEnabled = appraisalComparisonSettings.isEnabled
        val authenticationInWebviewWithCookiesAvailable = webviewSettings.authenticationInWebviewWithCookiesAvailable
        // Every argument is named, so their order here does not matter. The realtime version goes
        // back under preferredRealtimeVersion and the nested groups go back as the value objects
        // built above.
        return Features(
            isNewsEnabled = isNewsEnabled,
            isSupervisorRequestsEnabled = isSupervisorRequestsEnabled,
            isExternalLinksEnabled = isExternalLinksEnabled,
            isResourcesBaseEnabled = resourcesBaseEnabled,
            isQuestionsAnswersEnabled = isQuestionsAnswersEnabled,
            isCourseReviewEnabled = isCourseReviewEnabled,
            isQuestionsBankEnabled = isQuestionsBankEnabled,
            isMessagingEnabled = isMessagingEnabled,
            isTrainingsCatalogEnabled = isTrainingsCatalogEnabled,
            showVideoPlaybackSpeedPicker = showVideoPlaybackSpeedPicker,
            avatarSettings = avatarSettingsValue,
            isCompetencyEnabled = isCompetencyEnabled,
            isPasswordChangingAvailable = isPasswordChangingAvailable,
            isGamificationEnabled = isGamificationEnabled,
            isCoursesCatalogEnabled = isCoursesCatalogEnabled,
            isOrgChartEnabled = isOrgChartEnabled,
            assignmentSettings = assignmentPreviewSettings,
            isGossipAnalyticsEnabled = isGossipAnalyticsEnabled,
            contentComplaintSettings = contentComplaintSettings,
            isCalendarSyncEnabled = isCalendarSyncEnabled,
            isAuthenticationByTokens = isAuthenticationByTokens,
            isRunningSessionEnrollingEnabled = isRunningSessionEnrollingEnabled,
            birthdaySettings = birthdaySettingsValue,
            newEmployeesSettings = newEmployeesSettingsValue,
            isPublicProfileEnabled = isPublicProfileEnabled,
            isOnTheJobTrainingEnabled = isOnTheJobTrainingEnabled,
            newsCommentsSettings = newsCommentsSettingsValue,
            isSelfUnenrollFromCourseEnabled = isSelfUnenrollFromCourseEnabled,
            isTestsInLongreadEnabled = isTestsInLongreadEnabled,
            isPulseEnabled = isPulseEnabled,
            areTrainingsEnabled = areTrainingsEnabled,
            isLearningContentEnabled = isLearningContentEnabled,
            isSupervisorDashboardEnabled = isSupervisorDashboardEnabled,
            areCertificatesEnabled = areCertificatesEnabled,
            isGlobalMessagingEnabled = isGlobalMessagingEnabled,
            messagingSettings = messagingSettingsValue,
            preferredRealtimeVersion = realtimeNotificationsVersion,
            preferredKnowledgeBaseVersion = preferredKnowledgeBaseVersion,
            trainingSettings = trainingsSettingsValue,
            startPage = startPage,
            isAppraisalComparisonEnabled = isAppraisalComparisonEnabled,
            authenticationInWebviewWithCookiesAvailable = authenticationInWebviewWithCookiesAvailable
        )
    }

    // Returns the stores to defaults, so a later get() yields Features with those defaults. Stores
    // that hold several values use their own reset(), and what that writes is set by each store.
    // Stores with a single property get false here, or UNDEFINED or 0L where the value is not a
    // flag.
    fun clear() {
        newsSettings.isEnabled = false
        // reset() covers both knowledge base values that save() writes: the flag and the preferred
        // version.
        knowledgeBaseSettings.reset()
        externalLinksSettings.isEnabled = false
        supervisorRequestsSettings.isEnabled = false
        // Uses the enum's UNDEFINED value because this property holds a version, not a flag.
        realtimeNotificationsSettings.version = RealtimeNotificationsVersion.UNDEFINED
        questionsAnswersSettings.isEnabled = false
        courseReviewsSettings.isEnabled = false
        questionsBankSettings.isEnabled = false
        // One reset() stands in for the six messaging properties save() writes: the flag, both
        // attachment limits, the version and both max lengths.
        messagingSettings.reset()
        // Covers both the catalog flag and the trainings flag held in this store.
        eventsFeatureSettings.reset()
        showVideoPlaybackSettings.isEnabled = false
        // Covers the avatar change flag and its three size limits.
        avatarSettings.reset()
        trainingsSettings.reset()
        competencyAppraisalSettings.isEnabled = false
        passwordSettings.isEnabled = false
        // Reset rather than set to false, though save() writes only gamificationIsEnabled here.
        gamificationSettings.reset()
        // The content store is cleared field by field; both of the flags save() writes here are
        // set to false.
        contentSettings.isCatalogEnabled = false
        contentSettings.isLearningContentEnabled = false
        orgChartSettings.isEnabled = false
        // Zero is used as the cleared preview size limit.
        assignmentSettings.attachmentPreviewMaxFileSize = 0L
        // Covers both the complaint flag and maxComplaintSize.
        contentComplaintSettings.reset()
        calendarSyncSettings.isEnabled = false
        authFeatureSettings.isTokenAuth = false
        runningSessionEnrollSettings.isEnabled = false
        // Covers all three birthday flags written in save().
        birthdaysSettings.reset()
        publicProfileSettings.isEnabled = false
        // Covers both the new-employee flag and formStatus.
        newEmployeesSettings.reset()
        onTheJobTrainingSettings.isEnabled = false
        // Covers the emoji settings and the filter.
        newsCommentsSettings.reset()
        selfUnenrollFromCourseSettings.isEnabled = false
        testsInLongreadSettings.isEnabled = false
        supervisorDashboardSettings.isEnabled = false
        certificatesSettings.isEnabled = false
        globalMessagingSettings.isEnabled = false
        pulseSettings.isEnabled = false
        appraisalComparisonSettings.isEnabled = false
        // The start page holds a value rather than a flag, so its default comes from the store's
        // reset().
        startPageSettings.reset()
        // The last store cleared; it is set to false like the other single-flag stores.
        webviewSettings.authenticationInWebviewWithCookiesAvailable = false
    }
}
