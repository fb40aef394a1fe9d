/*
 * Builds and wires the object graph for the account and login feature with Dagger, turning one
 * ILoginDependencies instance and an optional LoginModule into repositories, storages, settings,
 * use cases and view models. The Builder collects those two inputs and the private component class
 * then fills every Provider field in a single initialize pass, in the order each factory needs its
 * inputs. Providers wrapped in DoubleCheck keep one instance per component, so the user
 * repository, user storage and all feature settings are shared by every consumer of that
 * component. Outside code reaches the graph through the component getters, the view model factory
 * and the inject methods that set fields on three fragment types.
 */
package com.torleno.islearn.feature_account_impl.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.torleno.islearn.corefeature.error.ErrorStrings;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase;
import com.torleno.islearn.feature_account_api.domain.recaptcha.IRecaptchaTypeProvider;
import com.torleno.islearn.feature_account_impl.analytics.LogoutAnalyticsLogger;
import com.torleno.islearn.feature_account_impl.debug.DebugAccountUrlsProvider;
import com.torleno.islearn.feature_account_impl.debug.DebugAccountUrlsProvider_Factory;
import com.torleno.islearn.feature_account_impl.domain.IContentSettings;
import com.torleno.islearn.feature_account_impl.domain.login.RecoverPasswordUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.RecoverPasswordUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.RefreshCodeAttemptsCountHolder;
import com.torleno.islearn.feature_account_impl.domain.login.ShowRecaptchaUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.ShowRecaptchaUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.classic.HiddenLoginByPasswordUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.init.InitializeUrlUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.init.InitializeUrlUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.init.PrepareYandexIdUrlUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.init.PrepareYandexIdUrlUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.oidc.AppAuthOidcAuthService;
import com.torleno.islearn.feature_account_impl.domain.login.oidc.AppAuthOidcAuthService_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.oidc.LoginByOidcUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.oidc.LoginByOidcUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.sso.LoginBySSOUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.sso.LoginBySSOUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdResultCodeUseCase;
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdResultCodeUseCase_Factory;
import com.torleno.islearn.feature_account_impl.domain.logout.LogoutUseCase;
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator;
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator;
import com.torleno.islearn.feature_account_impl.presentation.initUrl.UrlInitState;
import com.torleno.islearn.feature_account_impl.presentation.initUrl.UrlInitViewModel;
import com.torleno.islearn.feature_account_impl.presentation.initUrl.UrlInitViewModel_Factory;
import com.torleno.islearn.feature_account_impl.presentation.login.LoginState;
import com.torleno.islearn.feature_account_impl.presentation.login.LoginViewModel;
import com.torleno.islearn.feature_account_impl.presentation.login.LoginViewModel_Factory;
import com.torleno.islearn.feature_account_impl.presentation.login.sso.LoginBySSOInSSOAuthFlowViewModel;
import com.torleno.islearn.feature_account_impl.presentation.login.sso.LoginBySSOInSSOAuthFlowViewModel_Factory;
import com.torleno.islearn.feature_account_impl.repository.AccountGateway;
import com.torleno.islearn.feature_account_impl.repository.AccountGateway_Factory;
import com.torleno.islearn.feature_account_impl.repository.AccountRemoteStorage;
import com.torleno.islearn.feature_account_impl.repository.AccountRemoteStorage_Factory;
import com.torleno.islearn.feature_account_impl.repository.FeaturesMapper_Factory;
import com.torleno.islearn.feature_account_impl.repository.FirebaseUrlDescriptionExperiment;
import com.torleno.islearn.feature_account_impl.repository.LearnUserMapper;
import com.torleno.islearn.feature_account_impl.repository.LearnUserMapper_Factory;
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage;
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage_Factory;
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle;
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle_Factory;
import com.torleno.islearn.feature_account_impl.repository.UserRepository;
import com.torleno.islearn.feature_account_impl.repository.UserRepository_Factory;
import com.torleno.islearn.feature_account_impl.settings.AppraisalComparisonSettings;
import com.torleno.islearn.feature_account_impl.settings.AppraisalComparisonSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.AssignmentSettings;
import com.torleno.islearn.feature_account_impl.settings.AssignmentSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.AuthFeatureSettings;
import com.torleno.islearn.feature_account_impl.settings.AuthFeatureSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.AvatarSettings;
import com.torleno.islearn.feature_account_impl.settings.AvatarSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.BirthdaysSettings;
import com.torleno.islearn.feature_account_impl.settings.BirthdaysSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.CalendarSyncSettings;
import com.torleno.islearn.feature_account_impl.settings.CalendarSyncSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.CertificatesSettings;
import com.torleno.islearn.feature_account_impl.settings.CertificatesSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.CompetencyAppraisalSettings;
import com.torleno.islearn.feature_account_impl.settings.CompetencyAppraisalSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.ContentComplaintSettings;
import com.torleno.islearn.feature_account_impl.settings.ContentComplaintSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.CourseReviewsSettings;
import com.torleno.islearn.feature_account_impl.settings.CourseReviewsSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.EventsFeatureSettings;
import com.torleno.islearn.feature_account_impl.settings.EventsFeatureSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.ExternalLinksSettings;
import com.torleno.islearn.feature_account_impl.settings.ExternalLinksSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.FeaturesSettings;
import com.torleno.islearn.feature_account_impl.settings.FeaturesSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.GamificationSettings;
import com.torleno.islearn.feature_account_impl.settings.GamificationSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.GlobalMessagingSettings;
import com.torleno.islearn.feature_account_impl.settings.GlobalMessagingSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.KnowledgeBaseSettings;
import com.torleno.islearn.feature_account_impl.settings.KnowledgeBaseSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.MessagingSettings;
import com.torleno.islearn.feature_account_impl.settings.MessagingSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.NewEmployeeSettings;
import com.torleno.islearn.feature_account_impl.settings.NewEmployeeSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.NewsCommentsSettings;
import com.torleno.islearn.feature_account_impl.settings.NewsCommentsSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.NewsSettings;
import com.torleno.islearn.feature_account_impl.settings.NewsSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.OnTheJobTrainingSettings;
import com.torleno.islearn.feature_account_impl.settings.OnTheJobTrainingSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.OrgChartSettings;
import com.torleno.islearn.feature_account_impl.settings.OrgChartSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.PasswordChangeSettings;
import com.torleno.islearn.feature_account_impl.settings.PasswordChangeSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.PublicProfileSettings;
import com.torleno.islearn.feature_account_impl.settings.PublicProfileSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.PulseSettings;
import com.torleno.islearn.feature_account_impl.settings.PulseSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.QuestionsAnswersSettings;
import com.torleno.islearn.feature_account_impl.settings.QuestionsAnswersSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.QuestionsBankSettings;
import com.torleno.islearn.feature_account_impl.settings.QuestionsBankSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.RealtimeNotificationsSettings;
import com.torleno.islearn.feature_account_impl.settings.RealtimeNotificationsSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.RunningSessionEnrollSettings;
import com.torleno.islearn.feature_account_impl.settings.RunningSessionEnrollSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.SelfUnenrollFromCourseSettings;
import com.torleno.islearn.feature_account_impl.settings.SelfUnenrollFromCourseSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.ShowVideoPlaybackSpeedSettings;
import com.torleno.islearn.feature_account_impl.settings.ShowVideoPlaybackSpeedSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.StartPageSettings;
import com.torleno.islearn.feature_account_impl.settings.StartPageSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.SupervisorDashboardSettings;
import com.torleno.islearn.feature_account_impl.settings.SupervisorDashboardSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.SupervisorRequestsSettings;
import com.torleno.islearn.feature_account_impl.settings.SupervisorRequestsSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.TestsInLongreadSettings;
import com.torleno.islearn.feature_account_impl.settings.TestsInLongreadSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.TrainingsSettings;
import com.torleno.islearn.feature_account_impl.settings.TrainingsSettings_Factory;
import com.torleno.islearn.feature_account_impl.settings.WebviewCookieSettings;
import com.torleno.islearn.feature_account_impl.settings.WebviewCookieSettings_Factory;
import com.torleno.islearn.feature_account_impl.storage.AuthorizationPreferences;
import com.torleno.islearn.feature_account_impl.storage.AuthorizationPreferences_Factory;
import com.torleno.islearn.feature_account_impl.storage.FeatureStorage;
import com.torleno.islearn.feature_account_impl.storage.FeatureStorage_Factory;
import com.torleno.islearn.feature_account_impl.storage.MAPIVersionStorage;
import com.torleno.islearn.feature_account_impl.storage.MAPIVersionStorage_Factory;
import com.torleno.islearn.feature_account_impl.storage.UserFieldStorage;
import com.torleno.islearn.feature_account_impl.storage.UserFieldStorage_Factory;
import com.torleno.islearn.feature_account_impl.storage.UserPreferencesStorage;
import com.torleno.islearn.feature_account_impl.storage.UserPreferencesStorage_Factory;
import com.torleno.islearn.feature_account_impl.storage.UserStorage;
import com.torleno.islearn.feature_account_impl.storage.UserStorage_Factory;
import com.torleno.islearn.feature_account_impl.ui.login.ErrorMapper;
import com.torleno.islearn.feature_account_impl.ui.login.ErrorMapper_Factory;
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.AboutAccountUrlFragment;
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.AboutAccountUrlFragment_MembersInjector;
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.UrlInitFragment;
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.UrlInitFragment_MembersInjector;
import com.torleno.islearn.feature_account_impl.ui.recaptcha.RecaptchaFragment;
import com.torleno.islearn.feature_account_impl.ui.recaptcha.RecaptchaFragment_MembersInjector;
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper_Factory;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger;
import com.torleno.islearn.feature_password_reset_api.IPasswordResetLinkErrorObservable;
import com.torleno.islearn.feature_password_reset_api.IResetPasswordFragmentProvider;
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase;
import com.torleno.islearn.feature_terms_of_use_api.domain.ICheckAcceptanceOfTermsOfUseUseCase;
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Static entry point for creating the login component; the private constructor below means it is
 * only ever used through builder().
 */
