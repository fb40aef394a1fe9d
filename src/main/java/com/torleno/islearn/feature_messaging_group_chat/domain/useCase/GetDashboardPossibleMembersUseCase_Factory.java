/*
 * Builds GetDashboardPossibleMembersUseCase objects from two providers, one for the gateway and
 * one for the JsonDataMapper. Each get() pulls a value from both providers and hands them, gateway
 * first, to newInstance(), which runs the use case constructor. create() is a static wrapper
 * around the constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetDashboardPossibleMembersGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDashboardPossibleMembersUseCase_Factory implements Factory<GetDashboardPossibleMembersUseCase> {
  private final Provider<IGetDashboardPossibleMembersGateway> gatewayProvider;

  private final Provider<JsonDataMapper> dataMapperProvider;

  public GetDashboardPossibleMembersUseCase_Factory(
      Provider<IGetDashboardPossibleMembersGateway> gatewayProvider,
      Provider<JsonDataMapper> dataMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Each call yields a new use case. Whether the gateway and mapper inside it are shared between
   * calls is decided by the providers, not here.
   */
  @Override
  public GetDashboardPossibleMembersUseCase get() {
    return newInstance(gatewayProvider.get(), dataMapperProvider.get());
  }

  public static GetDashboardPossibleMembersUseCase_Factory create(
      Provider<IGetDashboardPossibleMembersGateway> gatewayProvider,
      Provider<JsonDataMapper> dataMapperProvider) {
    return new GetDashboardPossibleMembersUseCase_Factory(gatewayProvider, dataMapperProvider);
  }

  public static GetDashboardPossibleMembersUseCase newInstance(
      IGetDashboardPossibleMembersGateway gateway, JsonDataMapper dataMapper) {
    return new GetDashboardPossibleMembersUseCase(gateway, dataMapper);
  }
}
