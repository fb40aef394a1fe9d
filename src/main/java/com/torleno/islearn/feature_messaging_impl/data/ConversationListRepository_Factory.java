/*
 * Builds ConversationListRepository objects for Dagger from three providers: a conversation-list
 * gateway, a conversation local storage and a ChatListInMemoryCache. Each get() takes one value
 * from every provider and passes them, in that order, to the repository constructor through
 * newInstance, so every call produces a new repository.
 */
package com.torleno.islearn.feature_messaging_impl.data;

import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.IConversationLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConversationListRepository_Factory implements Factory<ConversationListRepository> {
  private final Provider<IConversationListGateway> gatewayProvider;

  private final Provider<IConversationLocalStorage> localStorageProvider;

  private final Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider;

  // Stores the providers as given, with no null check; a null provider fails only later, when
  // get() dereferences it.
  public ConversationListRepository_Factory(Provider<IConversationListGateway> gatewayProvider,
      Provider<IConversationLocalStorage> localStorageProvider,
      Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider) {
    this.gatewayProvider = gatewayProvider;
    this.localStorageProvider = localStorageProvider;
    this.chatListInMemoryCacheProvider = chatListInMemoryCacheProvider;
  }

  @Override
  public ConversationListRepository get() {
    // Providers are read in constructor-parameter order. Whether calls share one gateway, storage
    // or cache depends on how those providers are bound.
    return newInstance(gatewayProvider.get(), localStorageProvider.get(), chatListInMemoryCacheProvider.get());
  }

  public static ConversationListRepository_Factory create(Provider<IConversationListGateway> gatewayProvider,
      Provider<IConversationLocalStorage> localStorageProvider,
      Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider) {
    return new ConversationListRepository_Factory(gatewayProvider, localStorageProvider, chatListInMemoryCacheProvider);
  }

  // Builds the repository directly from ready values without any Provider lookup.
  public static ConversationListRepository newInstance(IConversationListGateway gateway,
      IConversationLocalStorage localStorage, ChatListInMemoryCache chatListInMemoryCache) {
    return new ConversationListRepository(gateway, localStorage, chatListInMemoryCache);
  }
}
