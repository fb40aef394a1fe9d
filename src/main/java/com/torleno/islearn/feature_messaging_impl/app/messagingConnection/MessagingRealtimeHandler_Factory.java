/*
 * Supplies MessagingRealtimeHandler instances to Dagger from eight providers: the user provider, a
 * coroutine scope, two IMessagingUpdatesListener sources, an IMessagingSubscription, a Boolean
 * flow, a MessagingRefreshProducer and the legacy notifications handler. The static create method
 * stores the providers. get resolves every one of them and hands the results to newInstance, which
 * calls the handler's constructor in a fixed argument order.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.LegacyMessagingRealtimeNotificationsHandler;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRefreshProducer;
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class MessagingRealtimeHandler_Factory implements Factory<MessagingRealtimeHandler> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Two fields share the type IMessagingUpdatesListener, so only their position tells them apart.
   * The conversation listener must stay third and the group chat listener fourth in every
   * parameter list here.
   */
  private final Provider<IMessagingUpdatesListener> conversationUpdateListenerProvider;

  private final Provider<IMessagingUpdatesListener> groupChatUpdateListenerProvider;

  private final Provider<IMessagingSubscription> messagingSubscriptionProvider;

  /**
   * The Flow<Boolean> is passed on as the flow object itself; get does not collect it or read any
   * value from it.
   */
  private final Provider<Flow<Boolean>> foregroundFlowProvider;

  private final Provider<MessagingRefreshProducer> refreshProducerProvider;

  private final Provider<LegacyMessagingRealtimeNotificationsHandler> legacyMessagingRealtimeNotificationsHandlerProvider;

  public MessagingRealtimeHandler_Factory(Provider<IUserProvider> userProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IMessagingUpdatesListener> conversationUpdateListenerProvider,
      Provider<IMessagingUpdatesListener> groupChatUpdateListenerProvider,
      Provider<IMessagingSubscription> messagingSubscriptionProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider,
      Provider<MessagingRefreshProducer> refreshProducerProvider,
      Provider<LegacyMessagingRealtimeNotificationsHandler> legacyMessagingRealtimeNotificationsHandlerProvider) {
    this.userProvider = userProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.conversationUpdateListenerProvider = conversationUpdateListenerProvider;
    this.groupChatUpdateListenerProvider = groupChatUpdateListenerProvider;
    this.messagingSubscriptionProvider = messagingSubscriptionProvider;
    this.foregroundFlowProvider = foregroundFlowProvider;
    this.refreshProducerProvider = refreshProducerProvider;
    this.legacyMessagingRealtimeNotificationsHandlerProvider = legacyMessagingRealtimeNotificationsHandlerProvider;
  }

  @Override
  public MessagingRealtimeHandler get() {
    // Arguments are resolved from left to right, one provider per parameter, and each call
    // produces a new MessagingRealtimeHandler. A provider field that the caller left null shows up
    // here as a NullPointerException, not when the factory is constructed.
    return newInstance(userProvider.get(), coroutineScopeProvider.get(), conversationUpdateListenerProvider.get(), groupChatUpdateListenerProvider.get(), messagingSubscriptionProvider.get(), foregroundFlowProvider.get(), refreshProducerProvider.get(), legacyMessagingRealtimeNotificationsHandlerProvider.get());
  }

  /**
   * The parameters follow the constructor's order exactly. Swapping the two listener providers
   * would still compile, but the group chat listener would then arrive where the conversation
   * listener is expected.
   */
  public static MessagingRealtimeHandler_Factory create(Provider<IUserProvider> userProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IMessagingUpdatesListener> conversationUpdateListenerProvider,
      Provider<IMessagingUpdatesListener> groupChatUpdateListenerProvider,
      Provider<IMessagingSubscription> messagingSubscriptionProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider,
      Provider<MessagingRefreshProducer> refreshProducerProvider,
      Provider<LegacyMessagingRealtimeNotificationsHandler> legacyMessagingRealtimeNotificationsHandlerProvider) {
    return new MessagingRealtimeHandler_Factory(userProvider, coroutineScopeProvider, conversationUpdateListenerProvider, groupChatUpdateListenerProvider, messagingSubscriptionProvider, foregroundFlowProvider, refreshProducerProvider, legacyMessagingRealtimeNotificationsHandlerProvider);
  }

  /**
   * Lets a caller build the handler from ready objects without providers. The argument order
   * matches the one used by get, which also goes through this method.
   */
  public static MessagingRealtimeHandler newInstance(IUserProvider userProvider,
      CoroutineScope coroutineScope, IMessagingUpdatesListener conversationUpdateListener,
      IMessagingUpdatesListener groupChatUpdateListener,
      IMessagingSubscription messagingSubscription, Flow<Boolean> foregroundFlow,
      MessagingRefreshProducer refreshProducer,
      LegacyMessagingRealtimeNotificationsHandler legacyMessagingRealtimeNotificationsHandler) {
    return new MessagingRealtimeHandler(userProvider, coroutineScope, conversationUpdateListener, groupChatUpdateListener, messagingSubscription, foregroundFlow, refreshProducer, legacyMessagingRealtimeNotificationsHandler);
  }
}
