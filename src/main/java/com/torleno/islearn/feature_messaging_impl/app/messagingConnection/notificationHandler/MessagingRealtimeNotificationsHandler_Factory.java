/*
 * Produces MessagingRealtimeNotificationsHandler objects whose only dependency is an
 * IMessagingSubscription. create or the constructor stores its provider, and get resolves it and
 * calls newInstance, which constructs the handler.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler;

import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingRealtimeNotificationsHandler_Factory implements Factory<MessagingRealtimeNotificationsHandler> {
  private final Provider<IMessagingSubscription> messagingSubscriptionProvider;

  public MessagingRealtimeNotificationsHandler_Factory(
      Provider<IMessagingSubscription> messagingSubscriptionProvider) {
    this.messagingSubscriptionProvider = messagingSubscriptionProvider;
  }

  @Override
  public MessagingRealtimeNotificationsHandler get() {
    // The subscription is fetched from the provider on every call. Each call yields a new handler
    // around whatever subscription the provider returns.
    return newInstance(messagingSubscriptionProvider.get());
  }

  public static MessagingRealtimeNotificationsHandler_Factory create(
      Provider<IMessagingSubscription> messagingSubscriptionProvider) {
    return new MessagingRealtimeNotificationsHandler_Factory(messagingSubscriptionProvider);
  }

  public static MessagingRealtimeNotificationsHandler newInstance(
      IMessagingSubscription messagingSubscription) {
    return new MessagingRealtimeNotificationsHandler(messagingSubscription);
  }
}
