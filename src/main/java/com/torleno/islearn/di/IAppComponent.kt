/*
 * Gathers what the app's feature modules need into one abstract component that implements each
 * feature's dependency interface. The login, achievements, navigation and core content module
 * interfaces are handed by Kotlin delegation to the singletons of the same names, so their members
 * answer from shared process-wide state. The properties overridden here all use getters or a
 * property delegate, so each read goes back to its source, such as the navigation module, the core
 * feature component, the login component's user storage or the achievements companion, instead of
 * holding a value fixed when the component is built. The navigator and the use case are
 * constructed anew on every read, so callers that want one stable instance must keep the reference
 * themselves.
 */
package com.torleno.islearn.di

import com.torleno.islearn.achievements.di.AchievementsDiCompanion
import com.torleno.islearn.achievements.domain.AchievementsFeatureToggle
import com.torleno.islearn.achievements.domain.leaderboard.GetLeaderboardPreviewUseCase
import com.torleno.islearn.content_list_impl.di.IContentListDependencies
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.content_list_impl.navigation.ContentListNavigator
import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.corecontent.di.ICoreContentDependencies
import com.torleno.islearn.corefeature.di.ICoreFeatureDependencies
import com.torleno.islearn.di.modules.AchievementsModule
import com.torleno.islearn.di.modules.CoreContentModule
import com.torleno.islearn.di.modules.IAchievementsModule
import com.torleno.islearn.di.modules.ICoreContentModule
import com.torleno.islearn.di.modules.ILoginModule
import com.torleno.islearn.di.modules.INavigationModule
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_analytics_impl.di.IAnalyticsDependencies
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksDependencies
import com.torleno.islearn.feature_app_update.di.IAppUpdateDependencies
import com.torleno.islearn.feature_audio_player_impl.di.IAudioPlayerDependencies
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeDependencies
import com.torleno.islearn.feature_birthdays_impl.di.IBirthdaysDependencies
import com.torleno.islearn.feature_calendar_sync_impl.di.ICalendarSyncDependencies
import com.torleno.islearn.feature_comments_impl.di.ICommentsDependencies
import com.torleno.islearn.feature_competency_appraisal_impl.di.ICompetencyAppraisalDependencies
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsDependencies
import com.torleno.islearn.feature_downloader.di.IDownloaderDependencies
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseDependencies
import com.torleno.islearn.feature_knowledge_base_legacy.di.IResourcesBaseDependencies
import com.torleno.islearn.feature_media_picker_impl.di.IMediaPickerDependencies
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingDependencies
import com.torleno.islearn.feature_messaging_impl.di.IMessagingDependencies
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesDependencies
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersDependencies
import com.torleno.islearn.feature_notifications_new_impl.di.INotificationsDependencies
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardDependencies
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingDependencies
import com.torleno.islearn.feature_onboarding_impl.di.IOnboardingDependencies
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartDependencies
import com.torleno.islearn.feature_password_change_impl.di.IPasswordChangeDependencies
import com.torleno.islearn.feature_password_reset_impl.di.IResetPasswordDependencies
import com.torleno.islearn.feature_privacy_policy_impl.di.IPrivacyPolicyDependencies
import com.torleno.islearn.feature_profile_impl.di.IProfileDependencies
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileDependencies
import com.torleno.islearn.feature_pulse.di.IPulseDependencies
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsDependencies
import com.torleno.islearn.feature_questions_bank_impl.di.IQuestionsBankDependencies
import com.torleno.islearn.feature_realtime_notifications_impl.di.IRealtimeNotificationDependencies
import com.torleno.islearn.feature_remark.di.IRemarkDependencies
import com.torleno.islearn.feature_review_app_impl.di.IReviewAppDependencies
import com.torleno.islearn.feature_services_impl.di.IServicesDependencies
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsDependencies
import com.torleno.islearn.feature_terms_of_use.di.ITermsOfUseDependencies
import com.torleno.islearn.feature_video_player_impl.di.IVideoPlayerDependencies
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.ProfileAchievementsPreviewNavigator
import com.torleno.islearn.play.di.IPlayDependencies
import com.torleno.islearn.settings.di.ISettingsDependencies

