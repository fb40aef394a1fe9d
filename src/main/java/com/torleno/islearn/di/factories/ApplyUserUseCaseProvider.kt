/*
 * Assembles an ApplyUserUseCase by gathering its collaborators from the app component and from
 * many feature components. Most of these collaborators are clear-data use cases, storages,
 * repositories and settings belonging to separate features. Those features include content,
 * events, messaging, group chat, achievements, birthdays, knowledge base, news, calendar sync and
 * both dashboards. Values come from three kinds of source: the receiving AppComponent, each
 * feature's get() accessor, and DI companion objects.
 */
package com.torleno.islearn.di.factories

import com.torleno.islearn.achievements.di.AchievementsDiCompanion
import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.domain.ApplyUserUseCase
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_analytics_impl.di.IAnalyticsComponent
import com.torleno.islearn.feature_birthdays_impl.di.IBirthdaysComponent
import com.torleno.islearn.feature_calendar_sync_impl.di.ICalendarSyncComponent
import com.torleno.islearn.feature_events_impl.di.EventsDiCompanion
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_impl.di.IMessagingComponent
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersComponent
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_review_app_impl.di.ReviewAppDiCompanion
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.search.di.ISearchComponent

import ispring.islearn.feature_employee_appraisal_impl.di.IEmployeeAppraisalComponent

/**
 * Each call constructs a new ApplyUserUseCase, and every get() accessor and companion property
 * here is read at that moment, so all those components must already be resolvable.
 * ILoginComponent.get() is called three times, for the account storage and both settings objects.
 * boxStore, contentFilesMigration and userAnalyticsLogger come from the receiver. The accounts
 * request manager is passed as a function reference,
 * AccountRequestsManagerFactory::getAccountRequestsManager, so it is not invoked while building
 * the use case.
 */
fun AppComponent.getApplyUserUseCase() = ApplyUserUseCase(
    boxStore = this.boxStore,
    accountStorage = ILoginComponent.get().userRepository,
    searchRepository = ISearchComponent.get().searchRepository,
    clearAchievementsUseCase = AchievementsDiCompanion.clearAchievementsUseCase,
    clearEventsUseCase = EventsDiCompanion.clearEventsUseCase,
    messagingRepository = IMessagingComponent.get().messagingRepository,
    clearContentUseCase = CoreContentDICompanion.clearContentUseCase,
    filesStorage = CoreContentDICompanion.contentFilesStorage,
    logoutFilesMigrationUseCase = contentFilesMigration,
    accountRequestsManagerFactoryProvider = AccountRequestsManagerFactory::getAccountRequestsManager,
    coroutineContextProvider = CoroutineContextProvider.default(),
    userAnalyticsLogger = userAnalyticsLogger,
    clearData = IEmployeeAppraisalComponent.get().employeeAppraisalClearData,
    contentSettings = CoreContentDICompanion.contentSettings,
    eventsSettings = ILoginComponent.get().eventsSettings,
    trainingsSettings = ILoginComponent.get().trainingsSettings,
    newsRepository = INewsAndBannersComponent.get().newsRepository,
    eventsStorage = IAnalyticsComponent.get().eventsStorage,
    certificatePreferencesStore = ReviewAppDiCompanion.certificatePreferencesStore,
    calendarSyncDataPreloader = ICalendarSyncComponent.get().preloader,
    clearBirthdaysUseCase = IBirthdaysComponent.get().clearBirthdays,
    clearLearningDashboardCacheUseCase = ISupervisorDashboardComponent.get().clearCacheUseCase,
    clearOnTheJobTrainingDashboardCacheUseCase = IOnTheJobTrainingDashboardComponent.get().clearCacheUseCase,
    clearGroupChatDataUseCase = IGroupChatMessagingComponent.get().clearGroupChatData,
    clearKnowledgeBaseUseCase = IKnowledgeBaseComponent.get().clearKnowledgeBase
)
