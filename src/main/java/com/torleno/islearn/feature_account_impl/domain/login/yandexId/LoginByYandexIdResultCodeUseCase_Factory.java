/*
 * Builds LoginByYandexIdResultCodeUseCase from three stored providers; get resolves them and
 * passes the results, in constructor order, to newInstance, which calls the use case's
 * constructor.
 */
package com.torleno.islearn.feature_account_impl.domain.login.yandexId;

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase;
import com.torleno.islearn.feature_account_impl.repository.UserRepository;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for LoginByYandexIdResultCodeUseCase; each get builds a new instance, scoping is left to whoever wraps it. */
public final class LoginByYandexIdResultCodeUseCase_Factory implements Factory<LoginByYandexIdResultCodeUseCase> {
  /**
   * Stored as given and unresolved until get, one per constructor parameter in the same order.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IApplyUserUseCase> applyUserUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public LoginByYandexIdResultCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider, Provider<IApplyUserUseCase> applyUserUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applyUserUseCaseProvider = applyUserUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public LoginByYandexIdResultCodeUseCase get() {
    // Each call resolves all three providers again, so whether the repository is shared between
    // instances depends only on its provider.
    return newInstance(userRepositoryProvider.get(), applyUserUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static entry with the same effect as the constructor, returning a factory that has resolved
   * nothing yet.
   */
  public static LoginByYandexIdResultCodeUseCase_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<IApplyUserUseCase> applyUserUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new LoginByYandexIdResultCodeUseCase_Factory(userRepositoryProvider, applyUserUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Builds an instance from dependencies already in hand, without providers, passing them in the
   * order the constructor declares.
   */
  public static LoginByYandexIdResultCodeUseCase newInstance(UserRepository userRepository, IApplyUserUseCase applyUserUseCase, IAnalyticsLogger analyticsLogger) {
    return new LoginByYandexIdResultCodeUseCase(userRepository, applyUserUseCase, analyticsLogger);
  }
}
