/*
 * Holds the process's one terms of use graph in a companion field. init builds that graph from the
 * app's dependencies with the default module, and get hands it to callers, so init has to run
 * before any get.
 */
package com.torleno.islearn.feature_terms_of_use.di

import com.torleno.islearn.feature_terms_of_use.domain.TermsOfUseFeatureToggle
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * The terms of use feature's graph; the app builds it once with [init], and other features' screens
 * (the team dashboard's learner page) take the complaint creation from it; the questions feature's
 * dependencies take the complaint creation and the toggle.
 */
@FeatureScope
@Component(modules = [TermsOfUserApiModule::class], dependencies = [ITermsOfUseDependencies::class])
interface ITermsOfUseComponent {

    companion object {
        private var mComponent: ITermsOfUseComponent? = null

        /**
         * A later call replaces the stored graph, and get returns the new one from then on.
         */
        fun init(dependencies: ITermsOfUseDependencies) {
            mComponent = DaggerITermsOfUseComponent.builder()
                .iTermsOfUseDependencies(dependencies)
                .build()
        }

        /**
         * Before init has run, get throws NeedInitializeDaggerComponentException rather than
         * returning null.
         */
        fun get(): ITermsOfUseComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    val openComplaintCreationUseCase: IOpenComplaintCreationUseCase

    val termsOfUseFeatureToggle: TermsOfUseFeatureToggle
}
