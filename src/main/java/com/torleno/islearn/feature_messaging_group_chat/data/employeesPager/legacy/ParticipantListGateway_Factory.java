/*
 * Produces ParticipantListGateway objects, each built around a RequestWrapper that get() obtains
 * from the held Provider and newInstance forwards to the constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.legacy;

import com.torleno.islearn.coreremote.networkState.RequestWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantListGateway_Factory implements Factory<ParticipantListGateway> {
  private final Provider<RequestWrapper> requestWrapperProvider;

  public ParticipantListGateway_Factory(Provider<RequestWrapper> requestWrapperProvider) {
    this.requestWrapperProvider = requestWrapperProvider;
  }

  @Override
  public ParticipantListGateway get() {
    return newInstance(requestWrapperProvider.get());
  }

  public static ParticipantListGateway_Factory create(
      Provider<RequestWrapper> requestWrapperProvider) {
    return new ParticipantListGateway_Factory(requestWrapperProvider);
  }

  /**
   * Takes the RequestWrapper directly rather than through a Provider, so a caller that already
   * holds one can build the gateway without the factory.
   */
  public static ParticipantListGateway newInstance(RequestWrapper requestWrapper) {
    return new ParticipantListGateway(requestWrapper);
  }
}
