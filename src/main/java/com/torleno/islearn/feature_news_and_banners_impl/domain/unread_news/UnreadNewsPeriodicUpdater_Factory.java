/*
 * Supplies UnreadNewsPeriodicUpdater instances for Dagger by holding one Provider per constructor
 * dependency. get() asks each provider for a value at call time and passes the five values to
 * newInstance, which calls the constructor. create only wraps the providers, so no dependency is
 * looked up until get() runs.
 */
package com.torleno.islearn.feature_news_and_banners_impl.domain.unread_news;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.LearnUser;
import com.torleno.islearn.feature_news_and_banners_impl.domain.IUnreadNewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class UnreadNewsPeriodicUpdater_Factory implements Factory<UnreadNewsPeriodicUpdater> {
  private final Provider<IUnreadNewsRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Flow<LearnUser>> userFlowProvider;

  private final Provider<Flow<Boolean>> foregroundFlowProvider;

  public UnreadNewsPeriodicUpdater_Factory(
      Provider<IUnreadNewsRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Flow<LearnUser>> userFlowProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.scopeProvider = scopeProvider;
    this.userFlowProvider = userFlowProvider;
    this.foregroundFlowProvider = foregroundFlowProvider;
  }

  @Override
  public UnreadNewsPeriodicUpdater get() {
    // Each call resolves all five providers again, in constructor order; whether updaters share a
    // repository or scope depends on how those providers are bound, not on this factory.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get(), scopeProvider.get(), userFlowProvider.get(), foregroundFlowProvider.get());
  }

  public static UnreadNewsPeriodicUpdater_Factory create(
      Provider<IUnreadNewsRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Flow<LearnUser>> userFlowProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider) {
    // Stores the providers without resolving any of them, so it can be called while a graph is
    // being assembled.
    return new UnreadNewsPeriodicUpdater_Factory(repositoryProvider, coroutineContextProvider, scopeProvider, userFlowProvider, foregroundFlowProvider);
  }

  public static UnreadNewsPeriodicUpdater newInstance(IUnreadNewsRepository repository,
      CoroutineContextProvider coroutineContextProvider, CoroutineScope scope,
      Flow<LearnUser> userFlow, Flow<Boolean> foregroundFlow) {
    // Lets callers that already hold the values build an updater without any providers; get() goes
    // through here too, so both paths construct it the same way.
    return new UnreadNewsPeriodicUpdater(repository, coroutineContextProvider, scope, userFlow, foregroundFlow);
  }
}
