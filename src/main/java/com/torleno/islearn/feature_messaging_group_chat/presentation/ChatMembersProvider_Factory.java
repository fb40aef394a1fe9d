/*
 * Builds ChatMembersProvider objects for Dagger by taking a ChatMemberMapper from the stored
 * provider and passing it to the constructor. The provider is read only when get() runs, so every
 * get() call makes a fresh ChatMembersProvider.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation;

import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMembersProvider_Factory implements Factory<ChatMembersProvider> {
  private final Provider<ChatMemberMapper> mapperProvider;

  public ChatMembersProvider_Factory(Provider<ChatMemberMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatMembersProvider get() {
    return newInstance(mapperProvider.get());
  }

  public static ChatMembersProvider_Factory create(Provider<ChatMemberMapper> mapperProvider) {
    return new ChatMembersProvider_Factory(mapperProvider);
  }

  /**
   * Builds the object directly from a mapper the caller already holds, with no Provider involved.
   */
  public static ChatMembersProvider newInstance(ChatMemberMapper mapper) {
    return new ChatMembersProvider(mapper);
  }
}
