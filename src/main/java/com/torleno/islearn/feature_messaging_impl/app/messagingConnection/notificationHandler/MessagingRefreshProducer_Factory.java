/*
 * Builds MessagingRefreshProducer objects from a single CoroutineScope provider. get resolves the
 * scope, and newInstance wraps it in a new producer.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MessagingRefreshProducer_Factory implements Factory<MessagingRefreshProducer> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MessagingRefreshProducer_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MessagingRefreshProducer get() {
    // Nothing is cached here: each get constructs another producer on the scope the provider
    // supplies at that moment.
    return newInstance(coroutineScopeProvider.get());
  }

  public static MessagingRefreshProducer_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MessagingRefreshProducer_Factory(coroutineScopeProvider);
  }

  public static MessagingRefreshProducer newInstance(CoroutineScope coroutineScope) {
    return new MessagingRefreshProducer(coroutineScope);
  }
}
