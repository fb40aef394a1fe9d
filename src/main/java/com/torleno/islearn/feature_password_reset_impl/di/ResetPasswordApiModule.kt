/*
 * Builds the two objects the feature exposes. The link handler gets the companion's shared gateway
 * and context provider at once, but only a lambda for the navigator.
 */
package com.torleno.islearn.feature_password_reset_impl.di

import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler
import com.torleno.islearn.feature_password_reset_api.IResetPasswordUseCase
import com.torleno.islearn.feature_password_reset_impl.domain.ResetPasswordLinkHandler
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the password reset feature. The use case's API interface
 * declares no member yet, so it is a plain instance. The link handler finds the navigator through
 * [ResetPasswordDiCompanion] when a link comes, as the component is built before the navigator.
 */
@Module
class ResetPasswordApiModule {

    /**
     * Each call returns a new anonymous object with nothing in it.
     */
    @Provides
    fun resetPasswordUseCase(): IResetPasswordUseCase = object : IResetPasswordUseCase {}

    /**
     * The lambda defers reading the lateinit dependencies until a link passes its check, so
     * building the handler before ResetPasswordDiCompanion.init does not throw.
     */
    @Provides
    fun resetPasswordLinkHandler(): IResetPasswordLinkHandler = ResetPasswordLinkHandler(
        ResetPasswordDiCompanion.gateway,
        { ResetPasswordDiCompanion.dependencies.navigator },
        ResetPasswordDiCompanion.coroutineContextProvider,
    )
}
