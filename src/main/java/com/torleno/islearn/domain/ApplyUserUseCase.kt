package com.torleno.islearn.domain

import com.torleno.islearn.corecontent.domain.IContentSettings
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.settings.ITrainingsSettings
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ClearKnowledgeBaseUseCase
import com.torleno.islearn.feature_messaging_api.IClearGroupChatDataUseCase
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import io.objectbox.BoxStore
import kotlinx.coroutines.withContext

/**
 * Makes a signed-in user the current one. Unless it is the user already signed in (a session
 * renewed), nothing the app kept for the one before may outlive the change: the database, the
 * features' caches and files and the account's cached answers are cleared before the user is
 * saved. After a sign-out no user is signed in, so the next sign-in always starts clean.
 */
class ApplyUserUseCase(
    private val boxStore: BoxStore,
    private val accountStorage: UserRepository,
    private val messagingRepository: MessagingRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userAnalyticsLogger: UserAnalyticsLogger,
    private val contentSettings: IContentSettings,
    private val trainingsSettings: ITrainingsSettings,
    private val eventsStorage: IAnalyticsEventsStorage,
    private val clearGroupChatDataUseCase: IClearGroupChatDataUseCase,
    private val clearKnowledgeBaseUseCase: ClearKnowledgeBaseUseCase,
) : IApplyUserUseCase {

    override suspend fun invoke(user: LearnUser) = withContext(coroutineContextProvider.io) {
        if (!isSignedIn(user)) {
            clearUserData()
        }
        accountStorage.saveUser(user)
        userAnalyticsLogger.setUser(user)
    }

    private fun isSignedIn(user: LearnUser): Boolean {
        val current = accountStorage.user
        return accountStorage.isAuthenticated() &&
            current.uid == user.uid && current.accountUrl == user.accountUrl
    }

    private fun clearUserData() {
        eventsStorage.clear()
        messagingRepository.clear()
        clearGroupChatDataUseCase()
        clearKnowledgeBaseUseCase()
        boxStore.removeAllObjects()
        contentSettings.isCatalogEnabled = false
        contentSettings.isLearningContentEnabled = false
        trainingsSettings.reset()
    }
}
