/*
 * Builds ItemsMapper objects for Dagger from a single LastMessageTextMapper, fetched through its
 * Provider each time get() runs. newInstance wraps an already-resolved mapper directly, and create
 * is the static equivalent of the constructor.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsMapper_Factory implements Factory<ItemsMapper> {
  private final Provider<LastMessageTextMapper> mapperProvider;

  public ItemsMapper_Factory(Provider<LastMessageTextMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ItemsMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static ItemsMapper_Factory create(Provider<LastMessageTextMapper> mapperProvider) {
    return new ItemsMapper_Factory(mapperProvider);
  }

  public static ItemsMapper newInstance(LastMessageTextMapper mapper) {
    return new ItemsMapper(mapper);
  }
}
