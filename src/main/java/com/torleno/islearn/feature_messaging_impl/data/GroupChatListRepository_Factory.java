/*
 * Builds GroupChatListRepository objects from a group-chat-list local storage provider and a
 * current-user provider. Each get() resolves both and hands them to the constructor through
 * newInstance, so each call yields a new repository.
 */
package com.torleno.islearn.feature_messaging_impl.data;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GroupChatListRepository_Factory implements Factory<GroupChatListRepository> {
  private final Provider<IGroupChatListLocalStorage> localStorageProvider;

  private final Provider<IUserProvider> userProvider;

  public GroupChatListRepository_Factory(
      Provider<IGroupChatListLocalStorage> localStorageProvider,
      Provider<IUserProvider> userProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GroupChatListRepository get() {
    // Local storage is resolved before the user provider. If either provider throws, no repository
    // is built.
    return newInstance(localStorageProvider.get(), userProvider.get());
  }

  public static GroupChatListRepository_Factory create(
      Provider<IGroupChatListLocalStorage> localStorageProvider,
      Provider<IUserProvider> userProvider) {
    return new GroupChatListRepository_Factory(localStorageProvider, userProvider);
  }

  // Builds the repository from values the caller already holds, with no Provider lookups.
  public static GroupChatListRepository newInstance(IGroupChatListLocalStorage localStorage,
      IUserProvider userProvider) {
    return new GroupChatListRepository(localStorage, userProvider);
  }
}
