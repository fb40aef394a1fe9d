/*
 * Assembles a ChatListViewModel for Dagger from eleven dependencies covering its initial state,
 * chat-list use cases, a Boolean foreground flow, navigation, caching, mapping and analytics. Each
 * dependency is kept as a Provider, so nothing is resolved when the factory itself is built. get()
 * resolves all eleven together and passes them to newInstance in the same order. create and the
 * public constructor are two equivalent ways to build the factory. newInstance skips providers
 * entirely for callers that already hold the values.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList;

import com.torleno.islearn.coreui.DeviceTypeProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase;
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  /**
   * Supplies the starting ChatListState and is resolved again on every get(). Whether separate
   * view models share one state object depends on how this provider is bound.
   */
  private final Provider<ChatListState> initialStateProvider;

  private final Provider<GetChatListUseCase> getChatListProvider;

  /**
   * This is the only provider with a generic type. Dagger keys it by the full Flow<Boolean> type,
   * so the binding that feeds it must be declared with that exact type.
   */
  private final Provider<Flow<Boolean>> foregroundFlowProvider;

  private final Provider<DeleteConversationUseCase> deleteConversationProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IConversationNavigator> navigatorProvider;

  private final Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider;

  private final Provider<ItemsMapper> itemsMapperProvider;

  private final Provider<DeviceTypeProvider> deviceTypeProvider;

  private final Provider<ChatOpener> chatOpenerProvider;

  private final Provider<RefreshConversationListUseCase> refreshConversationListProvider;

  /**
   * Only stores the providers, without validating or fetching anything. A null provider goes
   * unnoticed until get() is called.
   */
  public ChatListViewModel_Factory(Provider<ChatListState> initialStateProvider,
      Provider<GetChatListUseCase> getChatListProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider,
      Provider<DeleteConversationUseCase> deleteConversationProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IConversationNavigator> navigatorProvider,
      Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider,
      Provider<ItemsMapper> itemsMapperProvider, Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<ChatOpener> chatOpenerProvider,
      Provider<RefreshConversationListUseCase> refreshConversationListProvider) {
    this.initialStateProvider = initialStateProvider;
    this.getChatListProvider = getChatListProvider;
    this.foregroundFlowProvider = foregroundFlowProvider;
    this.deleteConversationProvider = deleteConversationProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.chatListInMemoryCacheProvider = chatListInMemoryCacheProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.chatOpenerProvider = chatOpenerProvider;
    this.refreshConversationListProvider = refreshConversationListProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Providers are resolved left to right in this argument order, and the values are passed by
    // position. All eleven parameter types differ, so a misordered argument fails to compile
    // rather than silently swapping dependencies.
    return newInstance(initialStateProvider.get(), getChatListProvider.get(),
        foregroundFlowProvider.get(), deleteConversationProvider.get(),
        analyticsLoggerProvider.get(), navigatorProvider.get(), chatListInMemoryCacheProvider.get(),
        itemsMapperProvider.get(), deviceTypeProvider.get(), chatOpenerProvider.get(),
        refreshConversationListProvider.get());
  }

  /**
   * Gives the same result as the public constructor with the same eleven providers.
   */
  public static ChatListViewModel_Factory create(Provider<ChatListState> initialStateProvider,
      Provider<GetChatListUseCase> getChatListProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider,
      Provider<DeleteConversationUseCase> deleteConversationProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IConversationNavigator> navigatorProvider,
      Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider,
      Provider<ItemsMapper> itemsMapperProvider, Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<ChatOpener> chatOpenerProvider,
      Provider<RefreshConversationListUseCase> refreshConversationListProvider) {
    return new ChatListViewModel_Factory(initialStateProvider, getChatListProvider, foregroundFlowProvider, deleteConversationProvider, analyticsLoggerProvider, navigatorProvider, chatListInMemoryCacheProvider, itemsMapperProvider, deviceTypeProvider, chatOpenerProvider, refreshConversationListProvider);
  }

  /**
   * Builds the view model straight from already-resolved values, with no provider involved. The
   * parameter order matches the order in which get() resolves its providers.
   */
  public static ChatListViewModel newInstance(ChatListState initialState,
      GetChatListUseCase getChatListUseCase, Flow<Boolean> foregroundFlow,
      DeleteConversationUseCase deleteConversationUseCase, IAnalyticsLogger analyticsLogger,
      IConversationNavigator navigator, ChatListInMemoryCache chatListInMemoryCache,
      ItemsMapper itemsMapper, DeviceTypeProvider deviceTypeProvider, ChatOpener chatOpener,
      RefreshConversationListUseCase refreshConversationListUseCase) {
    return new ChatListViewModel(initialState, getChatListUseCase, foregroundFlow, deleteConversationUseCase, analyticsLogger, navigator, chatListInMemoryCache, itemsMapper, deviceTypeProvider, chatOpener, refreshConversationListUseCase);
  }
}
