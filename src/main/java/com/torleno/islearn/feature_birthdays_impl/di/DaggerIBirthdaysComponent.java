/*
 * Builds the birthdays component from an outside dependencies object. One lazily made repository
 * serves every store, use case and clear call. The view model factory creates a fresh store,
 * executor and use cases each time. Everything from outside, such as the request wrapper,
 * navigator and HTTP client, is read from the dependencies when needed and must not be null.
 */
package com.torleno.islearn.feature_birthdays_impl.di;

import androidx.lifecycle.ViewModel;
import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview.WebViewGreetingCardFragment;
import com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview.WebViewGreetingCardFragment_MembersInjector;
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider;
import com.torleno.islearn.feature_birthdays_impl.data.BirthdaysGateway;
import com.torleno.islearn.feature_birthdays_impl.data.BirthdaysRepository;
import com.torleno.islearn.feature_birthdays_impl.domain.ClearBirthdaysUseCase;
import com.torleno.islearn.feature_birthdays_impl.domain.GetBirthdaysUseCase;
import com.torleno.islearn.feature_birthdays_impl.domain.MarkAsViewedUseCase;
import com.torleno.islearn.feature_birthdays_impl.domain.RefreshBirthdaysUseCase;
import com.torleno.islearn.feature_birthdays_impl.domain.SendReadBirthdaysUseCase;
import com.torleno.islearn.feature_birthdays_impl.navigation.IBirthdaysNavigator;
import com.torleno.islearn.feature_birthdays_impl.presentation.BirthdaysExecutor;
import com.torleno.islearn.feature_birthdays_impl.presentation.BirthdaysReducer;
import com.torleno.islearn.feature_birthdays_impl.presentation.BirthdaysStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ispring.islearn.core_dagger2.MultiViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerIBirthdaysComponent {
  private DaggerIBirthdaysComponent() {
  }

  /**
   * Start here; the dependencies must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BirthdaysModule birthdaysModule;

    private IBirthdaysDependencies iBirthdaysDependencies;

    private Builder() {
    }

    public Builder birthdaysModule(BirthdaysModule birthdaysModule) {
      // A null argument throws at once instead of at build.
      this.birthdaysModule = Preconditions.checkNotNull(birthdaysModule);
      return this;
    }

    public Builder iBirthdaysDependencies(IBirthdaysDependencies iBirthdaysDependencies) {
      this.iBirthdaysDependencies = Preconditions.checkNotNull(iBirthdaysDependencies);
      return this;
    }

    public IBirthdaysComponent build() {
      // The module has no state of its own, so a default one is made when none was given.
      if (birthdaysModule == null) {
        this.birthdaysModule = new BirthdaysModule();
      }
      // Throws IllegalStateException if the dependencies were never set.
      Preconditions.checkBuilderRequirement(iBirthdaysDependencies, IBirthdaysDependencies.class);
      return new IBirthdaysComponentImpl(birthdaysModule, iBirthdaysDependencies);
    }
  }

  /**
   * The repository is wrapped in DoubleCheck.provider, so every store of this component reads the
   * same list and viewed marks; the use cases and the store are built anew on each get().
   */
  private static final class IBirthdaysComponentImpl implements IBirthdaysComponent {
    private final BirthdaysModule birthdaysModule;

    private final IBirthdaysDependencies iBirthdaysDependencies;

    private Provider<BirthdaysRepository> birthdaysRepositoryProvider;

    private Provider<BirthdaysStore> birthdaysStoreProvider;

    private IBirthdaysComponentImpl(BirthdaysModule birthdaysModule, IBirthdaysDependencies iBirthdaysDependencies) {
      this.birthdaysModule = birthdaysModule;
      this.iBirthdaysDependencies = iBirthdaysDependencies;
      // The providers are wired in the constructor, before any getter can be called.
      initialize();
    }

    private void initialize() {
      // DoubleCheck builds the repository on the first get and returns that same instance after,
      // from any thread; the request wrapper is read from the dependencies only at that first get.
      this.birthdaysRepositoryProvider = DoubleCheck.provider(() -> new BirthdaysRepository(
          new BirthdaysGateway(Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getRequestWrapper()))));
      this.birthdaysStoreProvider = () -> new BirthdaysStore(
          new BirthdaysExecutor(
              new GetBirthdaysUseCase(birthdaysRepositoryProvider.get(), new SimpleThreeTenCurrentDateProvider()),
              new RefreshBirthdaysUseCase(birthdaysRepositoryProvider.get()),
              new MarkAsViewedUseCase(birthdaysRepositoryProvider.get()),
              new SendReadBirthdaysUseCase(birthdaysRepositoryProvider.get()),
              Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getFeatureNavigator())),
          new BirthdaysReducer());
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // The factory has a creator only for BirthdaysStore; the raw cast only retypes the store
      // provider.
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = Collections.singletonMap(
          BirthdaysStore.class, (Provider<ViewModel>) (Provider) birthdaysStoreProvider);
      // A new factory on each call, and every one uses the same store provider.
      return new MultiViewModelFactory(creators);
    }

    @Override
    public IUserProvider getUserProvider() {
      // checkNotNullFromComponent throws if the dependency returns null, here and in every lookup
      // below.
      return Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getUserProvider());
    }

    @Override
    public IBirthdaysNavigator getFeatureNavigator() {
      return Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getFeatureNavigator());
    }

    /** Each card gets its own page loader, through the module, as each screen does. */
    @Override
    public void inject(WebViewGreetingCardFragment fragment) {
      WebViewGreetingCardFragment_MembersInjector.injectJsInjector(fragment, new JsInjector(
          BirthdaysModule_ProvideWebPageLoaderFactory.provideWebPageLoader(birthdaysModule,
              Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getHttpClient()),
              Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getCoroutineContextProvider()),
              Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getAnalyticsLogger()))));
      // The web view initializer is passed straight from the dependencies.
      WebViewGreetingCardFragment_MembersInjector.injectWebviewInitializer(fragment,
          Preconditions.checkNotNullFromComponent(iBirthdaysDependencies.getWebviewInitializer()));
    }

    @Override
    public ClearBirthdaysUseCase getClearBirthdays() {
      // Built on the shared repository, so clearing empties the list and the pending marks that
      // every store reads.
      return new ClearBirthdaysUseCase(birthdaysRepositoryProvider.get());
    }
  }
}
