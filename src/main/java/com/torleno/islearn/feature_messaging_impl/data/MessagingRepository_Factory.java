/*
 * Creates MessagingRepository objects from five providers: the conversation-list repository, the
 * group-chat-list repository, the conversation-list gateway, the versioned chat-list use case and
 * a Kotlin CoroutineScope. get() resolves them in constructor order and calls newInstance, so each
 * call yields a new MessagingRepository. The IConversationListGateway type is also requested by
 * the ConversationListRepository and GetVersionedChatListUseCase factories in this package.
 * Whether all three end up with one gateway instance depends on how that gateway is bound.
 */
package com.torleno.islearn.feature_messaging_impl.data;

import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagingRepository_Factory implements Factory<MessagingRepository> {
  private final Provider<ConversationListRepository> conversationListRepositoryProvider;

  private final Provider<GroupChatListRepository> chatListRepositoryProvider;

  private final Provider<IConversationListGateway> gatewayProvider;

  private final Provider<GetVersionedChatListUseCase> getChatListProvider;

  // The scope is passed straight through to the repository. This factory neither creates nor
  // cancels it, so its lifetime belongs to whatever binding supplies it.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MessagingRepository_Factory(
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<GroupChatListRepository> chatListRepositoryProvider,
      Provider<IConversationListGateway> gatewayProvider,
      Provider<GetVersionedChatListUseCase> getChatListProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.conversationListRepositoryProvider = conversationListRepositoryProvider;
    this.chatListRepositoryProvider = chatListRepositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.getChatListProvider = getChatListProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MessagingRepository get() {
    // Dependencies are resolved left to right before construction. If a provider throws, the call
    // ends with no repository built.
    return newInstance(conversationListRepositoryProvider.get(), chatListRepositoryProvider.get(), gatewayProvider.get(), getChatListProvider.get(), coroutineScopeProvider.get());
  }

  public static MessagingRepository_Factory create(
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<GroupChatListRepository> chatListRepositoryProvider,
      Provider<IConversationListGateway> gatewayProvider,
      Provider<GetVersionedChatListUseCase> getChatListProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MessagingRepository_Factory(conversationListRepositoryProvider, chatListRepositoryProvider, gatewayProvider, getChatListProvider, coroutineScopeProvider);
  }

  // Constructs the repository from five ready values, bypassing every provider.
  public static MessagingRepository newInstance(ConversationListRepository conversationListRepository,
      GroupChatListRepository chatListRepository, IConversationListGateway gateway,
      GetVersionedChatListUseCase getChatList, CoroutineScope coroutineScope) {
    return new MessagingRepository(conversationListRepository, chatListRepository, gateway, getChatList, coroutineScope);
  }
}
