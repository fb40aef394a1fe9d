/*
 * Builds SendMessageUseCase objects from a single provider of the send-message gateway. Each get()
 * asks that provider for a gateway and passes it to newInstance(), which creates a new use case.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ISendMessageGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<ISendMessageGateway> gatewayProvider;

  /**
   * The provider is stored, not called, so no gateway is resolved until get().
   */
  public SendMessageUseCase_Factory(Provider<ISendMessageGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SendMessageUseCase_Factory create(Provider<ISendMessageGateway> gatewayProvider) {
    return new SendMessageUseCase_Factory(gatewayProvider);
  }

  public static SendMessageUseCase newInstance(ISendMessageGateway gateway) {
    return new SendMessageUseCase(gateway);
  }
}