public final class DaggerILoginComponent {
  private DaggerILoginComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so two callers never share half-filled builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module and the dependencies object before build(); build() can be called more
   * than once, and each call yields a separate component holding its own scoped instances.
   */
  public static final class Builder {
    /**
     * Optional input; when it is left unset, build() creates a default LoginModule.
     */
    private LoginModule loginModule;

    /**
     * Required input; every external collaborator (context, analytics logger, navigators, object
     * store and others) is read from it on demand.
     */
    private ILoginDependencies iLoginDependencies;

    private Builder() {
    }

    /**
     * Rejects null straight away with a NullPointerException, so a bad module fails here instead
     * of at first use; returns this so calls can be chained.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException just as for the module, and the builder is
     * returned for chaining.
     */
    public Builder iLoginDependencies(ILoginDependencies iLoginDependencies) {
      this.iLoginDependencies = Preconditions.checkNotNull(iLoginDependencies);
      return this;
    }

    /**
     * Validates the inputs and creates the component implementation; no object in the graph is
     * created at this point, only the providers that will create them.
     */
    public ILoginComponent build() {
      // Falls back to a default module so callers only have to supply the dependencies.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // Throws IllegalStateException naming ILoginDependencies when iLoginDependencies(...) was
      // never called, because no part of the graph can be built without it.
      Preconditions.checkBuilderRequirement(iLoginDependencies, ILoginDependencies.class);
      // Each build() hands the same module and dependencies to a new implementation, so scoped
      // singletons are not shared between components built from one builder.
      return new ILoginComponentImpl(loginModule, iLoginDependencies);
    }
  }

  /**
   * Holds the provider graph; DoubleCheck providers live as long as this object, so keeping one
   * component instance is what makes those objects singletons for the app or feature.
   */
  private static final class ILoginComponentImpl implements ILoginComponent {
    /**
     * Used directly by the getters and inject methods that read a dependency without going through
     * a Provider field.
     */
    private final ILoginDependencies iLoginDependencies;

    private final ILoginComponentImpl iLoginComponentImpl = this;

    /**
     * The Provider fields are not final because they are assigned in initialize() rather than in
     * the constructor; after construction they are never reassigned.
     */
    private Provider<LoginState> loginStateProvider;

    private Provider<IResetPasswordFragmentProvider> getResetPasswordFragmentProvider;

    private Provider<Context> getApplicationContextProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider;

    /**
     * Wrapped in DoubleCheck below, so the user repository and the remote storage share one
     * gateway instance.
     */
    private Provider<AccountGateway> accountGatewayProvider;

    private Provider<AuthorizationPreferences> authorizationPreferencesProvider;

    private Provider<INetworkStateProvider> getNetworkStateProvider;

