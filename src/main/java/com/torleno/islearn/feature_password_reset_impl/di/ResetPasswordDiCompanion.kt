/*
 * Holds process-wide objects for the reset feature. The gateway and context provider are made
 * once, when the object is first touched; init sets the dependencies, which the link handler and
 * the new password screen read.
 */
package com.torleno.islearn.feature_password_reset_impl.di

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_password_reset_impl.data.ResetPasswordGateway
import com.torleno.islearn.feature_password_reset_impl.domain.IResetPasswordGateway

/**
 * The feature's parts for the process. The app component hands out the link handler before the
 * main activity has its navigator, so the handler reads [dependencies] only when a link comes.
 */
object ResetPasswordDiCompanion {

    /**
     * Reading it before init throws UninitializedPropertyAccessException. The private setter
     * leaves init as the only writer.
     */
    lateinit var dependencies: IResetPasswordDependencies
        private set

    val gateway: IResetPasswordGateway = ResetPasswordGateway()

    val coroutineContextProvider: CoroutineContextProvider = CoroutineContextProvider.default()

    /**
     * A later call replaces the value. Handlers pick up the new navigator on their next link,
     * since they read it through a lambda.
     */
    fun init(dependencies: IResetPasswordDependencies) {
        this.dependencies = dependencies
    }
}
