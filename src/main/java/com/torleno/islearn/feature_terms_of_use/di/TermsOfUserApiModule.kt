/*
 * Supplies the terms of use API bindings. No provider takes an argument and each builds a new
 * object on every call, so the graph needs no other binding to serve them.
 */
package com.torleno.islearn.feature_terms_of_use.di

import com.torleno.islearn.feature_terms_of_use.domain.TermsOfUseFeatureToggle
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseFeatureToggle
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the terms of use feature. The complaint creation's and the
 * strings' API interfaces declare no member yet, so those bindings are plain instances.
 */
@Module
class TermsOfUserApiModule {

    /**
     * An object expression makes a new anonymous instance each time it runs, so no two requests
     * share one.
     */
    @Provides
    fun openComplaintCreationUseCase(): IOpenComplaintCreationUseCase = object : IOpenComplaintCreationUseCase {}

    @Provides
    fun termsOfUseFeatureToggle(): ITermsOfUseFeatureToggle = TermsOfUseFeatureToggle()

    @Provides
    fun termsOfUseStringProvider(): ITermsOfUseStringProvider = object : ITermsOfUseStringProvider {}
}
