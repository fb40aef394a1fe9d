/*
 * Builds GetParticipantsLegacyUseCase objects for Dagger from two dependencies, a participant-list
 * gateway and a legacy mapper. create stores the two providers in a new factory. Each get call
 * then asks both providers for a value and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParticipantsLegacyUseCase_Factory implements Factory<GetParticipantsLegacyUseCase> {
  private final Provider<IParticipantListGateway> gatewayProvider;

  private final Provider<ParticipantsLegacyMapper> mapperProvider;

  public GetParticipantsLegacyUseCase_Factory(Provider<IParticipantListGateway> gatewayProvider,
      Provider<ParticipantsLegacyMapper> mapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetParticipantsLegacyUseCase get() {
    // Both providers are asked on every call, the gateway first and then the mapper. Whether those
    // dependencies are shared or new is therefore up to the providers, not this factory.
    return newInstance(gatewayProvider.get(), mapperProvider.get());
  }

  public static GetParticipantsLegacyUseCase_Factory create(
      Provider<IParticipantListGateway> gatewayProvider,
      Provider<ParticipantsLegacyMapper> mapperProvider) {
    return new GetParticipantsLegacyUseCase_Factory(gatewayProvider, mapperProvider);
  }

  public static GetParticipantsLegacyUseCase newInstance(IParticipantListGateway gateway,
      ParticipantsLegacyMapper mapper) {
    return new GetParticipantsLegacyUseCase(gateway, mapper);
  }
}
