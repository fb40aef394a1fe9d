/*
 * Wraps UtilsModule.gatewayMapper as a Dagger Provider whose get calls the static gatewayMapper
 * with the module bound at construction.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_supervisor_dashboard_api.IGatewayMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the supervisor dashboard's gateway mapper; the module method takes nothing.
 */
public final class UtilsModule_GatewayMapperFactory implements Factory<IGatewayMapper> {
  private final UtilsModule module;

  public UtilsModule_GatewayMapperFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IGatewayMapper get() {
    // No caching happens here: each call runs the module method again.
    return gatewayMapper(module);
  }

  public static UtilsModule_GatewayMapperFactory create(UtilsModule module) {
    return new UtilsModule_GatewayMapperFactory(module);
  }

  public static IGatewayMapper gatewayMapper(UtilsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.gatewayMapper());
  }
}
