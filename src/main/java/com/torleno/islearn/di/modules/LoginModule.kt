/*
 * Keeps five lateinit properties on one process-wide object, which the app component and
 * NetworkModule read after the start assigns them. Any read before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.platform_services_common.IPushTokenSource

/**
 * Holds the signed-in user's repository for the app component and its network module. The login
 * component that keeps the repository is built after the app component (it takes its dependencies
 * from it), so the start sets these once it has built the login component; being an object, every
 * component and module reads the same one. The push token's source is set by the start too.
 */
object LoginModule : ILoginModule {

    /**
     * NetworkModule.requestWrapper is unscoped and reads this on every call, so a reassignment
     * reaches the next wrapper built, but not wrappers already made.
     */
    override lateinit var userProvider: IUserProvider

    /**
     * Typed by the repository class from the account feature's impl package rather than by an
     * interface, so readers depend on that class directly.
     */
    override lateinit var userRepository: UserRepository

    override lateinit var avatarSettings: IAvatarSettings

    override lateinit var messagingSubscription: IMessagingSubscription

    override lateinit var pushTokenSource: IPushTokenSource
}