    /**
     * One scoped instance serves user storage, both URL-initialization paths and
     * getSupportedVersionsStorage().
     */
    private Provider<MAPIVersionStorage> mAPIVersionStorageProvider;

    private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

    private Provider<IContentSettings> getContentSettingsProvider;

    private Provider<SimpleCurrentDateProvider> currentDateProvider;

    /**
     * Each settings provider is scoped and built only from the application context, so a given
     * settings object is created once per component and shared by FeatureStorage and the public
     * getters.
     */
    private Provider<NewsSettings> newsSettingsProvider;

    private Provider<ExternalLinksSettings> externalLinksSettingsProvider;

    private Provider<RealtimeNotificationsSettings> realtimeNotificationsSettingsProvider;

    private Provider<SupervisorRequestsSettings> supervisorRequestsSettingsProvider;

    private Provider<KnowledgeBaseSettings> knowledgeBaseSettingsProvider;

    private Provider<QuestionsAnswersSettings> questionsAnswersSettingsProvider;

    private Provider<CourseReviewsSettings> courseReviewsSettingsProvider;

    private Provider<QuestionsBankSettings> questionsBankSettingsProvider;

    private Provider<MessagingSettings> messagingSettingsProvider;

    private Provider<EventsFeatureSettings> eventsFeatureSettingsProvider;

    private Provider<ShowVideoPlaybackSpeedSettings> showVideoPlaybackSpeedSettingsProvider;

    private Provider<AvatarSettings> avatarSettingsProvider;

    private Provider<CompetencyAppraisalSettings> competencyAppraisalSettingsProvider;

    private Provider<PasswordChangeSettings> passwordChangeSettingsProvider;

    private Provider<GamificationSettings> gamificationSettingsProvider;

    private Provider<OrgChartSettings> orgChartSettingsProvider;

    private Provider<AssignmentSettings> assignmentSettingsProvider;

    private Provider<FeaturesSettings> featuresSettingsProvider;

    private Provider<ContentComplaintSettings> contentComplaintSettingsProvider;

    private Provider<CalendarSyncSettings> calendarSyncSettingsProvider;

    private Provider<AuthFeatureSettings> authFeatureSettingsProvider;

    private Provider<RunningSessionEnrollSettings> runningSessionEnrollSettingsProvider;

    private Provider<BirthdaysSettings> birthdaysSettingsProvider;

    private Provider<PublicProfileSettings> publicProfileSettingsProvider;

    private Provider<OnTheJobTrainingSettings> onTheJobTrainingSettingsProvider;

    private Provider<TrainingsSettings> trainingsSettingsProvider;

    private Provider<NewEmployeeSettings> newEmployeeSettingsProvider;

    private Provider<NewsCommentsSettings> newsCommentsSettingsProvider;

    private Provider<SelfUnenrollFromCourseSettings> selfUnenrollFromCourseSettingsProvider;

    private Provider<TestsInLongreadSettings> testsInLongreadSettingsProvider;

    private Provider<PulseSettings> pulseSettingsProvider;

    private Provider<SupervisorDashboardSettings> supervisorDashboardSettingsProvider;

    private Provider<CertificatesSettings> certificatesSettingsProvider;

    private Provider<GlobalMessagingSettings> globalMessagingSettingsProvider;

    private Provider<StartPageSettings> startPageSettingsProvider;

    private Provider<AppraisalComparisonSettings> appraisalComparisonSettingsProvider;

    private Provider<WebviewCookieSettings> webviewCookieSettingsProvider;

    /**
     * Left unscoped; the scoped user storage takes it only once, but any other get() would create
     * a new FeatureStorage.
     */
    private Provider<FeatureStorage> featureStorageProvider;

    private Provider<BoxStore> getBoxStoreProvider;

    private Provider<UserFieldStorage> userFieldStorageProvider;

    private Provider<UserPreferencesStorage> userPreferencesStorageProvider;

    private Provider<UserStorage> userStorageProvider;

    private Provider<LearnUserMapper> learnUserMapperProvider;

    private Provider<AccountRemoteStorage> accountRemoteStorageProvider;

    private Provider<CoroutineContextProvider> getCoroutineContextProvider;

    /**
     * The central scoped object: password, SSO, OIDC, phone-code and Yandex ID logins, logout, URL
     * initialization and the public getter all receive this same instance.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<IApplyUserUseCase> getApplyUserUseCaseProvider;

    private Provider<IAccountNavigator> getAccountNavigatorProvider;

    private Provider<IAcceptTermsOfUseUseCase> getAcceptTermsOfUseUseCaseProvider;

    private Provider<LoginByPasswordUseCase> loginByPasswordUseCaseProvider;

    private Provider<LoginBySSOUseCase> loginBySSOUseCaseProvider;

    private Provider<RefreshCodeAttemptsCountHolder> refreshCodeAttemptsCountHolderProvider;

    private Provider<RequestCodeUseCase> requestCodeUseCaseProvider;

    private Provider<ICheckAcceptanceOfTermsOfUseUseCase> getCheckAcceptanceOfUseUseCaseProvider;

    private Provider<ITermsOfUseStringProvider> getTermsOfUseStringProvider;

    private Provider<ResetPasswordFeatureToggle> resetPasswordFeatureToggleProvider;

    private Provider<LoginByOidcUseCase> loginByOidcUseCaseProvider;

    private Provider<AppAuthOidcAuthService> appAuthOidcAuthServiceProvider;

    private Provider<ErrorStrings> provideErrorStringsProvider;

    private Provider<LoginByYandexIdResultCodeUseCase> loginByYandexIdResultCodeUseCaseProvider;

    /**
     * Unscoped, so each get() asks LoginModule again for the preferences data store; it only feeds
     * previousAuthDataStorageProvider.
     */
    private Provider<DataStore<Preferences>> providesDataStoreProvider;

    private Provider<PreviousAuthDataStorage> previousAuthDataStorageProvider;

    private Provider<IRecaptchaTypeProvider> getRecaptchaTypeProvider;

    private Provider<ShowRecaptchaUseCase> showRecaptchaUseCaseProvider;

