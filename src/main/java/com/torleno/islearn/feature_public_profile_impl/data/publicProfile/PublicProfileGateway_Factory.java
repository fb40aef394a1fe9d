/*
 * Dagger factory for PublicProfileGateway. create stores the mapper and request wrapper providers.
 * get draws from both on each call and builds a new gateway through newInstance. newInstance
 * builds a gateway directly from ready instances.
 */
package com.torleno.islearn.feature_public_profile_impl.data.publicProfile;

import com.torleno.islearn.coreremote.networkState.RequestWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileGateway_Factory implements Factory<PublicProfileGateway> {
  private final Provider<PublicProfileDataMapper> mapperProvider;

  private final Provider<RequestWrapper> requestWrapperProvider;

  public PublicProfileGateway_Factory(Provider<PublicProfileDataMapper> mapperProvider, Provider<RequestWrapper> requestWrapperProvider) {
    this.mapperProvider = mapperProvider;
    this.requestWrapperProvider = requestWrapperProvider;
  }

  @Override
  public PublicProfileGateway get() {
    // Nothing is cached here: two get calls give two gateways, and whether they share a mapper
    // depends on that provider.
    return newInstance(mapperProvider.get(), requestWrapperProvider.get());
  }

  public static PublicProfileGateway_Factory create(Provider<PublicProfileDataMapper> mapperProvider, Provider<RequestWrapper> requestWrapperProvider) {
    return new PublicProfileGateway_Factory(mapperProvider, requestWrapperProvider);
  }

  public static PublicProfileGateway newInstance(PublicProfileDataMapper mapper, RequestWrapper requestWrapper) {
    return new PublicProfileGateway(mapper, requestWrapper);
  }
}
