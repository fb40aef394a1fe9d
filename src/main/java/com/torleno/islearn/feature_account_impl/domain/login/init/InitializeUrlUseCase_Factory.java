/*
 * Builds InitializeUrlUseCase from six collaborators, each reached through its own javax.inject
 * Provider, so the dependency graph can create the use case on demand. The constructor and the
 * static create method only keep the providers. get() asks each provider for its value and hands
 * the results to newInstance, which calls the InitializeUrlUseCase constructor positionally. The
 * same six-entry order appears in the fields, the constructor, create, get and newInstance, and it
 * has to stay the same in all of them.
 */
package com.torleno.islearn.feature_account_impl.domain.login.init;

import com.torleno.islearn.feature_account_impl.domain.login.init.InitializeUrlUseCase.IOIDCAuthService;
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle;
import com.torleno.islearn.feature_account_impl.repository.UserRepository;
import com.torleno.islearn.feature_account_impl.storage.MAPIVersionStorage;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeUrlUseCase_Factory implements Factory<InitializeUrlUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field name does not match its type: it provides the IOIDCAuthService interface nested in
   * InitializeUrlUseCase.
   */
  private final Provider<IOIDCAuthService> getOidcIntentProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ResetPasswordFeatureToggle> resetPasswordFeatureToggleProvider;

  private final Provider<PrepareYandexIdUrlUseCase> prepareYandexIdUrlProvider;

  private final Provider<MAPIVersionStorage> mapiVersionStorageProvider;

  public InitializeUrlUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IOIDCAuthService> getOidcIntentProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ResetPasswordFeatureToggle> resetPasswordFeatureToggleProvider,
      Provider<PrepareYandexIdUrlUseCase> prepareYandexIdUrlProvider,
      Provider<MAPIVersionStorage> mapiVersionStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getOidcIntentProvider = getOidcIntentProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resetPasswordFeatureToggleProvider = resetPasswordFeatureToggleProvider;
    this.prepareYandexIdUrlProvider = prepareYandexIdUrlProvider;
    this.mapiVersionStorageProvider = mapiVersionStorageProvider;
  }

  @Override
  public InitializeUrlUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, once per get() call. If one throws, the later ones are never asked and no use case is
    // built. Each call builds a new InitializeUrlUseCase.
    return newInstance(userRepositoryProvider.get(), getOidcIntentProvider.get(), analyticsLoggerProvider.get(), resetPasswordFeatureToggleProvider.get(), prepareYandexIdUrlProvider.get(), mapiVersionStorageProvider.get());
  }

  public static InitializeUrlUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOIDCAuthService> getOidcIntentProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ResetPasswordFeatureToggle> resetPasswordFeatureToggleProvider,
      Provider<PrepareYandexIdUrlUseCase> prepareYandexIdUrlProvider,
      Provider<MAPIVersionStorage> mapiVersionStorageProvider) {
    // Only wraps the providers without calling any, so no dependency is resolved until get().
    return new InitializeUrlUseCase_Factory(userRepositoryProvider, getOidcIntentProvider, analyticsLoggerProvider, resetPasswordFeatureToggleProvider, prepareYandexIdUrlProvider, mapiVersionStorageProvider);
  }

  /**
   * Skips the providers for callers that already hold all six dependencies. No null checks are
   * made on the way to the constructor.
   */
  public static InitializeUrlUseCase newInstance(UserRepository userRepository,
      IOIDCAuthService getOidcIntent, IAnalyticsLogger analyticsLogger,
      ResetPasswordFeatureToggle resetPasswordFeatureToggle,
      PrepareYandexIdUrlUseCase prepareYandexIdUrlUseCase,
      MAPIVersionStorage mapiVersionStorage) {
    return new InitializeUrlUseCase(userRepository, getOidcIntent, analyticsLogger, resetPasswordFeatureToggle, prepareYandexIdUrlUseCase, mapiVersionStorage);
  }
}
