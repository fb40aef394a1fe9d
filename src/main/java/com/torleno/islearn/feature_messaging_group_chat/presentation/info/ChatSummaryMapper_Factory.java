/*
 * Builds ChatSummaryMapper objects from an IUserProvider and a ChatMemberMapper from the common
 * messaging package. get() resolves both providers, the user provider first, and passes them to
 * newInstance, which calls the mapper constructor. create() wraps the providers without resolving
 * them.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSummaryMapper_Factory implements Factory<ChatSummaryMapper> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<ChatMemberMapper> chatMemberMapperProvider;

  public ChatSummaryMapper_Factory(Provider<IUserProvider> userProvider,
      Provider<ChatMemberMapper> chatMemberMapperProvider) {
    this.userProvider = userProvider;
    this.chatMemberMapperProvider = chatMemberMapperProvider;
  }

  @Override
  public ChatSummaryMapper get() {
    // Makes a new mapper on each call. Whether mappers share these two dependencies depends only
    // on what the providers return.
    return newInstance(userProvider.get(), chatMemberMapperProvider.get());
  }

  public static ChatSummaryMapper_Factory create(Provider<IUserProvider> userProvider,
      Provider<ChatMemberMapper> chatMemberMapperProvider) {
    return new ChatSummaryMapper_Factory(userProvider, chatMemberMapperProvider);
  }

  public static ChatSummaryMapper newInstance(IUserProvider userProvider,
      ChatMemberMapper chatMemberMapper) {
    return new ChatSummaryMapper(userProvider, chatMemberMapper);
  }
}
