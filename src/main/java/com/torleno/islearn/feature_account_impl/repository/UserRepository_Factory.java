/*
 * Builds UserRepository for the dependency graph from eight providers, one per constructor
 * parameter. The constructor and create only store the providers. get resolves all eight on every
 * call and passes them to newInstance, which calls the constructor. Adding a constructor parameter
 * means a new field, a new constructor argument and a new slot in get, create and newInstance, all
 * in the same order.
 */
package com.torleno.islearn.feature_account_impl.repository;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_impl.storage.UserStorage;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserRepository; each get builds a new repository from the providers, in
 * constructor order, and the component scopes it so the app shares one.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Each field holds a provider, not the object, so scoping stays with whoever supplies it.
   */
  private final Provider<AccountGateway> gatewayProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * This is the concrete AccountRemoteStorage, not IAccountRemoteStorage, because that is the type
   * the constructor takes.
   */
  private final Provider<AccountRemoteStorage> accountRemoteStorageProvider;

  private final Provider<INetworkStateProvider> networkStateProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LearnUserMapper> learnUserMapperProvider;

  private final Provider<FeaturesMapper> featuresMapperProvider;

  /**
   * Only stores references; no provider is called until get.
   */
  public UserRepository_Factory(Provider<AccountGateway> gatewayProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AccountRemoteStorage> accountRemoteStorageProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<LearnUserMapper> learnUserMapperProvider,
      Provider<FeaturesMapper> featuresMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.userStorageProvider = userStorageProvider;
    this.accountRemoteStorageProvider = accountRemoteStorageProvider;
    this.networkStateProvider = networkStateProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.learnUserMapperProvider = learnUserMapperProvider;
    this.featuresMapperProvider = featuresMapperProvider;
  }

  @Override
  public UserRepository get() {
    // Every call builds a new UserRepository. Only the scope wrapping this factory gives reuse,
    // which matters because each repository keeps its own in-memory user.
    return newInstance(gatewayProvider.get(), userStorageProvider.get(), accountRemoteStorageProvider.get(), networkStateProvider.get(), coroutineContextProvider.get(), analyticsLoggerProvider.get(), learnUserMapperProvider.get(), featuresMapperProvider.get());
  }

  /**
   * Static entry point that takes the same providers in the same order as the constructor.
   */
  public static UserRepository_Factory create(Provider<AccountGateway> gatewayProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AccountRemoteStorage> accountRemoteStorageProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<LearnUserMapper> learnUserMapperProvider,
      Provider<FeaturesMapper> featuresMapperProvider) {
    return new UserRepository_Factory(gatewayProvider, userStorageProvider, accountRemoteStorageProvider, networkStateProvider, coroutineContextProvider, analyticsLoggerProvider, learnUserMapperProvider, featuresMapperProvider);
  }

  /**
   * Bypasses providers for callers that already hold every dependency, and follows the
   * UserRepository constructor's parameter order.
   */
  public static UserRepository newInstance(AccountGateway gateway, UserStorage userStorage,
      AccountRemoteStorage accountRemoteStorage, INetworkStateProvider networkStateProvider,
      CoroutineContextProvider coroutineContextProvider, IAnalyticsLogger analyticsLogger,
      LearnUserMapper learnUserMapper, FeaturesMapper featuresMapper) {
    return new UserRepository(gateway, userStorage, accountRemoteStorage, networkStateProvider, coroutineContextProvider, analyticsLogger, learnUserMapper, featuresMapper);
  }
}
