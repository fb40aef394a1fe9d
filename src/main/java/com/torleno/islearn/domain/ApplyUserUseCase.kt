/*
 * Switches the app to a new user on the IO context. invoke asks isSignedIn whether the stored
 * account already matches, runs clearUserData when it does not, then saves the user and passes it
 * to analytics. accountStorage is both read by the check and written by the save, so the check has
 * to come first. After the save, a later call with the same user counts as signed in and clears
 * nothing.
 */
package com.torleno.islearn.domain

import com.torleno.islearn.achievements.domain.ClearAchievementsUseCase
import com.torleno.islearn.corecontent.domain.ClearContentUseCase
import com.torleno.islearn.corecontent.domain.IContentSettings
import com.torleno.islearn.corecontent.repository.content.ContentFilesMigrationHelper
import com.torleno.islearn.corecontent.repository.file.LocalFileStorage
import com.torleno.islearn.coreremote.api.AccountRequestsManager
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.settings.IEventsFeatureSettings
import com.torleno.islearn.feature_account_api.domain.settings.ITrainingsSettings
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsStorage
import com.torleno.islearn.feature_birthdays_impl.domain.ClearBirthdaysUseCase
import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncDataPreloader
import com.torleno.islearn.feature_events_impl.domain.list.ClearEventsUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ClearKnowledgeBaseUseCase
import com.torleno.islearn.feature_messaging_api.IClearGroupChatDataUseCase
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsRepository
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.ClearOnTheJobTrainingDashboardCacheUseCase
import com.torleno.islearn.feature_review_app_impl.domain.certificate.ICertificatePreferencesStore
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.ClearLearningDashboardCacheUseCase
import com.torleno.islearn.search.data.SearchRepository
import io.objectbox.BoxStore
import ispring.islearn.feature_employee_appraisal_impl.domain.ClearEmployeeAppraisalDataUseCase
import kotlinx.coroutines.withContext

/**
 * Makes a signed-in user the current one. Unless it is the user already signed in (a session
 * renewed), nothing the app kept for the one before may outlive the change: the database, every
 * feature's caches, settings and files, and the account's requests are cleared before the user is
 * saved. After a sign-out no user is signed in, so the next sign-in always starts clean.
 * [logoutFilesMigrationUseCase] moves the files older versions kept into [filesStorage]'s folders
 * at the start; it declares no member yet, so clearing [filesStorage] covers what it moved.
 */
class ApplyUserUseCase(
    private val boxStore: BoxStore,
    private val accountStorage: UserRepository,
    private val searchRepository: SearchRepository,
    private val clearAchievementsUseCase: ClearAchievementsUseCase,
    private val clearEventsUseCase: ClearEventsUseCase,
    private val messagingRepository: MessagingRepository,
    private val clearContentUseCase: ClearContentUseCase,
    private val filesStorage: LocalFileStorage,
    @Suppress("UNUSED_PARAMETER") logoutFilesMigrationUseCase: ContentFilesMigrationHelper,
    private val accountRequestsManagerFactoryProvider: () -> AccountRequestsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userAnalyticsLogger: UserAnalyticsLogger,
    private val contentSettings: IContentSettings,
    private val eventsSettings: IEventsFeatureSettings,
    private val trainingsSettings: ITrainingsSettings,
    private val newsRepository: NewsRepository,
    private val eventsStorage: IAnalyticsEventsStorage,
    private val certificatePreferencesStore: ICertificatePreferencesStore,
    private val calendarSyncDataPreloader: CalendarSyncDataPreloader,
    private val clearBirthdaysUseCase: ClearBirthdaysUseCase,
    private val clearLearningDashboardCacheUseCase: ClearLearningDashboardCacheUseCase,
    private val clearOnTheJobTrainingDashboardCacheUseCase: ClearOnTheJobTrainingDashboardCacheUseCase,
    private val clearGroupChatDataUseCase: IClearGroupChatDataUseCase,
    private val clearKnowledgeBaseUseCase: ClearKnowledgeBaseUseCase,
    private val clearData: ClearEmployeeAppraisalDataUseCase,
) : IApplyUserUseCase {

    // withContext runs the whole sequence, clears included, on coroutineContextProvider.io, and
    // the caller stays suspended until the save and setUser are done. If any clear step throws,
    // the exception leaves invoke, and neither saveUser nor setUser is reached.
    override suspend fun invoke(user: LearnUser) = withContext(coroutineContextProvider.io) {
        // A renewed session for the same user skips the clear, so that user's caches and files are
        // kept.
        if (!isSignedIn(user)) {
            clearUserData()
        }
        // Runs in both branches, so a renewed session also stores the user object just passed in
        // and sets it again in analytics.
        accountStorage.saveUser(user)
        userAnalyticsLogger.setUser(user)
    }

    // Counts as the same user only when someone is authenticated and both uid and accountUrl
    // match. For example, a stored uid 42 on one account URL against a new uid 42 on another URL
    // gives false, so the data is cleared; equal uids on two accounts are treated as two users.
    private fun isSignedIn(user: LearnUser): Boolean {
        // current is read before isAuthenticated is checked; && then skips the uid and accountUrl
        // comparisons when no one is authenticated.
        val current = accountStorage.user
        return accountStorage.isAuthenticated() &&
            current.uid == user.uid && current.accountUrl == user.accountUrl
    }

    // Steps run one after another in this order; an exception stops the remaining steps and leaves
    // the data partly cleared.
    private suspend fun clearUserData() {
        // The lambda is called here, so the manager cleared is the one current at clear time, not
        // one captured at construction.
        accountRequestsManagerFactoryProvider().clear()
        eventsStorage.clear()
        messagingRepository.clear()
        clearGroupChatDataUseCase()
        clearKnowledgeBaseUseCase()
        clearData()
        searchRepository.clear()
        clearAchievementsUseCase()
        clearEventsUseCase()
        clearContentUseCase()
        filesStorage.clear()
        newsRepository.clear()
        certificatePreferencesStore.clear()
        calendarSyncDataPreloader.clear()
        clearBirthdaysUseCase()
        clearLearningDashboardCacheUseCase()
        clearOnTheJobTrainingDashboardCacheUseCase()
        // Runs after the feature clears, so any ObjectBox object that a feature step left behind
        // goes with the rest of the store.
        boxStore.removeAllObjects()
        // Both flags are set to false rather than reset, so the new user starts with both of them
        // false.
        contentSettings.isCatalogEnabled = false
        contentSettings.isLearningContentEnabled = false
        eventsSettings.reset()
        trainingsSettings.reset()
    }
}
