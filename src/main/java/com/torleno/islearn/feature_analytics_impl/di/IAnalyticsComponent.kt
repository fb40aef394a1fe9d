/*
 * Dagger component for the analytics feature: init builds it from the host's dependencies, and get
 * hands that same instance to every caller until init runs again.
 */
package com.torleno.islearn.feature_analytics_impl.di

import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsStorage
import com.torleno.islearn.feature_analytics_impl.domain.ABTestingEventLogger
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsLoggerStackTraceDecorator
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsPublisher
import com.torleno.islearn.feature_analytics_impl.domain.SendAnalyticsUseCase

import dagger.Component

import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * Entry points of the analytics feature; one component per init, so the event logger and the
 * publisher it holds live as long as it.
 */
@FeatureScope
@Component(
    dependencies = [IAnalyticsDependencies::class],
    modules = [AnalyticsModule::class]
)
/**
 * Each accessor is an entry point into the graph; AnalyticsModule needs no constructor arguments,
 * so the builder creates it and only the dependencies must be passed in.
 */
interface IAnalyticsComponent {
    fun getEventLogger(): IAnalyticsEventsLogger
    fun getAnalyticsPublisher(): AnalyticsPublisher
    fun getSendAnalyticsUseCase(): SendAnalyticsUseCase
    val eventsStorage: IAnalyticsEventsStorage
    fun getAnalyticsLogger(): AnalyticsLoggerStackTraceDecorator
    fun getAbTestingEventLogger(): ABTestingEventLogger

    companion object {
        /**
         * Set only by init and read only by get; a later init replaces it, and callers keep
         * whatever instances they already took from the old component.
         */
        private var mComponent: IAnalyticsComponent? = null

        fun init(dependencies: IAnalyticsDependencies) {
            mComponent = DaggerIAnalyticsComponent
                .builder()
                .iAnalyticsDependencies(dependencies)
                .build()
        }

        /** Throws NeedInitializeDaggerComponentException until init has run. */
        fun get(): IAnalyticsComponent {
            return mComponent
                ?: throw NeedInitializeDaggerComponentException()
        }
    }
}