import ispring.islearn.feature_employee_appraisal_impl.di.IEmployeeAppraisalDependencies
import com.torleno.islearn.feature_profile_impl.navigation.IProfileNavigator
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The class is abstract, so any dependency member not supplied by a delegated module or overridden
 * below must be implemented by a subclass. Delegation with `by` forwards every member of those
 * four interfaces to the named object, and the object is fixed once per class, not per instance.
 * Adding a feature means adding its dependency interface to this list, and each of its members
 * must then come from a delegated module, an override here or a subclass, or the subclass will not
 * compile.
 */
abstract class IAppComponent : IServicesDependencies, ISettingsDependencies, IProfileDependencies,
    ICalendarSyncDependencies, ITermsOfUseDependencies, ICoreFeatureDependencies,
    IResetPasswordDependencies, IPasswordChangeDependencies, ISupervisorRequestsDependencies,
    INewsAndBannersDependencies, IOrgChartDependencies, IAnalyticsDependencies,
    IAppLinksDependencies, IAppUpdateDependencies, IRealtimeNotificationDependencies,
    ICourseReviewsDependencies, IBirthdaysDependencies, INewEmployeesDependencies,
    IAvatarChangeDependencies, IPublicProfileDependencies, ICommentsDependencies,
    INotificationsDependencies, IOnboardingDependencies, IReviewAppDependencies,
    IVideoPlayerDependencies, IPulseDependencies, IPrivacyPolicyDependencies,
    ICompetencyAppraisalDependencies, IQuestionsBankDependencies,
    IEmployeeAppraisalDependencies, IResourcesBaseDependencies,
    IOnTheJobTrainingDashboardDependencies,
    IOnTheJobTrainingDependencies, IAudioPlayerDependencies, IPlayDependencies,
    ICoreContentDependencies, IDownloaderDependencies, IMediaPickerDependencies,
    IContentListDependencies, IRemarkDependencies, IKnowledgeBaseDependencies,
    IMessagingDependencies, IGroupChatMessagingDependencies, IPushNotificationsDependencies,
    ILoginModule by LoginModule, IAchievementsModule by AchievementsModule,
    INavigationModule by NavigationModule, ICoreContentModule by CoreContentModule {

    // Always read from the navigation module singleton.
    override val featureNavigator: FeatureNavigator by NavigationModule::featureNavigator

    /**
     * Returns the same object as featureNavigator, so the profile feature and the generic feature
     * navigation share one navigator and follow it whenever the navigation module changes it. This
     * only compiles while FeatureNavigator is a subtype of IProfileNavigator.
     */
    override val profileNavigator: IProfileNavigator get() = featureNavigator

    // The catalog's rows open screens on the app's stack, through the navigators the main activity sets.
    override val contentListNavigator: ContentListNavigator
        get() = ContentListNavigator(navigator, ContentNavigator(ICoreFeatureComponent.instance.rootNavigatorProvider))

    /**
     * The type is inferred from the companion's property, so it must stay compatible with the type
     * declared in the dependency interface. Because it is a getter, the companion is consulted on
     * each read, not captured when the component is created.
     */
    override val catalogRepository get() = CoreContentDICompanion.catalogRepository

    /** The process's own scope: what runs in it lasts as long as the app. */
    override val applicationScope: CoroutineScope get() = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * Read through the login component's user storage on every access, so features see the status
     * as currently stored rather than a copy taken at startup. A null from storage is passed on
     * unchanged, and callers must handle it since the type is nullable.
     */
    override val userLeaveStatus: UserLeaveStatus? get() = ILoginComponent.get().userStorage.leaveStatus

    // The signed-in user's own leaderboard (no user named), shown while their account has gamification.
    override val leaderboardPreviewUseCase: GetLeaderboardPreviewUseCase
        get() = GetLeaderboardPreviewUseCase(
            AchievementsDiCompanion.ranksStorage,
            AchievementsFeatureToggle(userProvider),
            ProfileAchievementsPreviewNavigator(navigator, null),
        )

}
