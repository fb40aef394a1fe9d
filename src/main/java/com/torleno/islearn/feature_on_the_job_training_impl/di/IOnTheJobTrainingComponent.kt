/*
 * Declares what the feature hands out, and keeps the single built graph in a companion object so
 * screens and the host reach it without passing it around. init must run before get, which
 * otherwise throws NeedInitializeDaggerComponentException.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.di

import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount.SessionCountProvider
import com.torleno.islearn.feature_on_the_job_training_impl.ui.report.OnTheJobTrainingReportFragment
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView.SessionViewFragment
import dagger.Component
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** The feature's graph; the host app builds it once with [init], its screens then inject from [get]. */
@Component(modules = [OnTheJobTrainingModule::class], dependencies = [IOnTheJobTrainingDependencies::class])
interface IOnTheJobTrainingComponent {

    companion object {
        private var mComponent: IOnTheJobTrainingComponent? = null

        /**
         * Only the dependencies are passed; the builder supplies the module. A second call
         * replaces the graph, so later get() callers receive a new one with its own sessions
         * cache, while earlier holders keep the old one.
         */
        fun init(dependencies: IOnTheJobTrainingDependencies) {
            mComponent = DaggerIOnTheJobTrainingComponent.builder()
                .iOnTheJobTrainingDependencies(dependencies)
                .build()
        }

        fun get(): IOnTheJobTrainingComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    /**
     * Each read builds a new factory over the same view model providers.
     */
    val viewModelFactory: MultiViewModelFactory

    /** What a tapped push about a session opens it with, over the same cache as the session list. */
    val navigateToJobTrainingSessionUseCase: INavigateToJobTrainingSessionUseCase

    /** What the main menu's on-the-job training item shows. */
    val sessionCountProvider: SessionCountProvider

    fun inject(fragment: SessionViewFragment)

    fun inject(fragment: OnTheJobTrainingReportFragment)
}
