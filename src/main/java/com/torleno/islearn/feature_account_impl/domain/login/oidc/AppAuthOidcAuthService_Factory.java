/*
 * Supplies AppAuthOidcAuthService. get resolves a Context and a LoginByOidcUseCase at call time
 * and passes them to newInstance, so each service is new.
 */
package com.torleno.islearn.feature_account_impl.domain.login.oidc;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for AppAuthOidcAuthService; each get builds a new instance, scoping is left to whoever wraps it. */
public final class AppAuthOidcAuthService_Factory implements Factory<AppAuthOidcAuthService> {
  private final Provider<Context> contextProvider;

  /**
   * Whether the service and the screens get the same LoginByOidcUseCase depends on this provider.
   * The use case's own factory builds a new one per get, so sharing needs a scoped binding around
   * it.
   */
  private final Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider;

  public AppAuthOidcAuthService_Factory(Provider<Context> contextProvider, Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loginByOidcUseCaseProvider = loginByOidcUseCaseProvider;
  }

  @Override
  public AppAuthOidcAuthService get() {
    return newInstance(contextProvider.get(), loginByOidcUseCaseProvider.get());
  }

  public static AppAuthOidcAuthService_Factory create(Provider<Context> contextProvider, Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider) {
    return new AppAuthOidcAuthService_Factory(contextProvider, loginByOidcUseCaseProvider);
  }

  public static AppAuthOidcAuthService newInstance(Context context, LoginByOidcUseCase loginByOidcUseCase) {
    return new AppAuthOidcAuthService(context, loginByOidcUseCase);
  }
}
