/*
 * Creates ChatReducer objects for Dagger, each built around an ItemsMapper taken from the stored
 * provider when get() runs. newInstance skips the provider when a mapper is already at hand.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatReducer_Factory implements Factory<ChatReducer> {
  private final Provider<ItemsMapper> itemsMapperProvider;

  public ChatReducer_Factory(Provider<ItemsMapper> itemsMapperProvider) {
    this.itemsMapperProvider = itemsMapperProvider;
  }

  @Override
  public ChatReducer get() {
    // Queries the provider on each call, so every reducer receives whatever ItemsMapper the
    // binding returns at that moment.
    return newInstance(itemsMapperProvider.get());
  }

  public static ChatReducer_Factory create(Provider<ItemsMapper> itemsMapperProvider) {
    return new ChatReducer_Factory(itemsMapperProvider);
  }

  public static ChatReducer newInstance(ItemsMapper itemsMapper) {
    return new ChatReducer(itemsMapper);
  }
}