    /**
     * Unscoped view model providers create a new view model on every get(); keeping it alive is up
     * to the framework that calls MultiViewModelFactory.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<InitializeUrlUseCase> initializeUrlUseCaseProvider;

    private Provider<UrlInitState> urlInitStateProvider;

    private Provider<FirebaseUrlDescriptionExperiment> firebaseUrlDescriptionExperimentProvider;

    private Provider<IABTestingEventLogger> getABTestingEventLoggerProvider;

    private Provider<IUrlInitNavigator> getUrlUnitNavigatorProvider;

    private Provider<IPasswordResetLinkErrorObservable> getPasswordResetLinkErrorObservableProvider;

    private Provider<DebugAccountUrlsProvider> debugAccountUrlsProvider;

    private Provider<UrlInitViewModel> urlInitViewModelProvider;

    private Provider<LoginBySSOInSSOAuthFlowViewModel> loginBySSOInSSOAuthFlowViewModelProvider;

    /**
     * Kept for the helper methods that call LoginModule factories directly instead of through a
     * Provider field.
     */
    private final LoginModule loginModule;

    /**
     * Both fields are stored before initialize() runs, so helper methods that read
     * iLoginDependencies or loginModule see them set as soon as the object exists.
     */
    private ILoginComponentImpl(LoginModule loginModuleParam,
        ILoginDependencies iLoginDependenciesParam) {
      this.iLoginDependencies = iLoginDependenciesParam;
      this.loginModule = loginModuleParam;
      initialize(loginModuleParam, iLoginDependenciesParam);
    }

    /**
     * Builds a new map on each call, keyed by view model class, that MultiViewModelFactory uses to
     * look up how to create the requested type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider casts only change the static type so each typed provider fits the
      // Provider<ViewModel> value slot; the objects are the same, and get() on them still runs the
      // matching factory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(UrlInitViewModel.class, (Provider) urlInitViewModelProvider).put(LoginBySSOInSSOAuthFlowViewModel.class, (Provider) loginBySSOInSSOAuthFlowViewModelProvider).build();
    }

    /**
     * Creates an InitializeUrlUseCase directly, pulling the scoped repository, OIDC service,
     * toggle and version storage, plus a new PrepareYandexIdUrlUseCase each time; used by
     * getHiddenLoginByPasswordUseCase.
     */
    @SuppressWarnings("unchecked")
    private InitializeUrlUseCase initializeUrlUseCase() {
      // checkNotNullFromComponent throws NullPointerException if the dependencies object returns a
      // null analytics logger, so the failure surfaces here rather than inside the use case.
      return new InitializeUrlUseCase(userRepositoryProvider.get(), appAuthOidcAuthServiceProvider.get(), Preconditions.checkNotNullFromComponent(iLoginDependencies.getAnalyticsLogger()), resetPasswordFeatureToggleProvider.get(), new PrepareYandexIdUrlUseCase(), mAPIVersionStorageProvider.get());
    }

    /**
     * Asks LoginModule for a preferences data store on each call, passing the application context
     * from the dependencies object.
     */
    @SuppressWarnings("unchecked")
    private DataStore<Preferences> dataStoreOfPreferences() {
      return LoginModule_ProvidesDataStoreFactory.providesDataStore(loginModule, Preconditions.checkNotNullFromComponent(iLoginDependencies.getApplicationContext()));
    }

    /**
     * Asks LoginModule for an ErrorStrings object on each call; used only when injecting
     * UrlInitFragment.
     */
    @SuppressWarnings("unchecked")
    private ErrorStrings errorStrings() {
      return LoginModule_ProvideErrorStringsFactory.provideErrorStrings(loginModule, Preconditions.checkNotNullFromComponent(iLoginDependencies.getApplicationContext()));
    }

