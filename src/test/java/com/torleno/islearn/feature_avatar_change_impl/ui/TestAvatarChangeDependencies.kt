/*
 * Builds IAvatarChangeDependencies for tests that talk to a local LearningServer. The feature's
 * user repository, its profile reload and its refreshProfileUseCase all end in the same refresh
 * lambda. Network state, analytics and avatar limits are fixed objects created here. Only the user
 * is resolved on each read, so a provider whose user changes after construction is still followed.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui

import android.app.Application
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.di.modules.CommonModule
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeDependencies
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase
import stubserver.learning.LearningServer

/**
 * The avatar change feature's dependencies against the stand-in; pictures come from the device
 * through the app's file loader. The user is [users]' (else a test user), and their profile is
 * reloaded by [refresh], as the app's user repository does.
 */
internal fun avatarChangeDependencies(
    server: LearningServer,
    context: Application,
    users: IUserProvider? = null,
    refresh: IRefreshProfileUseCase = IRefreshProfileUseCase {},
) = object : IAvatarChangeDependencies {
    // Created once per dependencies object from the server's base URL, so the feature's requests
    // reach this server whenever no provider user is given.
    private val testUser = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
    // A getter, not a stored value: every read asks users again, and a null provider or null user
    // falls back to testUser.
    private val signedIn get() = users?.user ?: testUser
    override val applicationContext = context
    override val fileLoader = CommonModule().fileLoader()
    override val coroutineContextProvider = CoroutineContextProvider.default()
    // Implements IUserProvider as well; user and features are read through signedIn on every
    // access.
    override val userRepository: IUserRepository = object : IUserRepository, IUserProvider {
        override val user: LearnUser get() = signedIn
        override val features get() = signedIn.features
        // Reading either flow throws UnsupportedOperationException, so the code under test must
        // not collect them.
        override val userFlow get() = throw UnsupportedOperationException()
        override val featureFlow get() = throw UnsupportedOperationException()
        override fun isAuthenticated() = true
        // Runs the same refresh lambda exposed as refreshProfileUseCase, so both paths reach
        // whatever action a test supplies.
        override fun requestProfileInfo() = refresh()
    }
    // Always online, so no request is held back for connectivity.
    override val networkStateProvider = object : INetworkStateProvider { override fun isOffline() = false }
    override val analyticsLogger = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    // Mutable limits a test may change; reset does nothing, so changed values stay.
    override val avatarSettings = object : IAvatarSettings {
        override var isEnabled = true
        override var maxFileSize = 5_000_000L
        override var maxSideSize = 2000L
        override var minSideSize = 100L
        override fun reset() = Unit
    }
    override val refreshProfileUseCase = refresh
    override val permissionsSettings = PermissionsSettings(context)
}
