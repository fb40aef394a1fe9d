/*
 * Tells Dagger how to build OpenTrainerUseCase from the analytics logger and the events navigator;
 * the method has no scope, so each injection gets a new instance.
 */
package com.torleno.islearn.feature_events_impl.di

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_events_impl.domain.OpenTrainerUseCase
import com.torleno.islearn.feature_events_impl.domain.navigation.IEventsNavigator
import dagger.Module
import dagger.Provides

@Module
class EventsModule {

    @Provides
    fun provideOpenTrainingUseCase(analyticsLogger: IAnalyticsLogger, navigator: IEventsNavigator): OpenTrainerUseCase =
        OpenTrainerUseCase(analyticsLogger, navigator)
}
