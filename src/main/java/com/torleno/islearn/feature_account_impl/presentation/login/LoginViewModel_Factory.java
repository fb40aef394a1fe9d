/*
 * Builds LoginViewModel for Dagger from seventeen providers, one per constructor parameter. The
 * constructor or create only stores the providers; each get then resolves every provider and hands
 * the results to newInstance, which calls the LoginViewModel constructor. Nothing is cached here,
 * so whether two view models share a dependency depends only on how each provider is bound.
 */
package com.torleno.islearn.feature_account_impl.presentation.login;

import com.torleno.islearn.corefeature.error.ErrorStrings;
import com.torleno.islearn.feature_account_impl.domain.login.RecoverPasswordUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.ShowRecaptchaUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.oidc.AppAuthOidcAuthService;
import com.torleno.islearn.feature_account_impl.domain.login.oidc.LoginByOidcUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.sso.LoginBySSOUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdResultCodeUseCase;
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator;
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage;
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle;
import com.torleno.islearn.feature_account_impl.ui.login.ErrorMapper;
import com.torleno.islearn.feature_password_reset_api.IResetPasswordFragmentProvider;
import com.torleno.islearn.feature_terms_of_use_api.domain.ICheckAcceptanceOfTermsOfUseUseCase;
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for LoginViewModel; each get builds a new instance, scoping is left to whoever wraps it. */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Supplies the view model's starting LoginState. Like every provider field here, it is read only
   * inside get, once per view model. A binding that returns a new object each time gives every
   * view model its own starting state, while a scoped binding hands the same object to all of
   * them.
   */
  private final Provider<LoginState> initialStateProvider;

  private final Provider<IResetPasswordFragmentProvider> resetPasswordFragmentProviderProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider;

  private final Provider<LoginByPasswordUseCase> loginByPasswordUseCaseProvider;

  private final Provider<LoginBySSOUseCase> loginBySSOUseCaseProvider;

  private final Provider<RequestCodeUseCase> requestCodeUseCaseProvider;

  /**
   * The same IAccountNavigator type is also wired into LoginBySSOInSSOAuthFlowViewModel_Factory;
   * whether both view models receive one navigator depends on how it is bound.
   */
  private final Provider<IAccountNavigator> navigatorProvider;

  private final Provider<ICheckAcceptanceOfTermsOfUseUseCase> checkAcceptanceOfTermsOfUseUseCaseProvider;

  private final Provider<ITermsOfUseStringProvider> termsOfUseStringProviderProvider;

  private final Provider<ResetPasswordFeatureToggle> resetPasswordFeatureToggleProvider;

  private final Provider<AppAuthOidcAuthService> oidcAuthServiceProvider;

  private final Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider;

  private final Provider<ErrorStrings> errorStringsProvider;

  private final Provider<LoginByYandexIdResultCodeUseCase> loginByYandexIdResultCodeUseCaseProvider;

  private final Provider<PreviousAuthDataStorage> previousAuthDataStorageProvider;

  private final Provider<ShowRecaptchaUseCase> showRecaptchaUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * of a dependency; any failure surfaces at the first get. This parameter order is the one
   * create, get and newInstance all follow.
   */
  public LoginViewModel_Factory(Provider<LoginState> initialStateProvider, Provider<IResetPasswordFragmentProvider> resetPasswordFragmentProviderProvider, Provider<ErrorMapper> errorMapperProvider, Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider, Provider<LoginByPasswordUseCase> loginByPasswordUseCaseProvider, Provider<LoginBySSOUseCase> loginBySSOUseCaseProvider, Provider<RequestCodeUseCase> requestCodeUseCaseProvider, Provider<IAccountNavigator> navigatorProvider, Provider<ICheckAcceptanceOfTermsOfUseUseCase> checkAcceptanceOfTermsOfUseUseCaseProvider, Provider<ITermsOfUseStringProvider> termsOfUseStringProviderProvider, Provider<ResetPasswordFeatureToggle> resetPasswordFeatureToggleProvider, Provider<AppAuthOidcAuthService> oidcAuthServiceProvider, Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider, Provider<ErrorStrings> errorStringsProvider, Provider<LoginByYandexIdResultCodeUseCase> loginByYandexIdResultCodeUseCaseProvider, Provider<PreviousAuthDataStorage> previousAuthDataStorageProvider, Provider<ShowRecaptchaUseCase> showRecaptchaUseCaseProvider) {
    this.initialStateProvider = initialStateProvider;
    this.resetPasswordFragmentProviderProvider = resetPasswordFragmentProviderProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.recoverPasswordUseCaseProvider = recoverPasswordUseCaseProvider;
    this.loginByPasswordUseCaseProvider = loginByPasswordUseCaseProvider;
    this.loginBySSOUseCaseProvider = loginBySSOUseCaseProvider;
    this.requestCodeUseCaseProvider = requestCodeUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkAcceptanceOfTermsOfUseUseCaseProvider = checkAcceptanceOfTermsOfUseUseCaseProvider;
    this.termsOfUseStringProviderProvider = termsOfUseStringProviderProvider;
    this.resetPasswordFeatureToggleProvider = resetPasswordFeatureToggleProvider;
    this.oidcAuthServiceProvider = oidcAuthServiceProvider;
    this.loginByOidcUseCaseProvider = loginByOidcUseCaseProvider;
    this.errorStringsProvider = errorStringsProvider;
    this.loginByYandexIdResultCodeUseCaseProvider = loginByYandexIdResultCodeUseCaseProvider;
    this.previousAuthDataStorageProvider = previousAuthDataStorageProvider;
    // The fields are final, so a factory keeps the same seventeen providers for its whole life.
    this.showRecaptchaUseCaseProvider = showRecaptchaUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks every provider once, in constructor order, so one view model costs seventeen
    // get calls. If any provider throws, the exception leaves get, no view model is made, and the
    // providers after it are never asked. All seventeen parameter types differ, so a mismatch
    // between this call and newInstance fails to compile rather than silently swapping two
    // dependencies.
    return newInstance(initialStateProvider.get(), resetPasswordFragmentProviderProvider.get(), errorMapperProvider.get(), recoverPasswordUseCaseProvider.get(), loginByPasswordUseCaseProvider.get(), loginBySSOUseCaseProvider.get(), requestCodeUseCaseProvider.get(), navigatorProvider.get(), checkAcceptanceOfTermsOfUseUseCaseProvider.get(), termsOfUseStringProviderProvider.get(), resetPasswordFeatureToggleProvider.get(), oidcAuthServiceProvider.get(), loginByOidcUseCaseProvider.get(), errorStringsProvider.get(), loginByYandexIdResultCodeUseCaseProvider.get(), previousAuthDataStorageProvider.get(), showRecaptchaUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to the constructor. No provider is checked
   * here, so a null one is found only when get dereferences it.
   */
  public static LoginViewModel_Factory create(Provider<LoginState> initialStateProvider, Provider<IResetPasswordFragmentProvider> resetPasswordFragmentProviderProvider, Provider<ErrorMapper> errorMapperProvider, Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider, Provider<LoginByPasswordUseCase> loginByPasswordUseCaseProvider, Provider<LoginBySSOUseCase> loginBySSOUseCaseProvider, Provider<RequestCodeUseCase> requestCodeUseCaseProvider, Provider<IAccountNavigator> navigatorProvider, Provider<ICheckAcceptanceOfTermsOfUseUseCase> checkAcceptanceOfTermsOfUseUseCaseProvider, Provider<ITermsOfUseStringProvider> termsOfUseStringProviderProvider, Provider<ResetPasswordFeatureToggle> resetPasswordFeatureToggleProvider, Provider<AppAuthOidcAuthService> oidcAuthServiceProvider, Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider, Provider<ErrorStrings> errorStringsProvider, Provider<LoginByYandexIdResultCodeUseCase> loginByYandexIdResultCodeUseCaseProvider, Provider<PreviousAuthDataStorage> previousAuthDataStorageProvider, Provider<ShowRecaptchaUseCase> showRecaptchaUseCaseProvider) {
    return new LoginViewModel_Factory(initialStateProvider, resetPasswordFragmentProviderProvider, errorMapperProvider, recoverPasswordUseCaseProvider, loginByPasswordUseCaseProvider, loginBySSOUseCaseProvider, requestCodeUseCaseProvider, navigatorProvider, checkAcceptanceOfTermsOfUseUseCaseProvider, termsOfUseStringProviderProvider, resetPasswordFeatureToggleProvider, oidcAuthServiceProvider, loginByOidcUseCaseProvider, errorStringsProvider, loginByYandexIdResultCodeUseCaseProvider, previousAuthDataStorageProvider, showRecaptchaUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies with no providers involved; this is the
   * step get ends with. Calling it directly bypasses the providers, so nothing here controls how
   * the passed objects are shared. Arguments reach the LoginViewModel constructor in the order
   * they arrive.
   */
  public static LoginViewModel newInstance(LoginState initialState, IResetPasswordFragmentProvider resetPasswordFragmentProvider, ErrorMapper errorMapper, RecoverPasswordUseCase recoverPasswordUseCase, LoginByPasswordUseCase loginByPasswordUseCase, LoginBySSOUseCase loginBySSOUseCase, RequestCodeUseCase requestCodeUseCase, IAccountNavigator navigator, ICheckAcceptanceOfTermsOfUseUseCase checkAcceptanceOfTermsOfUseUseCase, ITermsOfUseStringProvider termsOfUseStringProvider, ResetPasswordFeatureToggle resetPasswordFeatureToggle, AppAuthOidcAuthService oidcAuthService, LoginByOidcUseCase loginByOidcUseCase, ErrorStrings errorStrings, LoginByYandexIdResultCodeUseCase loginByYandexIdResultCodeUseCase, PreviousAuthDataStorage previousAuthDataStorage, ShowRecaptchaUseCase showRecaptchaUseCase) {
    return new LoginViewModel(initialState, resetPasswordFragmentProvider, errorMapper, recoverPasswordUseCase, loginByPasswordUseCase, loginBySSOUseCase, requestCodeUseCase, navigator, checkAcceptanceOfTermsOfUseUseCase, termsOfUseStringProvider, resetPasswordFeatureToggle, oidcAuthService, loginByOidcUseCase, errorStrings, loginByYandexIdResultCodeUseCase, previousAuthDataStorage, showRecaptchaUseCase);
  }
}
