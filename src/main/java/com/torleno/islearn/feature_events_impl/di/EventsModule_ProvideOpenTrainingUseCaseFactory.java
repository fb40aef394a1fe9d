/*
 * Supplies an OpenTrainerUseCase by fetching an analytics logger and an events navigator from
 * their Providers and passing both to the module's provideOpenTrainingUseCase. get() fetches a
 * fresh pair of arguments on every call and delegates to the static method. A caller that already
 * holds the arguments can call that static method directly.
 */
package com.torleno.islearn.feature_events_impl.di;

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_events_impl.domain.OpenTrainerUseCase;
import com.torleno.islearn.feature_events_impl.domain.navigation.IEventsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsModule_ProvideOpenTrainingUseCaseFactory implements Factory<OpenTrainerUseCase> {
  private final EventsModule module;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IEventsNavigator> navigatorProvider;

  public EventsModule_ProvideOpenTrainingUseCaseFactory(EventsModule module,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IEventsNavigator> navigatorProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Nothing is cached here: each get() calls the module method again.
  @Override
  public OpenTrainerUseCase get() {
    return provideOpenTrainingUseCase(module, analyticsLoggerProvider.get(), navigatorProvider.get());
  }

  public static EventsModule_ProvideOpenTrainingUseCaseFactory create(EventsModule module,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IEventsNavigator> navigatorProvider) {
    return new EventsModule_ProvideOpenTrainingUseCaseFactory(module, analyticsLoggerProvider, navigatorProvider);
  }

  // A null result from the module method is turned into an exception by checkNotNullFromProvides
  // instead of being passed on to the caller.
  public static OpenTrainerUseCase provideOpenTrainingUseCase(EventsModule instance,
      IAnalyticsLogger analyticsLogger, IEventsNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenTrainingUseCase(analyticsLogger, navigator));
  }
}