    /**
     * Assignment order matters: each factory copies the Provider references it is given when
     * create runs, so every provider passed as an argument must already be assigned above it, or
     * that factory would hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam,
        final ILoginDependencies iLoginDependenciesParam) {
      // Delegates to LoginModule on every get(); whether the state is new each time depends on the
      // module method.
      this.loginStateProvider = LoginModule_LoginStateFactory.create(loginModuleParam);
      // The wrapper providers hold only the dependencies object and call its getter on every
      // get(), so external objects are fetched lazily and a null from them fails only at the
      // moment of use.
      this.getResetPasswordFragmentProvider = new GetResetPasswordFragmentProviderProvider(iLoginDependenciesParam);
      this.getApplicationContextProvider = new GetApplicationContextProvider(iLoginDependenciesParam);
      // Unscoped: each view model creation gets its own ErrorMapper built from the application
      // context.
      this.errorMapperProvider = ErrorMapper_Factory.create(getApplicationContextProvider);
      this.recoverPasswordUseCaseProvider = RecoverPasswordUseCase_Factory.create(getApplicationContextProvider);
      this.getNetworkStateProvider = new GetNetworkStateProviderProvider(iLoginDependenciesParam);
      // DoubleCheck memoizes the first result with thread-safe double-checked locking, making the
      // gateway a single instance for this component.
      this.accountGatewayProvider = DoubleCheck.provider(AccountGateway_Factory.create(getNetworkStateProvider));
      this.authorizationPreferencesProvider = DoubleCheck.provider(AuthorizationPreferences_Factory.create(getApplicationContextProvider));
      this.mAPIVersionStorageProvider = DoubleCheck.provider(MAPIVersionStorage_Factory.create(getApplicationContextProvider));
      this.getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iLoginDependenciesParam);
      this.getContentSettingsProvider = new GetContentSettingsProvider(iLoginDependenciesParam);
      // Also delegates to LoginModule on each get(); it is consumed once by the scoped user
      // storage.
      this.currentDateProvider = LoginModule_CurrentDateProviderFactory.create(loginModuleParam);
      // This and the following settings providers all follow one pattern: a factory taking only
      // the context, wrapped in DoubleCheck so the settings object is created lazily on first use.
      this.newsSettingsProvider = DoubleCheck.provider(NewsSettings_Factory.create(getApplicationContextProvider));
      this.externalLinksSettingsProvider = DoubleCheck.provider(ExternalLinksSettings_Factory.create(getApplicationContextProvider));
      this.realtimeNotificationsSettingsProvider = DoubleCheck.provider(RealtimeNotificationsSettings_Factory.create(getApplicationContextProvider));
      this.supervisorRequestsSettingsProvider = DoubleCheck.provider(SupervisorRequestsSettings_Factory.create(getApplicationContextProvider));
      this.knowledgeBaseSettingsProvider = DoubleCheck.provider(KnowledgeBaseSettings_Factory.create(getApplicationContextProvider));
      this.questionsAnswersSettingsProvider = DoubleCheck.provider(QuestionsAnswersSettings_Factory.create(getApplicationContextProvider));
      this.courseReviewsSettingsProvider = DoubleCheck.provider(CourseReviewsSettings_Factory.create(getApplicationContextProvider));
      this.questionsBankSettingsProvider = DoubleCheck.provider(QuestionsBankSettings_Factory.create(getApplicationContextProvider));
      this.messagingSettingsProvider = DoubleCheck.provider(MessagingSettings_Factory.create(getApplicationContextProvider));
      this.eventsFeatureSettingsProvider = DoubleCheck.provider(EventsFeatureSettings_Factory.create(getApplicationContextProvider));
      this.showVideoPlaybackSpeedSettingsProvider = DoubleCheck.provider(ShowVideoPlaybackSpeedSettings_Factory.create(getApplicationContextProvider));
      this.avatarSettingsProvider = DoubleCheck.provider(AvatarSettings_Factory.create(getApplicationContextProvider));
      this.competencyAppraisalSettingsProvider = DoubleCheck.provider(CompetencyAppraisalSettings_Factory.create(getApplicationContextProvider));
      this.passwordChangeSettingsProvider = DoubleCheck.provider(PasswordChangeSettings_Factory.create(getApplicationContextProvider));
      this.gamificationSettingsProvider = DoubleCheck.provider(GamificationSettings_Factory.create(getApplicationContextProvider));
      this.orgChartSettingsProvider = DoubleCheck.provider(OrgChartSettings_Factory.create(getApplicationContextProvider));
      this.assignmentSettingsProvider = DoubleCheck.provider(AssignmentSettings_Factory.create(getApplicationContextProvider));
      this.featuresSettingsProvider = DoubleCheck.provider(FeaturesSettings_Factory.create(getApplicationContextProvider));
      this.contentComplaintSettingsProvider = DoubleCheck.provider(ContentComplaintSettings_Factory.create(getApplicationContextProvider));
      this.calendarSyncSettingsProvider = DoubleCheck.provider(CalendarSyncSettings_Factory.create(getApplicationContextProvider));
      this.authFeatureSettingsProvider = DoubleCheck.provider(AuthFeatureSettings_Factory.create(getApplicationContextProvider));
      this.runningSessionEnrollSettingsProvider = DoubleCheck.provider(RunningSessionEnrollSettings_Factory.create(getApplicationContextProvider));
      this.birthdaysSettingsProvider = DoubleCheck.provider(BirthdaysSettings_Factory.create(getApplicationContextProvider));
      this.publicProfileSettingsProvider = DoubleCheck.provider(PublicProfileSettings_Factory.create(getApplicationContextProvider));
      this.onTheJobTrainingSettingsProvider = DoubleCheck.provider(OnTheJobTrainingSettings_Factory.create(getApplicationContextProvider));
      this.trainingsSettingsProvider = DoubleCheck.provider(TrainingsSettings_Factory.create(getApplicationContextProvider));
      this.newEmployeeSettingsProvider = DoubleCheck.provider(NewEmployeeSettings_Factory.create(getApplicationContextProvider));
      this.newsCommentsSettingsProvider = DoubleCheck.provider(NewsCommentsSettings_Factory.create(getApplicationContextProvider));
      this.selfUnenrollFromCourseSettingsProvider = DoubleCheck.provider(SelfUnenrollFromCourseSettings_Factory.create(getApplicationContextProvider));
      this.testsInLongreadSettingsProvider = DoubleCheck.provider(TestsInLongreadSettings_Factory.create(getApplicationContextProvider));
      this.pulseSettingsProvider = DoubleCheck.provider(PulseSettings_Factory.create(getApplicationContextProvider));
      this.supervisorDashboardSettingsProvider = DoubleCheck.provider(SupervisorDashboardSettings_Factory.create(getApplicationContextProvider));
      this.certificatesSettingsProvider = DoubleCheck.provider(CertificatesSettings_Factory.create(getApplicationContextProvider));
      this.globalMessagingSettingsProvider = DoubleCheck.provider(GlobalMessagingSettings_Factory.create(getApplicationContextProvider));
      this.startPageSettingsProvider = DoubleCheck.provider(StartPageSettings_Factory.create(getApplicationContextProvider));
      this.appraisalComparisonSettingsProvider = DoubleCheck.provider(AppraisalComparisonSettings_Factory.create(getApplicationContextProvider));
      this.webviewCookieSettingsProvider = DoubleCheck.provider(WebviewCookieSettings_Factory.create(getApplicationContextProvider));
      // Receives every settings provider built above plus the content settings wrapper; the raw
      // casts only adjust static types for the factory signature, and the unchecked warnings are
      // suppressed on initialize().
      this.featureStorageProvider = FeatureStorage_Factory.create((Provider) newsSettingsProvider, (Provider) externalLinksSettingsProvider, realtimeNotificationsSettingsProvider, (Provider) supervisorRequestsSettingsProvider, (Provider) knowledgeBaseSettingsProvider, (Provider) questionsAnswersSettingsProvider, (Provider) courseReviewsSettingsProvider, (Provider) questionsBankSettingsProvider, (Provider) messagingSettingsProvider, (Provider) eventsFeatureSettingsProvider, (Provider) showVideoPlaybackSpeedSettingsProvider, (Provider) avatarSettingsProvider, (Provider) competencyAppraisalSettingsProvider, (Provider) passwordChangeSettingsProvider, (Provider) gamificationSettingsProvider, getContentSettingsProvider, (Provider) orgChartSettingsProvider, (Provider) assignmentSettingsProvider, (Provider) featuresSettingsProvider, (Provider) contentComplaintSettingsProvider, (Provider) calendarSyncSettingsProvider, (Provider) authFeatureSettingsProvider, (Provider) runningSessionEnrollSettingsProvider, (Provider) birthdaysSettingsProvider, (Provider) publicProfileSettingsProvider, (Provider) onTheJobTrainingSettingsProvider, (Provider) trainingsSettingsProvider, (Provider) newEmployeeSettingsProvider, (Provider) newsCommentsSettingsProvider, (Provider) selfUnenrollFromCourseSettingsProvider, (Provider) testsInLongreadSettingsProvider, (Provider) pulseSettingsProvider, (Provider) supervisorDashboardSettingsProvider, (Provider) certificatesSettingsProvider, (Provider) globalMessagingSettingsProvider, (Provider) startPageSettingsProvider, (Provider) appraisalComparisonSettingsProvider, (Provider) webviewCookieSettingsProvider);
      // The object store is read from the dependencies each time get() runs; here it is only
      // consumed by the scoped user field storage.
      this.getBoxStoreProvider = new GetBoxStoreProvider(iLoginDependenciesParam);
      // Scoped, so all user field reads and writes in this component go through one storage
      // instance.
      this.userFieldStorageProvider = DoubleCheck.provider(UserFieldStorage_Factory.create(getBoxStoreProvider));
      this.userPreferencesStorageProvider = DoubleCheck.provider(UserPreferencesStorage_Factory.create(getApplicationContextProvider));
      // Combines authorization preferences, version storage, content settings, date provider,
      // feature storage, user field and preference storages and a fresh leave-status mapper; being
      // scoped, each of those is taken once.
      this.userStorageProvider = DoubleCheck.provider(UserStorage_Factory.create(authorizationPreferencesProvider, mAPIVersionStorageProvider, getContentSettingsProvider, currentDateProvider, featureStorageProvider, userFieldStorageProvider, (Provider) userPreferencesStorageProvider, UserLeaveStatusMapper_Factory.create()));
      // Each get() builds a new LearnUserMapper with its own FeaturesMapper; the repository and
      // remote storage both receive this provider.
      this.learnUserMapperProvider = LearnUserMapper_Factory.create(FeaturesMapper_Factory.create());
      // Unscoped, but its only consumer here is the scoped user repository, so in practice one
      // remote storage is created per component.
      this.accountRemoteStorageProvider = AccountRemoteStorage_Factory.create(accountGatewayProvider, getNetworkStateProvider, getAnalyticsLoggerProvider, learnUserMapperProvider);
      this.getCoroutineContextProvider = new GetCoroutineContextProviderProvider(iLoginDependenciesParam);
      // Receives its own FeaturesMapper from a separate factory call, distinct from the one inside
      // LearnUserMapper.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(accountGatewayProvider, userStorageProvider, accountRemoteStorageProvider, getNetworkStateProvider, getCoroutineContextProvider, getAnalyticsLoggerProvider, learnUserMapperProvider, FeaturesMapper_Factory.create()));
      this.getApplyUserUseCaseProvider = new GetApplyUserUseCaseProvider(iLoginDependenciesParam);
      this.getAccountNavigatorProvider = new GetAccountNavigatorProvider(iLoginDependenciesParam);
      this.getAcceptTermsOfUseUseCaseProvider = new GetAcceptTermsOfUseUseCaseProvider(iLoginDependenciesParam);
      // Password and SSO login share the same inputs (repository, apply-user use case, navigator,
      // analytics, terms acceptance) and both are unscoped, so each view model gets new use case
      // instances.
      this.loginByPasswordUseCaseProvider = LoginByPasswordUseCase_Factory.create((Provider) userRepositoryProvider, getApplyUserUseCaseProvider, getAccountNavigatorProvider, getAnalyticsLoggerProvider, getAcceptTermsOfUseUseCaseProvider);
      this.loginBySSOUseCaseProvider = LoginBySSOUseCase_Factory.create((Provider) userRepositoryProvider, getApplyUserUseCaseProvider, getAccountNavigatorProvider, getAnalyticsLoggerProvider, getAcceptTermsOfUseUseCaseProvider);
      // Comes from LoginModule; as the provider is unscoped, whether the attempts holder is shared
      // depends on the module method.
      this.refreshCodeAttemptsCountHolderProvider = LoginModule_RefreshCodeAttemptsCountHolderFactory.create(loginModuleParam);
      // Phone-code requests combine the repository, analytics, the attempts holder above and terms
      // acceptance.
      this.requestCodeUseCaseProvider = RequestCodeUseCase_Factory.create((Provider) userRepositoryProvider, getAnalyticsLoggerProvider, refreshCodeAttemptsCountHolderProvider, getAcceptTermsOfUseUseCaseProvider);
      this.getCheckAcceptanceOfUseUseCaseProvider = new GetCheckAcceptanceOfUseUseCaseProvider(iLoginDependenciesParam);
      this.getTermsOfUseStringProvider = new GetTermsOfUseStringProviderProvider(iLoginDependenciesParam);
      // Scoped and must be assigned before loginViewModelProvider and
      // initializeUrlUseCaseProvider, which both capture it.
      this.resetPasswordFeatureToggleProvider = DoubleCheck.provider(ResetPasswordFeatureToggle_Factory.create(getApplicationContextProvider));
      // Scoped, so the view models and the OIDC auth service below all share one OIDC login use
      // case.
      this.loginByOidcUseCaseProvider = DoubleCheck.provider(LoginByOidcUseCase_Factory.create((Provider) userRepositoryProvider, getApplyUserUseCaseProvider, getAnalyticsLoggerProvider));
      // Takes loginByOidcUseCaseProvider, which is why the use case is assigned first; both are
      // singletons within the component.
      this.appAuthOidcAuthServiceProvider = DoubleCheck.provider(AppAuthOidcAuthService_Factory.create(getApplicationContextProvider, (Provider) loginByOidcUseCaseProvider));
      // Provider form of ErrorStrings for the login view model; the errorStrings() helper is a
      // separate path used for fragment injection.
      this.provideErrorStringsProvider = LoginModule_ProvideErrorStringsFactory.create(loginModuleParam, getApplicationContextProvider);
      // Unscoped: the login and URL-init view models each receive their own Yandex ID result-code
      // use case.
      this.loginByYandexIdResultCodeUseCaseProvider = LoginByYandexIdResultCodeUseCase_Factory.create((Provider) userRepositoryProvider, getApplyUserUseCaseProvider, getAnalyticsLoggerProvider);
      this.providesDataStoreProvider = LoginModule_ProvidesDataStoreFactory.create(loginModuleParam, getApplicationContextProvider);
      // Unscoped, so each get() creates a new previous-auth storage over a data store obtained
      // from LoginModule at that moment.
      this.previousAuthDataStorageProvider = PreviousAuthDataStorage_Factory.create(getApplicationContextProvider, providesDataStoreProvider);
      this.getRecaptchaTypeProvider = new GetRecaptchaTypeProviderProvider(iLoginDependenciesParam);
      // Recaptcha display combines the recaptcha type from the dependencies with the account
      // navigator.
      this.showRecaptchaUseCaseProvider = ShowRecaptchaUseCase_Factory.create(getRecaptchaTypeProvider, getAccountNavigatorProvider);
      // Every input above must already be assigned; the view model is created lazily only when
      // MultiViewModelFactory calls get().
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginStateProvider, getResetPasswordFragmentProvider, errorMapperProvider, recoverPasswordUseCaseProvider, loginByPasswordUseCaseProvider, loginBySSOUseCaseProvider, requestCodeUseCaseProvider, getAccountNavigatorProvider, getCheckAcceptanceOfUseUseCaseProvider, getTermsOfUseStringProvider, (Provider) resetPasswordFeatureToggleProvider, appAuthOidcAuthServiceProvider, loginByOidcUseCaseProvider, provideErrorStringsProvider, loginByYandexIdResultCodeUseCaseProvider, previousAuthDataStorageProvider, showRecaptchaUseCaseProvider);
      this.urlInitStateProvider = LoginModule_UrlInitStateFactory.create(loginModuleParam);
      // Both URL-init inputs come from LoginModule and are unscoped, so each URL-init view model
      // asks the module again.
      this.firebaseUrlDescriptionExperimentProvider = LoginModule_FirebaseUrlDescriptionExperimentFactory.create(loginModuleParam);
      this.getABTestingEventLoggerProvider = new GetABTestingEventLoggerProvider(iLoginDependenciesParam);
      this.getUrlUnitNavigatorProvider = new GetUrlUnitNavigatorProvider(iLoginDependenciesParam);
      // Provider path for URL initialization; the initializeUrlUseCase() helper builds the same
      // type directly for the hidden password login.
      this.initializeUrlUseCaseProvider = InitializeUrlUseCase_Factory.create(userRepositoryProvider, (Provider) appAuthOidcAuthServiceProvider, getAnalyticsLoggerProvider, resetPasswordFeatureToggleProvider, PrepareYandexIdUrlUseCase_Factory.create(), mAPIVersionStorageProvider);
      this.getPasswordResetLinkErrorObservableProvider = new GetPasswordResetLinkErrorObservableProvider(iLoginDependenciesParam);
      // Scoped with no inputs, so at most one instance exists per component.
      this.debugAccountUrlsProvider = DoubleCheck.provider(DebugAccountUrlsProvider_Factory.create());
      // Shares the scoped OIDC use case with the login view model, while the Yandex ID and
      // previous-auth objects are created anew for it.
      this.urlInitViewModelProvider = UrlInitViewModel_Factory.create(urlInitStateProvider, firebaseUrlDescriptionExperimentProvider, getABTestingEventLoggerProvider, getUrlUnitNavigatorProvider, initializeUrlUseCaseProvider, loginByOidcUseCaseProvider, (Provider) previousAuthDataStorageProvider, getAnalyticsLoggerProvider, getPasswordResetLinkErrorObservableProvider, (Provider) debugAccountUrlsProvider, loginByYandexIdResultCodeUseCaseProvider);
      // The SSO-flow view model reuses the SSO login use case provider, getting a fresh use case
      // instance on each creation.
      this.loginBySSOInSSOAuthFlowViewModelProvider = LoginBySSOInSSOAuthFlowViewModel_Factory.create(loginBySSOUseCaseProvider, getAccountNavigatorProvider);
    }

    @Override
    public MultiViewModelFactory getMultiViewModelFactory() {
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public UserRepository getUserRepository() {
      return userRepositoryProvider.get();
    }

    @Override
    public LogoutUseCase getLogoutUseCase() {
      return new LogoutUseCase(userRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(iLoginDependencies.getAnalyticsLogger()), getLogoutLogger(), Preconditions.checkNotNullFromComponent(iLoginDependencies.getSendAnalyticsUseCase()), Preconditions.checkNotNullFromComponent(iLoginDependencies.getStopAudioUseCase()), Preconditions.checkNotNullFromComponent(iLoginDependencies.getCoroutineContextProvider()));
    }

    @Override
    public UserStorage getUserStorage() {
      return userStorageProvider.get();
    }

    @Override
    public HiddenLoginByPasswordUseCase getHiddenLoginByPasswordUseCase() {
      return new HiddenLoginByPasswordUseCase(userRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(iLoginDependencies.getApplyUserUseCase()), initializeUrlUseCase(), Preconditions.checkNotNullFromComponent(iLoginDependencies.getAnalyticsLogger()), Preconditions.checkNotNullFromComponent(iLoginDependencies.getAcceptTermsOfUseUseCase()));
    }

    @Override
    public MAPIVersionStorage getSupportedVersionsStorage() {
      return mAPIVersionStorageProvider.get();
    }

    @Override
    public ResetPasswordFeatureToggle getResetPasswordFeatureToggle() {
      return resetPasswordFeatureToggleProvider.get();
    }

    @Override
    public GamificationSettings getGamificationSettings() {
      return gamificationSettingsProvider.get();
    }

    @Override
    public EventsFeatureSettings getEventsSettings() {
      return eventsFeatureSettingsProvider.get();
    }

    @Override
    public TrainingsSettings getTrainingsSettings() {
      return trainingsSettingsProvider.get();
    }

    @Override
    public SupervisorRequestsSettings getSupervisorRequestsSettings() {
      return supervisorRequestsSettingsProvider.get();
    }

    @Override
    public AvatarSettings getAvatarSettings() {
      return avatarSettingsProvider.get();
    }

    @Override
    public AssignmentSettings getAssignmentSettings() {
      return assignmentSettingsProvider.get();
    }

    @Override
    public ContentComplaintSettings getContentComplaintSettings() {
      return contentComplaintSettingsProvider.get();
    }

    @Override
    public RunningSessionEnrollSettings getRunningSessionEnrollSettings() {
      return runningSessionEnrollSettingsProvider.get();
    }

    @Override
    public PreviousAuthDataStorage getAuthDataStorage() {
      return new PreviousAuthDataStorage(Preconditions.checkNotNullFromComponent(iLoginDependencies.getApplicationContext()), dataStoreOfPreferences());
    }

    @Override
    public LogoutAnalyticsLogger getLogoutLogger() {
      return new LogoutAnalyticsLogger(userRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(iLoginDependencies.getAnalyticsLogger()));
    }

    @Override
    public void inject(UrlInitFragment fragment) {
      injectUrlInitFragment(fragment);
    }

    @Override
    public void inject(AboutAccountUrlFragment fragment) {
      injectAboutAccountUrlFragment(fragment);
    }

    @Override
    public void inject(RecaptchaFragment fragment) {
      injectRecaptchaFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private UrlInitFragment injectUrlInitFragment(UrlInitFragment instance) {
      UrlInitFragment_MembersInjector.injectErrorStrings(instance, errorStrings());
      UrlInitFragment_MembersInjector.injectInsetsProvider(instance, Preconditions.checkNotNullFromComponent(iLoginDependencies.getInsetsProvider()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private AboutAccountUrlFragment injectAboutAccountUrlFragment(AboutAccountUrlFragment instance) {
      AboutAccountUrlFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(iLoginDependencies.getUrlUnitNavigator()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RecaptchaFragment injectRecaptchaFragment(RecaptchaFragment instance) {
      RecaptchaFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(iLoginDependencies.getAccountNavigator()));
      RecaptchaFragment_MembersInjector.injectWebviewInitializer(instance, Preconditions.checkNotNullFromComponent(iLoginDependencies.getWebviewInitializer()));
      return instance;
    }

    /**
     * Adapts a dependencies getter to Provider so factories can ask for it lazily; the remaining
     * wrapper classes below follow the same pattern.
     */
    private static final class GetResetPasswordFragmentProviderProvider
        implements Provider<IResetPasswordFragmentProvider> {
      private final ILoginDependencies iLoginDependencies;

      GetResetPasswordFragmentProviderProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IResetPasswordFragmentProvider get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getResetPasswordFragmentProvider());
      }
    }

    /**
     * The most widely used wrapper: every settings object, storage, error mapper and data store
     * factory reads the application context through it.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final ILoginDependencies iLoginDependencies;

      GetApplicationContextProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public Context get() {
        // The null check turns a missing context into a NullPointerException at the point where a
        // dependent object is first created.
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getApplicationContext());
      }
    }

    /**
     * Feeds the scoped account gateway, the remote storage and the repository, so each of them
     * reads the network state provider once when it is created.
     */
    private static final class GetNetworkStateProviderProvider
        implements Provider<INetworkStateProvider> {
      private final ILoginDependencies iLoginDependencies;

      GetNetworkStateProviderProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getNetworkStateProvider());
      }
    }

    private static final class GetContentSettingsProvider implements Provider<IContentSettings> {
      private final ILoginDependencies iLoginDependencies;

      GetContentSettingsProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IContentSettings get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getContentSettings());
      }
    }

    /**
     * Read on each get(), so every unscoped use case and view model creation asks the dependencies
     * for the logger again.
     */
    private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final ILoginDependencies iLoginDependencies;

      GetAnalyticsLoggerProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getAnalyticsLogger());
      }
    }

    /**
     * Only the scoped user field storage consumes this, so the object store is fetched once per
     * component.
     */
    private static final class GetBoxStoreProvider implements Provider<BoxStore> {
      private final ILoginDependencies iLoginDependencies;

      GetBoxStoreProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public BoxStore get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getBoxStore());
      }
    }

    /**
     * Consumed by the scoped user repository; getLogoutUseCase reads the same getter directly
     * instead of going through this wrapper.
     */
    private static final class GetCoroutineContextProviderProvider
        implements Provider<CoroutineContextProvider> {
      private final ILoginDependencies iLoginDependencies;

      GetCoroutineContextProviderProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getCoroutineContextProvider());
      }
    }

    private static final class GetApplyUserUseCaseProvider implements Provider<IApplyUserUseCase> {
      private final ILoginDependencies iLoginDependencies;

      GetApplyUserUseCaseProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IApplyUserUseCase get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getApplyUserUseCase());
      }
    }

    /**
     * Shared by password, SSO, recaptcha and view model factories; it holds no instance of its own
     * between calls.
     */
    private static final class GetAccountNavigatorProvider implements Provider<IAccountNavigator> {
      private final ILoginDependencies iLoginDependencies;

      GetAccountNavigatorProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IAccountNavigator get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getAccountNavigator());
      }
    }

    private static final class GetAcceptTermsOfUseUseCaseProvider implements Provider<IAcceptTermsOfUseUseCase> {
      private final ILoginDependencies iLoginDependencies;

      GetAcceptTermsOfUseUseCaseProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IAcceptTermsOfUseUseCase get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getAcceptTermsOfUseUseCase());
      }
    }

    private static final class GetCheckAcceptanceOfUseUseCaseProvider implements Provider<ICheckAcceptanceOfTermsOfUseUseCase> {
      private final ILoginDependencies iLoginDependencies;

      GetCheckAcceptanceOfUseUseCaseProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public ICheckAcceptanceOfTermsOfUseUseCase get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getCheckAcceptanceOfUseUseCase());
      }
    }

    private static final class GetTermsOfUseStringProviderProvider implements Provider<ITermsOfUseStringProvider> {
      private final ILoginDependencies iLoginDependencies;

      GetTermsOfUseStringProviderProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public ITermsOfUseStringProvider get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getTermsOfUseStringProvider());
      }
    }

    private static final class GetRecaptchaTypeProviderProvider implements Provider<IRecaptchaTypeProvider> {
      private final ILoginDependencies iLoginDependencies;

      GetRecaptchaTypeProviderProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IRecaptchaTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getRecaptchaTypeProvider());
      }
    }

    /**
     * Used only by the URL-init view model factory.
     */
    private static final class GetABTestingEventLoggerProvider implements Provider<IABTestingEventLogger> {
      private final ILoginDependencies iLoginDependencies;

      GetABTestingEventLoggerProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IABTestingEventLogger get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getABTestingEventLogger());
      }
    }

    /**
     * Provider form of the URL-init navigator for the URL-init view model; fragment injection
     * calls the same getter directly.
     */
    private static final class GetUrlUnitNavigatorProvider implements Provider<IUrlInitNavigator> {
      private final ILoginDependencies iLoginDependencies;

      GetUrlUnitNavigatorProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IUrlInitNavigator get() {
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getUrlUnitNavigator());
      }
    }

    /**
     * Used only by the URL-init view model, which receives the password-reset link error source
     * through it.
     */
    private static final class GetPasswordResetLinkErrorObservableProvider implements Provider<IPasswordResetLinkErrorObservable> {
      private final ILoginDependencies iLoginDependencies;

      GetPasswordResetLinkErrorObservableProvider(ILoginDependencies iLoginDependencies) {
        this.iLoginDependencies = iLoginDependencies;
      }

      @Override
      public IPasswordResetLinkErrorObservable get() {
        // As with every wrapper, a null result from the dependencies throws NullPointerException
        // here.
        return Preconditions.checkNotNullFromComponent(iLoginDependencies.getPasswordResetLinkErrorObservable());
      }
    }
  }
}
