/*
 * Supplies LoginByPasswordUseCase from five providers. Each get resolves all five in constructor
 * order and passes them to newInstance, so a new use case is built per request. Each dependency is
 * as fresh or as shared as its own binding makes it.
 */
package com.torleno.islearn.feature_account_impl.domain.login.classic;

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase;
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator;
import com.torleno.islearn.feature_account_impl.repository.UserRepository;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for LoginByPasswordUseCase; each get builds a new instance, scoping is left to whoever wraps it. */
public final class LoginByPasswordUseCase_Factory implements Factory<LoginByPasswordUseCase> {
  /**
   * Asked on every get. Whether each use case shares one repository depends on how UserRepository
   * is bound.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IApplyUserUseCase> applyUserUseCaseProvider;

  /**
   * The navigator that enter uses to open the main menu; it is resolved anew on each get.
   */
  private final Provider<IAccountNavigator> navigatorProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IAcceptTermsOfUseUseCase> acceptTermsOfUseUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public LoginByPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider, Provider<IApplyUserUseCase> applyUserUseCaseProvider, Provider<IAccountNavigator> navigatorProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IAcceptTermsOfUseUseCase> acceptTermsOfUseUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applyUserUseCaseProvider = applyUserUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.acceptTermsOfUseUseCaseProvider = acceptTermsOfUseUseCaseProvider;
  }

  @Override
  public LoginByPasswordUseCase get() {
    // Calls the providers in parameter order. A provider that throws stops the build before the
    // use case exists.
    return newInstance(userRepositoryProvider.get(), applyUserUseCaseProvider.get(), navigatorProvider.get(), analyticsLoggerProvider.get(), acceptTermsOfUseUseCaseProvider.get());
  }

  public static LoginByPasswordUseCase_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<IApplyUserUseCase> applyUserUseCaseProvider, Provider<IAccountNavigator> navigatorProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IAcceptTermsOfUseUseCase> acceptTermsOfUseUseCaseProvider) {
    return new LoginByPasswordUseCase_Factory(userRepositoryProvider, applyUserUseCaseProvider, navigatorProvider, analyticsLoggerProvider, acceptTermsOfUseUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, for callers that already hold them
   * rather than providers.
   */
  public static LoginByPasswordUseCase newInstance(UserRepository userRepository, IApplyUserUseCase applyUserUseCase, IAccountNavigator navigator, IAnalyticsLogger analyticsLogger, IAcceptTermsOfUseUseCase acceptTermsOfUseUseCase) {
    return new LoginByPasswordUseCase(userRepository, applyUserUseCase, navigator, analyticsLogger, acceptTermsOfUseUseCase);
  }
}
