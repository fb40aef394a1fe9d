/*
 * The Dagger factory for CoroutineContextProvider. Each get asks
 * OrgChartModule.provideCoroutineContentProvider for a new provider on the main, IO and default
 * dispatchers, and the static helper throws if that call returns null. create only wraps the
 * module, and nothing is kept between gets.
 */
package com.torleno.islearn.feature_org_chart_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgChartModule_ProvideCoroutineContentProviderFactory implements Factory<CoroutineContextProvider> {
  private final OrgChartModule module;

  public OrgChartModule_ProvideCoroutineContentProviderFactory(OrgChartModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContentProvider(module);
  }

  public static OrgChartModule_ProvideCoroutineContentProviderFactory create(OrgChartModule module) {
    return new OrgChartModule_ProvideCoroutineContentProviderFactory(module);
  }

  public static CoroutineContextProvider provideCoroutineContentProvider(OrgChartModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContentProvider());
  }
}
