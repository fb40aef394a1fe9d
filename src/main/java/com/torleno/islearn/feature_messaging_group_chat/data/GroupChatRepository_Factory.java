/*
 * Assembles GroupChatRepository from five dependencies: the ObjectBox BoxStore, a
 * GroupChatDbMapper, a CoroutineContextProvider, an IUserProvider and an
 * IGroupChatMessagesRepository. get() resolves each stored Provider in a fixed order and passes
 * the results positionally to newInstance, which calls the constructor. create() builds the
 * factory from the same five providers.
 */
package com.torleno.islearn.feature_messaging_group_chat.data;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class GroupChatRepository_Factory implements Factory<GroupChatRepository> {
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<GroupChatDbMapper> mapperProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IUserProvider> userProvider;

  /**
   * Typed by interface, so whichever implementation the graph binds for
   * IGroupChatMessagesRepository is what the repository receives.
   */
  private final Provider<IGroupChatMessagesRepository> messagesRepositoryProvider;

  public GroupChatRepository_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<GroupChatDbMapper> mapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IUserProvider> userProvider,
      Provider<IGroupChatMessagesRepository> messagesRepositoryProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.userProvider = userProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GroupChatRepository get() {
    // Resolution order is box store, mapper, coroutine contexts, user provider, then messages
    // repository; a provider that throws part-way leaves the earlier resolved values unused and
    // builds nothing.
    return newInstance(boxStoreProvider.get(), mapperProvider.get(), coroutineContextProvider.get(), userProvider.get(), messagesRepositoryProvider.get());
  }

  public static GroupChatRepository_Factory create(Provider<BoxStore> boxStoreProvider,
      Provider<GroupChatDbMapper> mapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IUserProvider> userProvider,
      Provider<IGroupChatMessagesRepository> messagesRepositoryProvider) {
    return new GroupChatRepository_Factory(boxStoreProvider, mapperProvider, coroutineContextProvider, userProvider, messagesRepositoryProvider);
  }

  /**
   * Parameters are positional, so adding or reordering a GroupChatRepository constructor parameter
   * means updating this method, create(), the factory constructor and get() together.
   */
  public static GroupChatRepository newInstance(BoxStore boxStore, GroupChatDbMapper mapper,
      CoroutineContextProvider coroutineContextProvider, IUserProvider userProvider,
      IGroupChatMessagesRepository messagesRepository) {
    return new GroupChatRepository(boxStore, mapper, coroutineContextProvider, userProvider, messagesRepository);
  }
}
