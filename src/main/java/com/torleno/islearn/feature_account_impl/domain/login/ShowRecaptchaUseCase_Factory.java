/*
 * Builds ShowRecaptchaUseCase from two providers. get asks each provider once, recaptcha type
 * first and navigator second, and passes both to newInstance. create and the constructor only
 * store the providers, so nothing is resolved until the first get.
 */
package com.torleno.islearn.feature_account_impl.domain.login;

import com.torleno.islearn.feature_account_api.domain.recaptcha.IRecaptchaTypeProvider;
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for ShowRecaptchaUseCase; each get builds a new instance, scoping is left to whoever wraps it. */
public final class ShowRecaptchaUseCase_Factory implements Factory<ShowRecaptchaUseCase> {
  /**
   * Holds a provider of IRecaptchaTypeProvider, which explains the doubled name. It is called on
   * each get.
   */
  private final Provider<IRecaptchaTypeProvider> recaptchaTypeProviderProvider;

  /**
   * Each get asks it again, so the navigator used depends on how the component scopes
   * IAccountNavigator.
   */
  private final Provider<IAccountNavigator> navigatorProvider;

  public ShowRecaptchaUseCase_Factory(Provider<IRecaptchaTypeProvider> recaptchaTypeProviderProvider, Provider<IAccountNavigator> navigatorProvider) {
    this.recaptchaTypeProviderProvider = recaptchaTypeProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ShowRecaptchaUseCase get() {
    return newInstance(recaptchaTypeProviderProvider.get(), navigatorProvider.get());
  }

  public static ShowRecaptchaUseCase_Factory create(Provider<IRecaptchaTypeProvider> recaptchaTypeProviderProvider, Provider<IAccountNavigator> navigatorProvider) {
    return new ShowRecaptchaUseCase_Factory(recaptchaTypeProviderProvider, navigatorProvider);
  }

  public static ShowRecaptchaUseCase newInstance(IRecaptchaTypeProvider recaptchaTypeProvider, IAccountNavigator navigator) {
    return new ShowRecaptchaUseCase(recaptchaTypeProvider, navigator);
  }
}
