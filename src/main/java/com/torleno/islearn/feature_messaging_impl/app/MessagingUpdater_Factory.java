/*
 * Builds MessagingUpdater objects for Dagger from three providers: a coroutine scope, a
 * RefreshConversationListUseCase and a MessagingRealtimeNotificationsHandler. create or the
 * constructor stores the providers, get resolves them, and newInstance runs the MessagingUpdater
 * constructor, so both paths end in the same constructor call.
 */
package com.torleno.islearn.feature_messaging_impl.app;

import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MessagingUpdater_Factory implements Factory<MessagingUpdater> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get runs.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RefreshConversationListUseCase> refreshConversationListProvider;

  private final Provider<MessagingRealtimeNotificationsHandler> eventProvider;

  public MessagingUpdater_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RefreshConversationListUseCase> refreshConversationListProvider,
      Provider<MessagingRealtimeNotificationsHandler> eventProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.refreshConversationListProvider = refreshConversationListProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public MessagingUpdater get() {
    // Each call resolves all three providers from left to right and constructs a new
    // MessagingUpdater. The factory caches nothing, so whether instances are shared depends only
    // on what the providers return.
    return newInstance(coroutineScopeProvider.get(), refreshConversationListProvider.get(), eventProvider.get());
  }

  public static MessagingUpdater_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RefreshConversationListUseCase> refreshConversationListProvider,
      Provider<MessagingRealtimeNotificationsHandler> eventProvider) {
    return new MessagingUpdater_Factory(coroutineScopeProvider, refreshConversationListProvider, eventProvider);
  }

  public static MessagingUpdater newInstance(CoroutineScope coroutineScope,
      RefreshConversationListUseCase refreshConversationListUseCase,
      MessagingRealtimeNotificationsHandler messagingRealtimeNotificationsHandler) {
    return new MessagingUpdater(coroutineScope, refreshConversationListUseCase, messagingRealtimeNotificationsHandler);
  }
}
