/*
 * Declares the signed-in user's members as read-only properties; code holding this interface can
 * read them but cannot replace them.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.platform_services_common.IPushTokenSource

/**
 * The signed-in user as the features' dependencies name it. The app component takes these members
 * by delegation, so every feature reads the one user that the login component keeps. The
 * repository is the class itself: the features name it both as a user provider and as the
 * repository that reloads the profile. The user's realtime subscription and the device's push
 * token, which exist for the signed-in user only, are handed on the same way.
 */
interface ILoginModule {
    val userProvider: IUserProvider

    /**
     * Unlike the others, this property has a concrete class type, so an implementation must return
     * a UserRepository or a subclass, and readers get the class's full set of members.
     */
    val userRepository: UserRepository

    val avatarSettings: IAvatarSettings

    val messagingSubscription: IMessagingSubscription

    val pushTokenSource: IPushTokenSource
}
