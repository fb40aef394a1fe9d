/*
 * Builds GroupChatRealtimeEventHandler objects for Dagger, each wired to an
 * IMessagingSubscription. create wraps the subscription provider in a new factory. get reads the
 * provider and hands the value to newInstance, which calls the handler's constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.realtime;

import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatRealtimeEventHandler_Factory implements Factory<GroupChatRealtimeEventHandler> {
  private final Provider<IMessagingSubscription> messagingSubscriptionProvider;

  public GroupChatRealtimeEventHandler_Factory(
      Provider<IMessagingSubscription> messagingSubscriptionProvider) {
    this.messagingSubscriptionProvider = messagingSubscriptionProvider;
  }

  @Override
  public GroupChatRealtimeEventHandler get() {
    // The subscription is fetched again on every get, so each handler receives whatever instance
    // the provider returns at that moment.
    return newInstance(messagingSubscriptionProvider.get());
  }

  public static GroupChatRealtimeEventHandler_Factory create(
      Provider<IMessagingSubscription> messagingSubscriptionProvider) {
    return new GroupChatRealtimeEventHandler_Factory(messagingSubscriptionProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a subscription.
   */
  public static GroupChatRealtimeEventHandler newInstance(
      IMessagingSubscription messagingSubscription) {
    return new GroupChatRealtimeEventHandler(messagingSubscription);
  }
}
