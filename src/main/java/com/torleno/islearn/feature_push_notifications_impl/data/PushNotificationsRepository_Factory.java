/*
 * Keeps one Provider per constructor argument of PushNotificationsRepository and asks all eight
 * again on every get, so those providers decide whether collaborators are shared between
 * instances. The arguments pass through in the constructor's order: user provider, token storage,
 * gateway, token source, scope, dispatchers, analytics logger and application info flow provider.
 * If the Kotlin constructor is reordered, get and newInstance must be reordered to match.
 */
package com.torleno.islearn.feature_push_notifications_impl.data;

import com.torleno.islearn.corefeature.IApplicationInfoFlowProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_push_notifications_impl.data.remote.PushNotificationsGateway;
import com.torleno.islearn.feature_push_notifications_impl.data.storage.PushTokenStorage;
import com.torleno.islearn.platform_services_common.IPushTokenSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/** Dagger factory for PushNotificationsRepository; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PushNotificationsRepository_Factory implements Factory<PushNotificationsRepository> {
  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<PushTokenStorage> pushTokenStorageProvider;

  private final Provider<PushNotificationsGateway> gatewayProvider;

  private final Provider<IPushTokenSource> pushTokenSourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IApplicationInfoFlowProvider> applicationInfoFlowProviderProvider;

  /**
   * Only stores the providers; none is called until get, so building the factory pulls in no
   * dependency yet.
   */
  public PushNotificationsRepository_Factory(Provider<IUserProvider> userProviderProvider, Provider<PushTokenStorage> pushTokenStorageProvider, Provider<PushNotificationsGateway> gatewayProvider, Provider<IPushTokenSource> pushTokenSourceProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IApplicationInfoFlowProvider> applicationInfoFlowProviderProvider) {
    this.userProviderProvider = userProviderProvider;
    this.pushTokenStorageProvider = pushTokenStorageProvider;
    this.gatewayProvider = gatewayProvider;
    this.pushTokenSourceProvider = pushTokenSourceProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.applicationInfoFlowProviderProvider = applicationInfoFlowProviderProvider;
  }

  @Override
  public PushNotificationsRepository get() {
    // Each provider's get is called once per repository, in argument order; a provider that throws
    // stops the build before the constructor runs.
    return newInstance(userProviderProvider.get(), pushTokenStorageProvider.get(), gatewayProvider.get(), pushTokenSourceProvider.get(), scopeProvider.get(), coroutineContextProviderProvider.get(), analyticsLoggerProvider.get(), applicationInfoFlowProviderProvider.get());
  }

  /**
   * Same as calling the constructor; it lets wiring code build the factory with a static call.
   */
  public static PushNotificationsRepository_Factory create(Provider<IUserProvider> userProviderProvider, Provider<PushTokenStorage> pushTokenStorageProvider, Provider<PushNotificationsGateway> gatewayProvider, Provider<IPushTokenSource> pushTokenSourceProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IApplicationInfoFlowProvider> applicationInfoFlowProviderProvider) {
    return new PushNotificationsRepository_Factory(userProviderProvider, pushTokenStorageProvider, gatewayProvider, pushTokenSourceProvider, scopeProvider, coroutineContextProviderProvider, analyticsLoggerProvider, applicationInfoFlowProviderProvider);
  }

  /**
   * Builds the repository from ready values with no providers involved; get goes through here, and
   * callers that already hold the values can call it directly. The repository starts no work when
   * it is created: collection of the uid flow begins only when start is called.
   */
  public static PushNotificationsRepository newInstance(IUserProvider userProvider, PushTokenStorage pushTokenStorage, PushNotificationsGateway gateway, IPushTokenSource pushTokenSource, CoroutineScope scope, CoroutineContextProvider coroutineContextProvider, IAnalyticsLogger analyticsLogger, IApplicationInfoFlowProvider applicationInfoFlowProvider) {
    return new PushNotificationsRepository(userProvider, pushTokenStorage, gateway, pushTokenSource, scope, coroutineContextProvider, analyticsLogger, applicationInfoFlowProvider);
  }
}
