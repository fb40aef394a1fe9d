/*
 * Builds RequestCodeUseCase from four providers kept since construction: the constructor or create
 * stores them, get resolves each one and passes the results, in constructor order, to newInstance,
 * which calls the use case's constructor directly.
 */
package com.torleno.islearn.feature_account_impl.domain.login.phone;

import com.torleno.islearn.feature_account_impl.domain.login.RefreshCodeAttemptsCountHolder;
import com.torleno.islearn.feature_account_impl.repository.UserRepository;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for RequestCodeUseCase; each get builds a new instance, scoping is left to whoever wraps it. */
public final class RequestCodeUseCase_Factory implements Factory<RequestCodeUseCase> {
  /**
   * The four providers match the use case's constructor parameters one for one; storing them
   * resolves nothing, so each dependency is looked up only when get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<RefreshCodeAttemptsCountHolder> attemptsCountHolderProvider;

  private final Provider<IAcceptTermsOfUseUseCase> acceptTermsOfUseUseCaseProvider;

  public RequestCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<RefreshCodeAttemptsCountHolder> attemptsCountHolderProvider, Provider<IAcceptTermsOfUseUseCase> acceptTermsOfUseUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.attemptsCountHolderProvider = attemptsCountHolderProvider;
    this.acceptTermsOfUseUseCaseProvider = acceptTermsOfUseUseCaseProvider;
  }

  @Override
  public RequestCodeUseCase get() {
    // Every call asks each provider again, so the holder of the attempt count is shared between
    // instances only if its provider returns the same object each time.
    return newInstance(userRepositoryProvider.get(), analyticsLoggerProvider.get(), attemptsCountHolderProvider.get(), acceptTermsOfUseUseCaseProvider.get());
  }

  public static RequestCodeUseCase_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<RefreshCodeAttemptsCountHolder> attemptsCountHolderProvider, Provider<IAcceptTermsOfUseUseCase> acceptTermsOfUseUseCaseProvider) {
    return new RequestCodeUseCase_Factory(userRepositoryProvider, analyticsLoggerProvider, attemptsCountHolderProvider, acceptTermsOfUseUseCaseProvider);
  }

  /**
   * Takes ready dependencies, so an instance can be built without any provider; the arguments go
   * in the same order as the use case's constructor declares them.
   */
  public static RequestCodeUseCase newInstance(UserRepository userRepository, IAnalyticsLogger analyticsLogger, RefreshCodeAttemptsCountHolder attemptsCountHolder, IAcceptTermsOfUseUseCase acceptTermsOfUseUseCase) {
    return new RequestCodeUseCase(userRepository, analyticsLogger, attemptsCountHolder, acceptTermsOfUseUseCase);
  }
}
