/*
 * Gives dependency injection the date provider built by the module; get holds no copy, so each
 * call goes back to provideDateProvider.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di;

import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupervisorRequestsModule_ProvideDateProviderFactory implements Factory<IThreeTenDateProvider> {
  private final SupervisorRequestsModule module;

  public SupervisorRequestsModule_ProvideDateProviderFactory(SupervisorRequestsModule module) {
    this.module = module;
  }

  @Override
  public IThreeTenDateProvider get() {
    return provideDateProvider(module);
  }

  public static SupervisorRequestsModule_ProvideDateProviderFactory create(SupervisorRequestsModule module) {
    return new SupervisorRequestsModule_ProvideDateProviderFactory(module);
  }

  public static IThreeTenDateProvider provideDateProvider(SupervisorRequestsModule instance) {
    // checkNotNullFromProvides throws if the module hands back null, so callers can take the
    // returned IThreeTenDateProvider as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDateProvider());
  }
}
