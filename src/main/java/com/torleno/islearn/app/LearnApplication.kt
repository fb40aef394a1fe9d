package com.torleno.islearn.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.torleno.islearn.achievements.di.AchievementsDiCompanion
import com.torleno.islearn.content_list_impl.di.ContentListDiCompanion
import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.DaggerAppComponent
import com.torleno.islearn.di.modules.CoreContentModule
import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.di.dependencies.getAchievementsDependencies
import com.torleno.islearn.di.dependencies.getAssignmentDependencies
import com.torleno.islearn.di.dependencies.getCourseInfoDependencies
import com.torleno.islearn.di.dependencies.getDownloaderDependencies
import com.torleno.islearn.di.dependencies.getLearningPathInfoDependencies
import com.torleno.islearn.di.dependencies.getLearningTrackDependencies
import com.torleno.islearn.di.dependencies.getLoginDependencies
import com.torleno.islearn.di.dependencies.getQuestionsAnswersDependencies
import com.torleno.islearn.di.dependencies.getSearchDependencies
import com.torleno.islearn.di.dependencies.getSupervisorDashboardDependencies
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_analytics_impl.di.IAnalyticsComponent
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_birthdays_impl.di.IBirthdaysComponent
import com.torleno.islearn.feature_calendar_sync_impl.di.ICalendarSyncComponent
import com.torleno.islearn.feature_comments_impl.di.ICommentsComponent
import com.torleno.islearn.feature_competency_appraisal_impl.di.CompetencyAppraisalDiCompanion
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsComponent
import com.torleno.islearn.feature_downloader.di.IDownloaderComponent
import com.torleno.islearn.feature_info_course.di.CourseInfoDICompanion
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackInfoComponent
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersComponent
import com.torleno.islearn.feature_notifications_new_api.INotificationInfoPushHandler
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordDiCompanion
import com.torleno.islearn.feature_profile_impl.di.IProfileComponent
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_questions_answers_impl.di.QuestionsAnswersDiCompanion
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.feature_realtime_notifications_impl.di.IRealtimeNotificationComponent
import com.torleno.islearn.feature_review_app_impl.di.ReviewAppDiCompanion
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.search.di.ISearchComponent
import com.torleno.islearn.feature_terms_of_use.di.ITermsOfUseComponent
import com.torleno.islearn.utils.FileOpener
import com.torleno.core_download_utils.AndroidDownloadManager
import com.torleno.islearn.corecontent.repository.file.ContentCacheFilesHolder
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.proxy.MessagingFilesCache
import ispring.islearn.feature_employee_appraisal_impl.di.IEmployeeAppraisalComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.torleno.islearn.corefeature.IApplicationInfoFlowProvider

/**
 * The process's entry point: builds the app component and the feature components that take
 * their dependencies from it, before any screen opens. Nothing here opens the user's database:
 * the features whose dependencies read the signed-in user when built (messaging) are built by the
 * launcher screen, which reads the user first.
 */
class LearnApplication : Application() {

    val appLifecycleObserver: LearnApplicationLifecycleObserver
        get() = AppComponent.get().appLifecycleObserver

    private var userServices: List<Job>? = null

    /**
     * Once per process, what follows the signed-in user: the queued analytics events are sent
     * whenever someone is signed in and the app comes to the front, and the push token is
     * registered for each user who signs in. The launcher screen starts them once it has handed
     * on the user.
     */
    fun startUserServices() {
        if (userServices != null) return
        userServices = listOf(
            IAnalyticsComponent.get().getAnalyticsPublisher().start(),
            IPushNotificationsComponent.get().getRepository().start(),
        )
    }

