/*
 * Builds RootReducer from a BreadCrumbsStringMapper provider, which is read once per get() and
 * handed to newInstance. create() and the constructor only store that provider, so no mapper is
 * obtained until the first get().
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.BreadCrumbsStringMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link RootReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class RootReducer_Factory implements Factory<RootReducer> {
  private final Provider<BreadCrumbsStringMapper> breadCrumbsStringMapperProvider;

  public RootReducer_Factory(Provider<BreadCrumbsStringMapper> breadCrumbsStringMapperProvider) {
    this.breadCrumbsStringMapperProvider = breadCrumbsStringMapperProvider;
  }

  @Override
  public RootReducer get() {
    return newInstance(breadCrumbsStringMapperProvider.get());
  }

  public static RootReducer_Factory create(Provider<BreadCrumbsStringMapper> breadCrumbsStringMapperProvider) {
    return new RootReducer_Factory(breadCrumbsStringMapperProvider);
  }

  // Builds the reducer directly from a ready mapper, skipping the provider.
  public static RootReducer newInstance(BreadCrumbsStringMapper breadCrumbsStringMapper) {
    return new RootReducer(breadCrumbsStringMapper);
  }
}
