/*
 * Dagger factory for LearnerContentFilterSettingsInteractor, built from two providers: one for the
 * settings and one for the coroutine contexts. get() resolves both and passes them to newInstance,
 * so each call builds a new interactor; whether the settings object underneath is shared depends
 * on how it is bound.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.settings.LearnerContentFilterSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link LearnerContentFilterSettingsInteractor} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class LearnerContentFilterSettingsInteractor_Factory implements Factory<LearnerContentFilterSettingsInteractor> {
  private final Provider<LearnerContentFilterSettings> settingsProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public LearnerContentFilterSettingsInteractor_Factory(Provider<LearnerContentFilterSettings> settingsProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.settingsProvider = settingsProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public LearnerContentFilterSettingsInteractor get() {
    // The settings are resolved before the context provider, matching the interactor's constructor
    // order.
    return newInstance(settingsProvider.get(), coroutineContextProviderProvider.get());
  }

  // Static wiring entry that takes providers, not instances, so nothing is resolved until get().
  public static LearnerContentFilterSettingsInteractor_Factory create(Provider<LearnerContentFilterSettings> settingsProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new LearnerContentFilterSettingsInteractor_Factory(settingsProvider, coroutineContextProviderProvider);
  }

  // Lets a caller with ready instances build the interactor directly, skipping the providers.
  public static LearnerContentFilterSettingsInteractor newInstance(LearnerContentFilterSettings settings, CoroutineContextProvider coroutineContextProvider) {
    return new LearnerContentFilterSettingsInteractor(settings, coroutineContextProvider);
  }
}
