/*
 * Builds UrlInitViewModel from eleven stored providers. The constructor or create only keeps them;
 * get resolves each provider and passes the results to newInstance in the exact order of the view
 * model's constructor, and newInstance calls that constructor directly. Since the arguments are
 * positional, any change to the order of the view model's parameters needs the same order here.
 */
package com.torleno.islearn.feature_account_impl.presentation.initUrl;

import com.torleno.islearn.feature_account_impl.debug.DebugAccountUrlsProvider;
import com.torleno.islearn.feature_account_impl.domain.login.init.InitializeUrlUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.oidc.LoginByOidcUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdResultCodeUseCase;
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator;
import com.torleno.islearn.feature_account_impl.repository.FirebaseUrlDescriptionExperiment;
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger;
import com.torleno.islearn.feature_password_reset_api.IPasswordResetLinkErrorObservable;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for UrlInitViewModel; each get builds a new instance, scoping is left to whoever wraps it. */
public final class UrlInitViewModel_Factory implements Factory<UrlInitViewModel> {
  /**
   * Supplies the state the view model starts from; whatever it yields at get becomes the first
   * value of the view model's state flow.
   */
  private final Provider<UrlInitState> initialStateProvider;

  /**
   * Its result is exposed by the view model as a public property, so the screen reads it directly.
   */
  private final Provider<FirebaseUrlDescriptionExperiment> urlDescriptionExperimentProvider;

  private final Provider<IABTestingEventLogger> abTestingEventLoggerProvider;

  /**
   * Resolves the navigator that onNextClick uses to open the account's sign-in.
   */
  private final Provider<IUrlInitNavigator> navigatorProvider;

  /**
   * Supplies the use case that checks a typed address; the view model calls it on Dispatchers.IO.
   */
  private final Provider<InitializeUrlUseCase> initializeUrlUseCaseProvider;

  private final Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider;

  /**
   * Supplies the storage whose earlier addresses fill the state's previousUrls when the view model
   * is created.
   */
  private final Provider<PreviousAuthDataStorage> previousAuthDataStorageProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IPasswordResetLinkErrorObservable> passwordResetLinkErrorObservableProvider;

  /**
   * Supplies the object whose urls the view model's debugUrls reads on each access.
   */
  private final Provider<DebugAccountUrlsProvider> debugAccountUrlsProviderProvider;

  private final Provider<LoginByYandexIdResultCodeUseCase> loginByYandexIdResultCodeUseCaseProvider;

  /**
   * Stores the providers unresolved, so building the factory looks up no dependency.
   */
  public UrlInitViewModel_Factory(Provider<UrlInitState> initialStateProvider, Provider<FirebaseUrlDescriptionExperiment> urlDescriptionExperimentProvider, Provider<IABTestingEventLogger> abTestingEventLoggerProvider, Provider<IUrlInitNavigator> navigatorProvider, Provider<InitializeUrlUseCase> initializeUrlUseCaseProvider, Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider, Provider<PreviousAuthDataStorage> previousAuthDataStorageProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IPasswordResetLinkErrorObservable> passwordResetLinkErrorObservableProvider, Provider<DebugAccountUrlsProvider> debugAccountUrlsProviderProvider, Provider<LoginByYandexIdResultCodeUseCase> loginByYandexIdResultCodeUseCaseProvider) {
    this.initialStateProvider = initialStateProvider;
    this.urlDescriptionExperimentProvider = urlDescriptionExperimentProvider;
    this.abTestingEventLoggerProvider = abTestingEventLoggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.initializeUrlUseCaseProvider = initializeUrlUseCaseProvider;
    this.loginByOidcUseCaseProvider = loginByOidcUseCaseProvider;
    this.previousAuthDataStorageProvider = previousAuthDataStorageProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.passwordResetLinkErrorObservableProvider = passwordResetLinkErrorObservableProvider;
    this.debugAccountUrlsProviderProvider = debugAccountUrlsProviderProvider;
    this.loginByYandexIdResultCodeUseCaseProvider = loginByYandexIdResultCodeUseCaseProvider;
  }

  @Override
  public UrlInitViewModel get() {
    // Each call resolves all eleven providers again, so two view models share a dependency only
    // when its provider returns the same object; a provider that throws stops the build and no
    // view model is made.
    return newInstance(initialStateProvider.get(), urlDescriptionExperimentProvider.get(), abTestingEventLoggerProvider.get(), navigatorProvider.get(), initializeUrlUseCaseProvider.get(), loginByOidcUseCaseProvider.get(), previousAuthDataStorageProvider.get(), analyticsLoggerProvider.get(), passwordResetLinkErrorObservableProvider.get(), debugAccountUrlsProviderProvider.get(), loginByYandexIdResultCodeUseCaseProvider.get());
  }

  /**
   * Static entry with the same effect as the constructor.
   */
  public static UrlInitViewModel_Factory create(Provider<UrlInitState> initialStateProvider, Provider<FirebaseUrlDescriptionExperiment> urlDescriptionExperimentProvider, Provider<IABTestingEventLogger> abTestingEventLoggerProvider, Provider<IUrlInitNavigator> navigatorProvider, Provider<InitializeUrlUseCase> initializeUrlUseCaseProvider, Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider, Provider<PreviousAuthDataStorage> previousAuthDataStorageProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IPasswordResetLinkErrorObservable> passwordResetLinkErrorObservableProvider, Provider<DebugAccountUrlsProvider> debugAccountUrlsProviderProvider, Provider<LoginByYandexIdResultCodeUseCase> loginByYandexIdResultCodeUseCaseProvider) {
    return new UrlInitViewModel_Factory(initialStateProvider, urlDescriptionExperimentProvider, abTestingEventLoggerProvider, navigatorProvider, initializeUrlUseCaseProvider, loginByOidcUseCaseProvider, previousAuthDataStorageProvider, analyticsLoggerProvider, passwordResetLinkErrorObservableProvider, debugAccountUrlsProviderProvider, loginByYandexIdResultCodeUseCaseProvider);
  }

  /**
   * Builds a view model from ready dependencies, skipping providers entirely; the argument order
   * mirrors the view model's constructor.
   */
  public static UrlInitViewModel newInstance(UrlInitState initialState, FirebaseUrlDescriptionExperiment urlDescriptionExperiment, IABTestingEventLogger abTestingEventLogger, IUrlInitNavigator navigator, InitializeUrlUseCase initializeUrlUseCase, LoginByOidcUseCase loginByOidcUseCase, PreviousAuthDataStorage previousAuthDataStorage, IAnalyticsLogger analyticsLogger, IPasswordResetLinkErrorObservable passwordResetLinkErrorObservable, DebugAccountUrlsProvider debugAccountUrlsProvider, LoginByYandexIdResultCodeUseCase loginByYandexIdResultCodeUseCase) {
    return new UrlInitViewModel(initialState, urlDescriptionExperiment, abTestingEventLogger, navigator, initializeUrlUseCase, loginByOidcUseCase, previousAuthDataStorage, analyticsLogger, passwordResetLinkErrorObservable, debugAccountUrlsProvider, loginByYandexIdResultCodeUseCase);
  }
}
