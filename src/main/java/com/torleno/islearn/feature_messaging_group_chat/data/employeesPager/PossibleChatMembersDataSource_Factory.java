/*
 * Creates PossibleChatMembersDataSource from an IGetPossibleMembersGateway and a JsonDataMapper,
 * each obtained from a stored Provider when get() runs and passed to the constructor through
 * newInstance.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.employeesPager;

import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetPossibleMembersGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PossibleChatMembersDataSource_Factory implements Factory<PossibleChatMembersDataSource> {
  /**
   * The gateway is injected by interface, so the implementation used is whatever the graph binds
   * for IGetPossibleMembersGateway.
   */
  private final Provider<IGetPossibleMembersGateway> gatewayProvider;

  private final Provider<JsonDataMapper> mapperProvider;

  public PossibleChatMembersDataSource_Factory(
      Provider<IGetPossibleMembersGateway> gatewayProvider,
      Provider<JsonDataMapper> mapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PossibleChatMembersDataSource get() {
    // The gateway is resolved before the mapper, and a new data source is constructed on every
    // call.
    return newInstance(gatewayProvider.get(), mapperProvider.get());
  }

  public static PossibleChatMembersDataSource_Factory create(
      Provider<IGetPossibleMembersGateway> gatewayProvider,
      Provider<JsonDataMapper> mapperProvider) {
    return new PossibleChatMembersDataSource_Factory(gatewayProvider, mapperProvider);
  }

  public static PossibleChatMembersDataSource newInstance(IGetPossibleMembersGateway gateway,
      JsonDataMapper mapper) {
    return new PossibleChatMembersDataSource(gateway, mapper);
  }
}
