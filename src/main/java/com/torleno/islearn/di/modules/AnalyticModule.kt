/*
 * Supplies the component's analytics bindings. None of the methods carries a scope, so unless the
 * component caches a result, each request calls the method again. Apart from the event logger,
 * each such call builds new objects.
 */
package com.torleno.islearn.di.modules

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torleno.islearn.domain.UserAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_analytics_impl.di.IAnalyticsComponent
import com.torleno.islearn.feature_analytics_impl.domain.ABTestingEventLogger
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsLoggerStackTraceDecorator
import com.torleno.islearn.feature_analytics_impl.domain.EmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_impl.domain.FirebaseAnalyticsLogger
import dagger.Module
import dagger.Provides

/**
 * The loggers and remote switches the features share. The app's own events go through the
 * analytics component, which the start builds with this component as its dependencies. The A/B
 * experiments' provider declares no member yet, so it is a plain instance.
 */
@Module
class AnalyticModule {

    /** Caught errors are reported with the place the app logged them, not only where they arose. */
    @Provides
    fun analyticsLogger(context: Context): IAnalyticsLogger =
        AnalyticsLoggerStackTraceDecorator(FirebaseAnalyticsLogger(context))

    /**
     * Looks up the analytics component each time this is provided, rather than when the graph is
     * built, so whatever asks for IAnalyticsEventsLogger depends on that component at that moment.
     */
    @Provides
    fun eventAnalyticsLogger(): IAnalyticsEventsLogger = IAnalyticsComponent.get().getEventLogger()

    /**
     * A new logger over the bound Context for each provision.
     */
    @Provides
    fun userAnalyticsLogger(context: Context): UserAnalyticsLogger = UserAnalyticsLogger(context)

    /**
     * Asks for the decorator type itself, which Dagger resolves as its own binding;
     * analyticsLogger above does not supply it, since that binding is exposed only as
     * IAnalyticsLogger.
     */
    @Provides
    fun abTestingEventLogger(analyticsLogger: AnalyticsLoggerStackTraceDecorator): IABTestingEventLogger =
        ABTestingEventLogger(analyticsLogger)

    /** The generated factory hands in the logger too; reading the switch logs nothing. */
    @Provides
    fun emptyListImageFeatureToggle(
        @Suppress("UNUSED_PARAMETER") analyticsLogger: AnalyticsLoggerStackTraceDecorator,
    ): IEmptyListImageFeatureToggle = EmptyListImageFeatureToggle(FirebaseRemoteConfig.getInstance())

    /**
     * A new empty object on every provision.
     */
    @Provides
    fun abExperimentsFeatureToggleProvider(): IABExperimentsFeatureToggleProvider =
        object : IABExperimentsFeatureToggleProvider {}
}
