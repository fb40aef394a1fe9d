/*
 * Builds MessagesDataSource from an IGetMessagesGateway, a JsonDataMapper and an
 * IMessagesPaginationCacheHandler. get() resolves the three stored Providers in constructor order
 * and forwards them to newInstance; create() builds the factory from the same providers.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.messagesPager;

import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetMessagesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesDataSource_Factory implements Factory<MessagesDataSource> {
  private final Provider<IGetMessagesGateway> gatewayProvider;

  private final Provider<JsonDataMapper> mapperProvider;

  /**
   * The pagination cache handler is typed by interface; its binding's scope decides whether
   * separate data sources share one handler or each gets its own.
   */
  private final Provider<IMessagesPaginationCacheHandler> paginationCacheHandlerProvider;

  public MessagesDataSource_Factory(Provider<IGetMessagesGateway> gatewayProvider,
      Provider<JsonDataMapper> mapperProvider,
      Provider<IMessagesPaginationCacheHandler> paginationCacheHandlerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
    this.paginationCacheHandlerProvider = paginationCacheHandlerProvider;
  }

  @Override
  public MessagesDataSource get() {
    // Gateway, mapper and cache handler are resolved in that order, and a new data source is
    // constructed on every call.
    return newInstance(gatewayProvider.get(), mapperProvider.get(), paginationCacheHandlerProvider.get());
  }

  public static MessagesDataSource_Factory create(Provider<IGetMessagesGateway> gatewayProvider,
      Provider<JsonDataMapper> mapperProvider,
      Provider<IMessagesPaginationCacheHandler> paginationCacheHandlerProvider) {
    return new MessagesDataSource_Factory(gatewayProvider, mapperProvider, paginationCacheHandlerProvider);
  }

  /**
   * Arguments are positional and must follow the MessagesDataSource constructor: gateway, mapper,
   * pagination cache handler.
   */
  public static MessagesDataSource newInstance(IGetMessagesGateway gateway, JsonDataMapper mapper,
      IMessagesPaginationCacheHandler paginationCacheHandler) {
    return new MessagesDataSource(gateway, mapper, paginationCacheHandler);
  }
}
