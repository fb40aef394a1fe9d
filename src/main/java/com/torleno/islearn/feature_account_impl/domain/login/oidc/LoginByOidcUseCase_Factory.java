/*
 * Supplies LoginByOidcUseCase from three providers. Each get resolves the repository, the
 * apply-user use case and the logger in that order and passes them to newInstance, so every get
 * makes a separate use case with its own empty result flow.
 */
package com.torleno.islearn.feature_account_impl.domain.login.oidc;

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase;
import com.torleno.islearn.feature_account_impl.repository.UserRepository;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for LoginByOidcUseCase; each get builds a new instance, scoping is left to whoever wraps it. */
public final class LoginByOidcUseCase_Factory implements Factory<LoginByOidcUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IApplyUserUseCase> applyUserUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public LoginByOidcUseCase_Factory(Provider<UserRepository> userRepositoryProvider, Provider<IApplyUserUseCase> applyUserUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applyUserUseCaseProvider = applyUserUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public LoginByOidcUseCase get() {
    // Each instance has its own result flow, so a screen watching one instance sees nothing from a
    // sign-in run on another. Sharing one requires a scoped binding.
    return newInstance(userRepositoryProvider.get(), applyUserUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  public static LoginByOidcUseCase_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<IApplyUserUseCase> applyUserUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new LoginByOidcUseCase_Factory(userRepositoryProvider, applyUserUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the use case from ready dependencies without going through the providers.
   */
  public static LoginByOidcUseCase newInstance(UserRepository userRepository, IApplyUserUseCase applyUserUseCase, IAnalyticsLogger analyticsLogger) {
    return new LoginByOidcUseCase(userRepository, applyUserUseCase, analyticsLogger);
  }
}
