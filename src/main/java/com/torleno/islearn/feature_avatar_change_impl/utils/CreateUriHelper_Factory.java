/*
 * Supplies CreateUriHelper to the dependency graph from providers of a Context and a date
 * provider.
 */
package com.torleno.islearn.feature_avatar_change_impl.utils;

import android.content.Context;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for CreateUriHelper; each get builds a new instance, scoping is left to whoever wraps it. */
public final class CreateUriHelper_Factory implements Factory<CreateUriHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<IThreeTenDateProvider> dateProviderProvider;

  /**
   * Holds the providers only; nothing is fetched until get is called.
   */
  public CreateUriHelper_Factory(Provider<Context> contextProvider, Provider<IThreeTenDateProvider> dateProviderProvider) {
    this.contextProvider = contextProvider;
    this.dateProviderProvider = dateProviderProvider;
  }

  @Override
  public CreateUriHelper get() {
    // Both dependencies are fetched afresh on each call, in the constructor's order.
    return newInstance(contextProvider.get(), dateProviderProvider.get());
  }

  /**
   * Wraps the two providers once so the graph can call get repeatedly.
   */
  public static CreateUriHelper_Factory create(Provider<Context> contextProvider, Provider<IThreeTenDateProvider> dateProviderProvider) {
    return new CreateUriHelper_Factory(contextProvider, dateProviderProvider);
  }

  /**
   * Builds one directly from values already at hand, without the providers.
   */
  public static CreateUriHelper newInstance(Context context, IThreeTenDateProvider dateProvider) {
    return new CreateUriHelper(context, dateProvider);
  }
}
