package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository

/**
 * The signed-in user as the features' dependencies name it. The app component takes these members
 * by delegation, so every feature reads the one user that the login component keeps.
 */
interface ILoginModule {
    val userProvider: IUserProvider

    val userRepository: IUserRepository
}
