/*
 * Dagger factory for AnalyticsEventsLogger that holds one provider per constructor argument and
 * resolves them only when a logger is built.
 */
package com.torleno.islearn.feature_analytics_impl.data;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnalyticsEventsLogger on every get(); the component decides what is kept.
 */
public final class AnalyticsEventsLogger_Factory implements Factory<AnalyticsEventsLogger> {
  private final Provider<AnalyticsEventsStorage> storageProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IUserProvider> userProviderProvider;

  /**
   * The constructor only stores the providers; nothing is requested from them until get(), so no
   * dependency is created while the graph is being wired.
   */
  public AnalyticsEventsLogger_Factory(Provider<AnalyticsEventsStorage> storageProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<IUserProvider> userProviderProvider) {
    this.storageProvider = storageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public AnalyticsEventsLogger get() {
    // Each call asks every provider again, so with the unscoped module binding each logger gets a
    // new coroutine scope; the argument order must match the Kotlin constructor: storage, scope,
    // user provider.
    return newInstance(storageProvider.get(), coroutineScopeProvider.get(), userProviderProvider.get());
  }

  public static AnalyticsEventsLogger_Factory create(Provider<AnalyticsEventsStorage> storageProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<IUserProvider> userProviderProvider) {
    return new AnalyticsEventsLogger_Factory(storageProvider, coroutineScopeProvider, userProviderProvider);
  }

  public static AnalyticsEventsLogger newInstance(AnalyticsEventsStorage storage, CoroutineScope coroutineScope, IUserProvider userProvider) {
    return new AnalyticsEventsLogger(storage, coroutineScope, userProvider);
  }
}
