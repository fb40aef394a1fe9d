/*
 * Builds LoginBySSOInSSOAuthFlowViewModel for Dagger from two providers. create or the constructor
 * stores them; each get resolves both and passes the results to newInstance, which calls the view
 * model's constructor.
 */
package com.torleno.islearn.feature_account_impl.presentation.login.sso;

import com.torleno.islearn.feature_account_impl.domain.login.sso.LoginBySSOUseCase;
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for LoginBySSOInSSOAuthFlowViewModel; each get builds a new instance, scoping is left to whoever wraps it. */
public final class LoginBySSOInSSOAuthFlowViewModel_Factory implements Factory<LoginBySSOInSSOAuthFlowViewModel> {
  private final Provider<LoginBySSOUseCase> loginBySSOUseCaseProvider;

  private final Provider<IAccountNavigator> navigatorProvider;

  public LoginBySSOInSSOAuthFlowViewModel_Factory(Provider<LoginBySSOUseCase> loginBySSOUseCaseProvider, Provider<IAccountNavigator> navigatorProvider) {
    this.loginBySSOUseCaseProvider = loginBySSOUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LoginBySSOInSSOAuthFlowViewModel get() {
    // The use case is resolved before the navigator. If either provider throws, no view model is
    // made.
    return newInstance(loginBySSOUseCaseProvider.get(), navigatorProvider.get());
  }

  public static LoginBySSOInSSOAuthFlowViewModel_Factory create(Provider<LoginBySSOUseCase> loginBySSOUseCaseProvider, Provider<IAccountNavigator> navigatorProvider) {
    return new LoginBySSOInSSOAuthFlowViewModel_Factory(loginBySSOUseCaseProvider, navigatorProvider);
  }

  /**
   * Builds the view model from ready dependencies without any provider; this is the last step of
   * get.
   */
  public static LoginBySSOInSSOAuthFlowViewModel newInstance(LoginBySSOUseCase loginBySSOUseCase, IAccountNavigator navigator) {
    return new LoginBySSOInSSOAuthFlowViewModel(loginBySSOUseCase, navigator);
  }
}
