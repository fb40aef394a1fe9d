/*
 * Builds IsGroupingEnabledUseCase through Dagger's Factory interface from providers for the
 * dashboard version provider and the global grouping toggle.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.GlobalGroupingFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link IsGroupingEnabledUseCase} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class IsGroupingEnabledUseCase_Factory implements Factory<IsGroupingEnabledUseCase> {
  // There is one provider per use-case constructor parameter, in the same order; each is set once
  // and read only in get.
  private final Provider<IDashboardVersionProvider> versionProviderProvider;

  private final Provider<GlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider;

  public IsGroupingEnabledUseCase_Factory(Provider<IDashboardVersionProvider> versionProviderProvider, Provider<GlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    this.versionProviderProvider = versionProviderProvider;
    this.globalGroupingFeatureToggleProvider = globalGroupingFeatureToggleProvider;
  }

  // Resolves both providers on each call, so every use case gets whatever instances they yield at
  // that moment.
  @Override
  public IsGroupingEnabledUseCase get() {
    return newInstance(versionProviderProvider.get(), globalGroupingFeatureToggleProvider.get());
  }

  // Only stores the providers; no use case or dependency is built until get runs.
  public static IsGroupingEnabledUseCase_Factory create(Provider<IDashboardVersionProvider> versionProviderProvider, Provider<GlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    return new IsGroupingEnabledUseCase_Factory(versionProviderProvider, globalGroupingFeatureToggleProvider);
  }

  // Builds the use case from ready values, bypassing the providers; get goes through here.
  public static IsGroupingEnabledUseCase newInstance(IDashboardVersionProvider versionProvider, GlobalGroupingFeatureToggle globalGroupingFeatureToggle) {
    return new IsGroupingEnabledUseCase(versionProvider, globalGroupingFeatureToggle);
  }
}
