package com.torleno.islearn.feature_password_reset_impl.di

import com.torleno.islearn.feature_password_reset_api.IResetPasswordUseCase
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the password reset feature. The use case's API interface
 * declares no member yet, so it is a plain instance; the link handler joins with the reset screen.
 */
@Module
class ResetPasswordApiModule {

    @Provides
    fun resetPasswordUseCase(): IResetPasswordUseCase = object : IResetPasswordUseCase {}
}
