/*
 * Constructs GroupChatMessagesRepository from an ObjectBox BoxStore, a GroupChatDbMapper and a
 * CoroutineContextProvider. The factory keeps one Provider per dependency; get() resolves all
 * three in constructor order and forwards them to newInstance, while create() is the static way to
 * build the factory from those providers.
 */
package com.torleno.islearn.feature_messaging_group_chat.data;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class GroupChatMessagesRepository_Factory implements Factory<GroupChatMessagesRepository> {
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<GroupChatDbMapper> mapperProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GroupChatMessagesRepository_Factory(
      Provider<BoxStore> boxStoreProvider, Provider<GroupChatDbMapper> mapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GroupChatMessagesRepository get() {
    // Providers are queried left to right (store, mapper, coroutine contexts) and a new repository
    // is built on each call; if any provider throws, construction stops before the repository
    // exists.
    return newInstance(boxStoreProvider.get(), mapperProvider.get(), coroutineContextProvider.get());
  }

  public static GroupChatMessagesRepository_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<GroupChatDbMapper> mapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GroupChatMessagesRepository_Factory(boxStoreProvider, mapperProvider, coroutineContextProvider);
  }

  /**
   * Arguments are positional and must match the repository constructor's order: store, mapper,
   * coroutine contexts.
   */
  public static GroupChatMessagesRepository newInstance(BoxStore boxStore, GroupChatDbMapper mapper,
      CoroutineContextProvider coroutineContextProvider) {
    return new GroupChatMessagesRepository(boxStore, mapper, coroutineContextProvider);
  }
}
