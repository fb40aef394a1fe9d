/*
 * Builds GroupChatRealtimeUpdater objects for Dagger from five dependencies: a coroutine scope,
 * group chat local storage, RefreshChatUseCase, GroupChatRealtimeEventHandler and a chat list
 * refresher. create stores the five providers. Each get call reads all of them and passes the
 * values through newInstance to the updater constructor. The event handler dependency can itself
 * come from GroupChatRealtimeEventHandler_Factory, so building an updater may build a handler as
 * well.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.realtime;

import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IGroupChatLocalStorage;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GroupChatRealtimeUpdater_Factory implements Factory<GroupChatRealtimeUpdater> {
  /**
   * Provides the CoroutineScope the updater is constructed with.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IGroupChatLocalStorage> storageProvider;

  private final Provider<RefreshChatUseCase> refreshChatProvider;

  private final Provider<GroupChatRealtimeEventHandler> eventProvider;

  private final Provider<IChatListRefresher> chatListRefresherProvider;

  public GroupChatRealtimeUpdater_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IGroupChatLocalStorage> storageProvider,
      Provider<RefreshChatUseCase> refreshChatProvider,
      Provider<GroupChatRealtimeEventHandler> eventProvider,
      Provider<IChatListRefresher> chatListRefresherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.storageProvider = storageProvider;
    this.refreshChatProvider = refreshChatProvider;
    this.eventProvider = eventProvider;
    this.chatListRefresherProvider = chatListRefresherProvider;
  }

  @Override
  public GroupChatRealtimeUpdater get() {
    // Providers are read left to right in constructor order: scope, storage, refresh use case,
    // event handler, chat list refresher. Reordering these arguments would pass values into the
    // wrong constructor slots wherever the types allow it.
    return newInstance(coroutineScopeProvider.get(), storageProvider.get(), refreshChatProvider.get(), eventProvider.get(), chatListRefresherProvider.get());
  }

  public static GroupChatRealtimeUpdater_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IGroupChatLocalStorage> storageProvider,
      Provider<RefreshChatUseCase> refreshChatProvider,
      Provider<GroupChatRealtimeEventHandler> eventProvider,
      Provider<IChatListRefresher> chatListRefresherProvider) {
    return new GroupChatRealtimeUpdater_Factory(coroutineScopeProvider, storageProvider, refreshChatProvider, eventProvider, chatListRefresherProvider);
  }

  public static GroupChatRealtimeUpdater newInstance(CoroutineScope coroutineScope,
      IGroupChatLocalStorage storageProvider, RefreshChatUseCase refreshChatUseCase,
      GroupChatRealtimeEventHandler eventHandler, IChatListRefresher chatListRefresher) {
    // The parameter named storageProvider holds an IGroupChatLocalStorage value, not a Provider,
    // and is passed to the constructor unchanged.
    return new GroupChatRealtimeUpdater(coroutineScope, storageProvider, refreshChatUseCase, eventHandler, chatListRefresher);
  }
}
