package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_impl.di.ILoginComponent

/**
 * Hands out the login component's user repository, read on each call: the login component is
 * built after the app component (it takes its dependencies from it), and the network module
 * needs the user provider before any feature does.
 */
object LoginModule : ILoginModule {

    override val userProvider: IUserProvider
        get() = ILoginComponent.get().userRepository

    override val userRepository: IUserRepository
        get() = ILoginComponent.get().userRepository
}
