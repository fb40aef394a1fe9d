/*
 * Dagger's factory for the profile executor. It holds providers for the navigator and the org
 * chart bus, and builds a new executor on each get by asking each provider at that moment.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile;

import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus;
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublicProfileExecutor_Factory implements Factory<PublicProfileExecutor> {
  private final Provider<IPublicProfileNavigator> navigatorProvider;
  private final Provider<IOrgChartEventBus> orgChartEventBusProvider;

  public PublicProfileExecutor_Factory(Provider<IPublicProfileNavigator> navigatorProvider, Provider<IOrgChartEventBus> orgChartEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.orgChartEventBusProvider = orgChartEventBusProvider;
  }

  @Override
  public PublicProfileExecutor get() {
    // Nothing is cached here, so every get returns a fresh executor built from whatever the
    // providers return now.
    return newInstance(navigatorProvider.get(), orgChartEventBusProvider.get());
  }

  public static PublicProfileExecutor_Factory create(Provider<IPublicProfileNavigator> navigatorProvider, Provider<IOrgChartEventBus> orgChartEventBusProvider) {
    return new PublicProfileExecutor_Factory(navigatorProvider, orgChartEventBusProvider);
  }

  /**
   * Builds the executor from dependencies the caller already holds.
   */
  public static PublicProfileExecutor newInstance(IPublicProfileNavigator navigator, IOrgChartEventBus orgChartEventBus) {
    return new PublicProfileExecutor(navigator, orgChartEventBus);
  }
}