    override fun onCreate() {
        super.onCreate()
        val component = DaggerAppComponent.builder()
            .context(this)
            // The provider declares no member yet: no screen asks it for a themed context.
            .uiContextProvider(object : IUIContextProvider {})
            .build()
        AppComponent.init(component)
        ICoreFeatureComponent.init(component)
        IAnalyticsComponent.init(component)
        ILoginComponent.init(component.getLoginDependencies())
        IGroupChatMessagingComponent.init(component)
        IKnowledgeBaseComponent.init(component)
        IAppLinksComponent.init(component)
        IPushNotificationsComponent.init(component)
        IRealtimeNotificationComponent.init(component)
        ICommentsComponent.init(component)
        ICourseReviewsComponent.init(component)
        IAvatarChangeComponent.init(component)
        INewEmployeesComponent.init(component)
        ResetPasswordDiCompanion.init(component)
        MediaPickerDICompanion.init(component)
        IBirthdaysComponent.init(component)
        INewsAndBannersComponent.init(component)
        ICalendarSyncComponent.init(component)
        IOnTheJobTrainingComponent.init(component)
        ISupervisorDashboardComponent.init(component.getSupervisorDashboardDependencies())
        IOnTheJobTrainingDashboardComponent.init(component)
        ISupervisorRequestsComponent.init(component)
        CompetencyAppraisalDiCompanion.init(component)
        IEmployeeAppraisalComponent.init(component)
        IProfileComponent.init(component)
        IPublicProfileComponent.init(component)
        IOrgChartComponent.init(component)
        CoreContentDICompanion.init(component)
        CoreContentModule.fileOpener = FileOpener(this)
        IDownloaderComponent.init(component.getDownloaderDependencies(), CoreContentDICompanion.contentRepository)
        CourseInfoDICompanion.init(component.getCourseInfoDependencies())
        ILearningTrackInfoComponent.init(component.getLearningTrackDependencies())
        ILearningPathInfoComponent.init(component.getLearningPathInfoDependencies())
        ISearchComponent.init(component.getSearchDependencies())
        ContentListDiCompanion.init(component)
        AssignmentDiCompanion.init(component.getAssignmentDependencies())
        ITermsOfUseComponent.init(component)
        ReviewAppDiCompanion.init(component)
        AchievementsDiCompanion.init(component.getAchievementsDependencies())
        QuestionsAnswersDiCompanion.init(component.getQuestionsAnswersDependencies())
        ProcessLifecycleOwner.get().lifecycle.addObserver(component.appLifecycleObserver)
        // What a received push is shown with and a tapped one reports; the account's avatar limits.
        val launcherIntentProvider = AppLauncherIntentProvider(this)
        NavigationModule.appLauncherIntentProvider = launcherIntentProvider
        NavigationModule.defaultNotificationIntentProvider = launcherIntentProvider
        NavigationModule.appLaunchMethodStorage = AppLaunchMethodStorage
        LoginModule.pushTokenSource = PushMessagingService.TokenSource
        NavigationModule.applicationInfoFlowProvider = object : IApplicationInfoFlowProvider {
            override val userUidFlow
                get() = LoginModule.userProvider.userFlow.map { it.uid?.value.orEmpty() }.distinctUntilChanged()
        }
        // The app has no notification feed (its feature holds only a page's binding) to take a push.
        NavigationModule.notificationInfoPushHandler = object : INotificationInfoPushHandler {
            override fun handle(feedId: Int, notificationType: String) = false
        }
        LoginModule.avatarSettings = ILoginComponent.get().avatarSettings
        // The content helpers the features take from the app component: web views need no set-up
        // (the initializer declares none), attachments go to the system's downloads, messaging's
        // files to the content cache folder.
        CoreContentModule.webviewInitializer = object : IWebviewInitializer {}
        CoreContentModule.downloadManager = AndroidDownloadManager(this, component.analyticsLogger, component.networkStateProvider)
        CoreContentModule.filesCache = MessagingFilesCache(ContentCacheFilesHolder(component.contentFilesProvider, component.analyticsLogger))
        CoreContentModule.openMediaPickerFragmentProvider = MediaPickerDICompanion.openMediaPickerFragmentProvider
    }
}
