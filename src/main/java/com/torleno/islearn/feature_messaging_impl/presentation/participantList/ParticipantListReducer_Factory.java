/*
 * Builds ParticipantListReducer objects for Dagger from a ChatMemberMapper and a
 * ChatListInMemoryCache, holding both behind Providers until get() resolves them and calls
 * newInstance. ChatListViewModel_Factory injects the same cache type. If that binding is scoped,
 * the reducer and the chat list view model see the same cache instance.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList;

import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper;
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantListReducer_Factory implements Factory<ParticipantListReducer> {
  private final Provider<ChatMemberMapper> chatMemberMapperProvider;

  private final Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider;

  public ParticipantListReducer_Factory(Provider<ChatMemberMapper> chatMemberMapperProvider,
      Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider) {
    this.chatMemberMapperProvider = chatMemberMapperProvider;
    this.chatListInMemoryCacheProvider = chatListInMemoryCacheProvider;
  }

  @Override
  public ParticipantListReducer get() {
    // Each call builds a new reducer, using whatever the mapper and cache providers return at that
    // moment.
    return newInstance(chatMemberMapperProvider.get(), chatListInMemoryCacheProvider.get());
  }

  public static ParticipantListReducer_Factory create(
      Provider<ChatMemberMapper> chatMemberMapperProvider,
      Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider) {
    return new ParticipantListReducer_Factory(chatMemberMapperProvider, chatListInMemoryCacheProvider);
  }

  public static ParticipantListReducer newInstance(ChatMemberMapper chatMemberMapper,
      ChatListInMemoryCache chatListInMemoryCache) {
    return new ParticipantListReducer(chatMemberMapper, chatListInMemoryCache);
  }
}
