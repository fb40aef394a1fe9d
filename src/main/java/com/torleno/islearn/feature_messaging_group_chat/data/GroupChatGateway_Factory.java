/*
 * Supplies GroupChatGateway objects by resolving a RequestWrapper through the held Provider when
 * get() runs and forwarding it to the gateway constructor via newInstance.
 */
package com.torleno.islearn.feature_messaging_group_chat.data;

import com.torleno.islearn.coreremote.networkState.RequestWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatGateway_Factory implements Factory<GroupChatGateway> {
  private final Provider<RequestWrapper> requestWrapperProvider;

  public GroupChatGateway_Factory(Provider<RequestWrapper> requestWrapperProvider) {
    this.requestWrapperProvider = requestWrapperProvider;
  }

  @Override
  public GroupChatGateway get() {
    // Each call constructs a new gateway around the RequestWrapper the Provider hands back at that
    // moment; whether that wrapper is shared depends on how the graph scopes it.
    return newInstance(requestWrapperProvider.get());
  }

  public static GroupChatGateway_Factory create(
      Provider<RequestWrapper> requestWrapperProvider) {
    return new GroupChatGateway_Factory(requestWrapperProvider);
  }

  public static GroupChatGateway newInstance(RequestWrapper requestWrapper) {
    return new GroupChatGateway(requestWrapper);
  }
}
