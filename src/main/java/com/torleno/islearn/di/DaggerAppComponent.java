/*
 * Wires the app's dependency graph for a Dagger component: a Builder collects an application
 * Context and an IUIContextProvider, creates a fresh instance of every module, and hands them to
 * AppComponentImpl. The implementation's constructor stores the modules and then runs initialize,
 * which builds a chain of Providers in dependency order; most are wrapped in DoubleCheck so each
 * object is created once per component on first request and then shared. The public getters either
 * read one of those cached providers or call a module's factory method directly on every call, so
 * only the provider-backed getters hand out a per-component shared object from this class.
 */
package com.torleno.islearn.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torleno.islearn.app.LearnApplicationLifecycleObserver;
import com.torleno.islearn.app.LearnApplicationLifecycleObserver_Factory;
import com.torleno.islearn.core_ui_kit.IUIContextProvider;
import com.torleno.islearn.corecontent.domain.IContentCompletionObserver;
import com.torleno.islearn.corecontent.domain.IContentSettings;
import com.torleno.islearn.corecontent.domain.file.FilesProvider;
import com.torleno.islearn.corecontent.repository.content.ContentFilesMigrationHelper;
import com.torleno.islearn.corefeature.IAppLanguageProvider;
import com.torleno.islearn.corefeature.IAppLaunchMethodProvider;
import com.torleno.islearn.coreobjectbox.migration.ObjectBoxMigration;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider;
import com.torleno.islearn.coreui.ui.view.ILauncherIconProvider;
import com.torleno.islearn.coreutils.IAppStoreNavigator;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.permissions.PermissionsSettings;
import com.torleno.islearn.di.factories.CentrifugeConnectorFactory;
import com.torleno.islearn.di.factories.CentrifugeConnectorFactory_Factory;
import com.torleno.islearn.di.modules.AnalyticModule;
import com.torleno.islearn.di.modules.AnalyticModule_AbExperimentsFeatureToggleProviderFactory;
import com.torleno.islearn.di.modules.AnalyticModule_AbTestingEventLoggerFactory;
import com.torleno.islearn.di.modules.AnalyticModule_AnalyticsLoggerFactory;
import com.torleno.islearn.di.modules.AnalyticModule_EmptyListImageFeatureToggleFactory;
import com.torleno.islearn.di.modules.AnalyticModule_EventAnalyticsLoggerFactory;
import com.torleno.islearn.di.modules.AnalyticModule_UserAnalyticsLoggerFactory;
import com.torleno.islearn.di.modules.CommonModule;
import com.torleno.islearn.di.modules.CommonModule_AppUpdateHandlerFactory;
import com.torleno.islearn.di.modules.CommonModule_AvatarChangeFragmentProviderFactory;
import com.torleno.islearn.di.modules.CommonModule_ContentCompletionObserverFactory;
import com.torleno.islearn.di.modules.CommonModule_FileLoaderFactory;
import com.torleno.islearn.di.modules.CommonModule_NotificationFeatureHandlerFactory;
import com.torleno.islearn.di.modules.CommonModule_NotificationsMigrationFactory;
import com.torleno.islearn.di.modules.CommonModule_ProfileFormPushFeatureHandlerFactory;
import com.torleno.islearn.di.modules.CommonModule_RatingRepositoryFactory;
import com.torleno.islearn.di.modules.CommonModule_ReactionsVibratorFactory;
import com.torleno.islearn.di.modules.CommonModule_RefreshProfileUseCaseFactory;
import com.torleno.islearn.di.modules.CommonModule_SimpleAudioPlayerFactory;
import com.torleno.islearn.di.modules.DownloaderModule;
import com.torleno.islearn.di.modules.DownloaderModule_DownloadProgressEngineFactory;
import com.torleno.islearn.di.modules.DownloaderModule_DownloadStorageFactory;
import com.torleno.islearn.di.modules.DownloaderModule_DownloaderFactory;
import com.torleno.islearn.di.modules.DownloaderModule_FileRepositoryFactory;
import com.torleno.islearn.di.modules.EventsModule;
import com.torleno.islearn.di.modules.EventsModule_CatalogEventListFilterFragmentProviderFactory;
import com.torleno.islearn.di.modules.EventsModule_CatalogEventListFragmentProviderFactory;
import com.torleno.islearn.di.modules.EventsModule_EventListFilterProviderFactory;
import com.torleno.islearn.di.modules.EventsModule_TrainingTypesUpdaterFactory;
import com.torleno.islearn.di.modules.NetworkModule;
import com.torleno.islearn.di.modules.NetworkModule_HttpClientFactory;
import com.torleno.islearn.di.modules.NetworkModule_NetworkStateObservableFactory;
import com.torleno.islearn.di.modules.NetworkModule_NetworkStateProviderFactory;
import com.torleno.islearn.di.modules.NetworkModule_RequestWrapperFactory;
import com.torleno.islearn.di.modules.ObjectBoxModule;
import com.torleno.islearn.di.modules.ObjectBoxModule_BoxStoreFactory;
import com.torleno.islearn.di.modules.ObjectBoxModule_ContentFilesMigrationFactory;
import com.torleno.islearn.di.modules.ObjectBoxModule_ObjectBoxMigrationFactory;
import com.torleno.islearn.di.modules.ReviewAppModule;
import com.torleno.islearn.di.modules.ReviewAppModule_AddViewedCertificateUseCaseFactory;
import com.torleno.islearn.di.modules.ReviewAppModule_IncCompletedCourseCountUseCaseFactory;
import com.torleno.islearn.di.modules.ReviewAppModule_ReviewAppViewFactory;
import com.torleno.islearn.di.modules.ReviewAppModule_ReviewAppViewModelFactory;
import com.torleno.islearn.di.modules.ReviewAppModule_SetIsAfterCompletedCourseUseCaseFactory;
import com.torleno.islearn.di.modules.SupervisorDashboardModule;
import com.torleno.islearn.di.modules.SupervisorDashboardModule_DashboardSessionListUpdaterFactory;
import com.torleno.islearn.di.modules.SupervisorDashboardModule_DashboardSynchronizerFactory;
import com.torleno.islearn.di.modules.UtilsModule;
import com.torleno.islearn.di.modules.UtilsModule_AccountFeedbackEmailProviderFactory;
import com.torleno.islearn.di.modules.UtilsModule_AccountInfoSettingsFactory;
import com.torleno.islearn.di.modules.UtilsModule_AppLanguageProviderFactory;
import com.torleno.islearn.di.modules.UtilsModule_AppLaunchMethodProviderFactory;
import com.torleno.islearn.di.modules.UtilsModule_AppStoreNavigatorFactory;
import com.torleno.islearn.di.modules.UtilsModule_ApplicationSettingsFactory;
import com.torleno.islearn.di.modules.UtilsModule_ContentFilesProviderFactory;
import com.torleno.islearn.di.modules.UtilsModule_ContentSettingsFactory;
import com.torleno.islearn.di.modules.UtilsModule_CoroutineContextProviderFactory;
import com.torleno.islearn.di.modules.UtilsModule_ForegroundFlowFactory;
import com.torleno.islearn.di.modules.UtilsModule_GatewayMapperFactory;
import com.torleno.islearn.di.modules.UtilsModule_InsetsProviderFactory;
import com.torleno.islearn.di.modules.UtilsModule_LauncherIconProviderFactory;
import com.torleno.islearn.di.modules.UtilsModule_OriginalAppFeatureToggleFactory;
import com.torleno.islearn.di.modules.UtilsModule_PermissionsSettingsFactory;
import com.torleno.islearn.di.modules.UtilsModule_RemoteConfigFactory;
import com.torleno.islearn.di.modules.UtilsModule_StoreFactoryFactory;
import com.torleno.islearn.di.modules.UtilsModule_ThemeSettingsFactory;
import com.torleno.islearn.di.modules.UtilsModule_UserFieldFormatterFactory;
import com.torleno.islearn.di.modules.UtilsModule_UserLeaveStatusMapperFactory;
import com.torleno.islearn.di.modules.UtilsModule_UserLeaveStatusUiMapperFactory;
import com.torleno.islearn.domain.IApplicationSettings;
import com.torleno.islearn.domain.UserAnalyticsLogger;
import com.torleno.islearn.feature_account_api.domain.account.IAccountFeedbackEmailProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;
import com.torleno.islearn.feature_account_impl.domain.account.AccountInfoSettings;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle;
import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider;
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger;
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger;
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsLoggerStackTraceDecorator;
import com.torleno.islearn.feature_analytics_impl.domain.FirebaseAnalyticsLogger;
import com.torleno.islearn.feature_analytics_impl.domain.FirebaseAnalyticsLogger_Factory;
import com.torleno.islearn.feature_app_links_api.ILinkHandler;
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;
import com.torleno.islearn.feature_app_links_impl.di.AppLinksApiModule;
import com.torleno.islearn.feature_app_links_impl.di.AppLinksApiModule_LinkHandlerFactory;
import com.torleno.islearn.feature_app_links_impl.di.AppLinksApiModule_TextViewInternalLinkHandlerFactory;
import com.torleno.islearn.feature_audio_player.ISimpleAudioPlayer;
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider;
import com.torleno.islearn.feature_birthdays_api.IBirthdayFeatureHandler;
import com.torleno.islearn.feature_comments_api.IReactionsVibrator;
import com.torleno.islearn.feature_course_reviews_api.IRatingRepository;
import com.torleno.islearn.feature_downloader_api.IDownloadProgressEngine;
import com.torleno.islearn.feature_downloader_api.IDownloadStorage;
import com.torleno.islearn.feature_downloader_api.IDownloader;
import com.torleno.islearn.feature_downloader_api.IFileRepository;
import com.torleno.islearn.feature_events_api.ICatalogEventListFilterFragmentProvider;
import com.torleno.islearn.feature_events_api.ICatalogEventListFragmentProvider;
import com.torleno.islearn.feature_events_api.filters.IEventListFilterProvider;
import com.torleno.islearn.feature_events_api.types.ITrainingTypesUpdater;
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader;
import com.torleno.islearn.feature_messaging_api.IChatOpener;
import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider;
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage;
import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher;
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager;
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener;
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.di.GroupChatMessagingApiModule;
import com.torleno.islearn.feature_messaging_group_chat.di.GroupChatMessagingApiModule_EmployeesPagerFactory;
import com.torleno.islearn.feature_messaging_group_chat.di.GroupChatMessagingApiModule_GroupChatFragmentProviderFactory;
import com.torleno.islearn.feature_messaging_group_chat.di.GroupChatMessagingApiModule_GroupChatListLocalStorageFactory;
import com.torleno.islearn.feature_messaging_group_chat.di.GroupChatMessagingApiModule_GroupChatUpdatesListenerFactory;
import com.torleno.islearn.feature_messaging_group_chat.di.GroupChatMessagingApiModule_RefreshGroupChatMembersUseCaseFactory;
import com.torleno.islearn.feature_messaging_impl.di.MessagingApiModule;
import com.torleno.islearn.feature_messaging_impl.di.MessagingApiModule_ChatListRefresherFactory;
import com.torleno.islearn.feature_messaging_impl.di.MessagingApiModule_ChatOpenerFactory;
import com.torleno.islearn.feature_new_employees_api.IProfileFormPushFeatureHandler;
import com.torleno.islearn.feature_on_the_job_training_api.ISessionListUpdater;
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus;
import com.torleno.islearn.feature_org_chart_impl.di.OrgChartApiModule;
import com.torleno.islearn.feature_org_chart_impl.di.OrgChartApiModule_EmployeeListAdapterFactoryFactory;
import com.torleno.islearn.feature_org_chart_impl.di.OrgChartApiModule_FilterIdsFactoryFactory;
import com.torleno.islearn.feature_org_chart_impl.di.OrgChartApiModule_OrgChartEventBusFactory;
import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler;
import com.torleno.islearn.feature_password_reset_api.IResetPasswordUseCase;
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordApiModule;
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordApiModule_ResetPasswordLinkHandlerFactory;
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordApiModule_ResetPasswordUseCaseFactory;
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase;
import com.torleno.islearn.feature_privacy_policy_impl.di.PrivacyPolicyApiModule;
import com.torleno.islearn.feature_privacy_policy_impl.di.PrivacyPolicyApiModule_CheckPrivacyPolicyUseCaseFactory;
import com.torleno.islearn.feature_privacy_policy_impl.di.PrivacyPolicyApiModule_OfflineAcceptedPrivacyPolicyAutoSenderFactory;
import com.torleno.islearn.feature_privacy_policy_impl.infrastructure.OfflineAcceptedPrivacyPolicyAutoSender;
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase;
import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper;
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory;
import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory;
import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider;
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper;
import com.torleno.islearn.feature_public_profile_impl.di.PublicProfileApiModule;
import com.torleno.islearn.feature_public_profile_impl.di.PublicProfileApiModule_PublicProfileFragmentProviderFactory;
import com.torleno.islearn.feature_public_profile_impl.di.PublicProfileApiModule_UserFieldStringMapperFactory;
import com.torleno.islearn.feature_push_notifications_api.INotificationsMigration;
import com.torleno.islearn.feature_review_app_api.IAddViewedCertificateUseCase;
import com.torleno.islearn.feature_review_app_api.IIncCompletedCourseCountUseCase;
import com.torleno.islearn.feature_review_app_api.IReviewAppView;
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel;
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer;
import com.torleno.islearn.feature_supervisor_dashboard_api.IGatewayMapper;
import com.torleno.islearn.feature_terms_of_use.di.TermsOfUserApiModule;
import com.torleno.islearn.feature_terms_of_use.di.TermsOfUserApiModule_OpenComplaintCreationUseCaseFactory;
import com.torleno.islearn.feature_terms_of_use.di.TermsOfUserApiModule_TermsOfUseFeatureToggleFactory;
import com.torleno.islearn.feature_terms_of_use.di.TermsOfUserApiModule_TermsOfUseStringProviderFactory;
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseFeatureToggle;
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider;
import com.torleno.islearn.platform_services_common.inAppUpdate.IAppUpdateHandler;
import com.torleno.islearn.settings.domain.IMutableThemeSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import okhttp3.OkHttpClient;

/**
 * Entry point for the component; it is never instantiated itself, and callers obtain the graph
 * only through builder() and the Builder's build().
 */
public final class DaggerAppComponent {
   /**
    * Private constructor so the class serves only as a holder for the static builder() method and
    * the nested types.
    */
   private DaggerAppComponent() {
   }

   /**
    * Returns a new, empty Builder on each call; context and uiContextProvider must both be set on
    * it before build() succeeds.
    */
   public static AppComponent.Builder builder() {
      return new DaggerAppComponent.Builder();
   }

   /**
    * Holds the modules, the two bound instances and the providers for one built graph; every
    * getter reads from this state, so two components built separately share nothing.
    */
   private static final class AppComponentImpl extends AppComponent {
      /**
       * Bound instance supplied through the Builder and returned as-is by getUiContextProvider; no
       * provider wraps it.
       */
      private final IUIContextProvider uiContextProvider;
      private final GroupChatMessagingApiModule groupChatMessagingApiModule;
      private final ResetPasswordApiModule resetPasswordApiModule;
      private final SupervisorDashboardModule supervisorDashboardModule;
      private final MessagingApiModule messagingApiModule;
      private final ReviewAppModule reviewAppModule;
      private final PrivacyPolicyApiModule privacyPolicyApiModule;
      /**
       * Application Context from the Builder; getters that need a Context pass this field straight
       * to module methods instead of going through contextProvider.
       */
      private final Context context;
      private final PublicProfileApiModule publicProfileApiModule;
      private final CommonModule commonModule;
      private final TermsOfUserApiModule termsOfUserApiModule;
      private final NetworkModule networkModule;
      private final EventsModule eventsModule;
      private final DownloaderModule downloaderModule;
      private final AppLinksApiModule appLinksApiModule;
      private final OrgChartApiModule orgChartApiModule;
      private final UtilsModule utilsModule;
      private final AnalyticModule analyticModule;
      /**
       * Self reference kept alongside the other fields; the shown getters all use this directly
       * instead.
       */
      private final AppComponentImpl appComponentImpl = this;
      /**
       * Providers below are assigned only in initialize, which the constructor calls last, so none
       * of them is null once construction returns.
       */
      private Provider<NetworkStateObservable> networkStateObservableProvider;
      /**
       * Wraps the bound Context so provider-based factories can depend on it; set inside the first
       * statement of initialize, before any other provider reads it.
       */
      private Provider<Context> contextProvider;
      private Provider<INetworkStateProvider> networkStateProvider;
      private Provider<BoxStore> boxStoreProvider;
      private Provider<ObjectBoxMigration> objectBoxMigrationProvider;
      private Provider<IAppStoreNavigator> appStoreNavigatorProvider;
      private Provider<IAppUpdateHandler> appUpdateHandlerProvider;
      private Provider<IContentSettings> contentSettingsProvider;
      private Provider<IMutableThemeSettings> themeSettingsProvider;
      private Provider<ILauncherIconProvider> launcherIconProvider;
      /**
       * Unlike most providers here this one is not wrapped in DoubleCheck, so each get() asks the
       * module again; the cached objects that depend on it call get() once when they are created.
       */
      private Provider<IAnalyticsLogger> analyticsLoggerProvider;
      private Provider<ContentFilesMigrationHelper> contentFilesMigrationProvider;
      private Provider<LearnApplicationLifecycleObserver> learnApplicationLifecycleObserverProvider;
      private Provider<Flow<Boolean>> foregroundFlowProvider;
      /**
       * Also left without DoubleCheck, so each get() goes back to the module's factory;
       * getCoroutineContextProvider likewise calls the module directly.
       */
      private Provider<CoroutineContextProvider> coroutineContextProvider;
      private Provider<OkHttpClient> httpClientProvider;
      private Provider<IOriginalAppFeatureToggle> originalAppFeatureToggleProvider;
      private Provider<IUserFieldFormatter> userFieldFormatterProvider;
      private Provider<PermissionsSettings> permissionsSettingsProvider;
      /**
       * Cached logger instance that backs the stack-trace decorator; it is created on the first
       * decorator request, not during initialize.
       */
      private Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider;
      private Provider<IAppLanguageProvider> appLanguageProvider;
      private Provider<AccountInfoSettings> accountInfoSettingsProvider;
      private Provider<IApplicationSettings> applicationSettingsProvider;
      /**
       * Cached factory built from the coroutine context provider and the analytics logger
       * provider, both of which must already be assigned when this field is set.
       */
      private Provider<CentrifugeConnectorFactory> centrifugeConnectorFactoryProvider;

      /**
       * Takes every module plus the two bound instances; the Builder passes new module objects, so
       * each built component owns its modules.
       */
      private AppComponentImpl(AnalyticModule analyticModule, NetworkModule networkModule, ObjectBoxModule objectBoxModule, UtilsModule utilsModule, AppLinksApiModule appLinksApiModule, ResetPasswordApiModule resetPasswordApiModule, ReviewAppModule reviewAppModule, DownloaderModule downloaderModule, PrivacyPolicyApiModule privacyPolicyApiModule, EventsModule eventsModule, CommonModule commonModule, SupervisorDashboardModule supervisorDashboardModule, OrgChartApiModule orgChartApiModule, PublicProfileApiModule publicProfileApiModule, TermsOfUserApiModule termsOfUserApiModule, MessagingApiModule messagingApiModule, GroupChatMessagingApiModule groupChatMessagingApiModule, Context context, IUIContextProvider uiContextProvider) {
         // Module fields are stored before initialize runs because later getters read them;
         // objectBoxModule is not kept as a field and is only used while wiring the providers.
         this.appLinksApiModule = appLinksApiModule;
         this.analyticModule = analyticModule;
         this.context = context;
         this.utilsModule = utilsModule;
         this.termsOfUserApiModule = termsOfUserApiModule;
         this.privacyPolicyApiModule = privacyPolicyApiModule;
         this.reviewAppModule = reviewAppModule;
         this.commonModule = commonModule;
         this.resetPasswordApiModule = resetPasswordApiModule;
         this.networkModule = networkModule;
         this.publicProfileApiModule = publicProfileApiModule;
         this.orgChartApiModule = orgChartApiModule;
         this.supervisorDashboardModule = supervisorDashboardModule;
         this.downloaderModule = downloaderModule;
         this.eventsModule = eventsModule;
         this.groupChatMessagingApiModule = groupChatMessagingApiModule;
         this.uiContextProvider = uiContextProvider;
         this.messagingApiModule = messagingApiModule;
         // Must run after the field assignments above and is the last step, so that every provider
         // field is set before any getter can be called.
         this.initialize(analyticModule, networkModule, objectBoxModule, utilsModule, appLinksApiModule, resetPasswordApiModule, reviewAppModule, downloaderModule, privacyPolicyApiModule, eventsModule, commonModule, supervisorDashboardModule, orgChartApiModule, publicProfileApiModule, termsOfUserApiModule, messagingApiModule, groupChatMessagingApiModule, context, uiContextProvider);
      }

      /**
       * Builds a new decorator on every call around the single cached FirebaseAnalyticsLogger;
       * used by the feature-toggle and A/B-testing getters, so it relies on initialize having set
       * firebaseAnalyticsLoggerProvider.
       */
      private AnalyticsLoggerStackTraceDecorator analyticsLoggerStackTraceDecorator() {
         return new AnalyticsLoggerStackTraceDecorator(this.firebaseAnalyticsLoggerProvider.get());
      }

      /**
       * Builds the providers in dependency order, so each line may only use fields assigned on
       * earlier lines; moving a line above one of its inputs would pass a null provider into a
       * factory. The raw Provider cast on the first line is what the unchecked-warning suppression
       * covers.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final AnalyticModule analyticModule, NetworkModule networkModule, ObjectBoxModule objectBoxModule, final UtilsModule utilsModule, final AppLinksApiModule appLinksApiModule, final ResetPasswordApiModule resetPasswordApiModule, final ReviewAppModule reviewAppModule, final DownloaderModule downloaderModule, final PrivacyPolicyApiModule privacyPolicyApiModule, final EventsModule eventsModule, final CommonModule commonModule, final SupervisorDashboardModule supervisorDashboardModule, final OrgChartApiModule orgChartApiModule, final PublicProfileApiModule publicProfileApiModule, final TermsOfUserApiModule termsOfUserApiModule, final MessagingApiModule messagingApiModule, final GroupChatMessagingApiModule groupChatMessagingApiModule, Context context, IUIContextProvider uiContextProvider) {
         // Assigns contextProvider inside the argument expression, so the Context wrapper exists
         // before the network state observable and every later factory that takes
         // this.contextProvider.
         this.networkStateObservableProvider = DoubleCheck.provider(NetworkModule_NetworkStateObservableFactory.create(networkModule, (Provider)(this.contextProvider = InstanceFactory.create(context))));
         // The network state provider is built on top of the cached observable, so both getters
         // that expose network state read from the same underlying observable instance.
         this.networkStateProvider = DoubleCheck.provider(NetworkModule_NetworkStateProviderFactory.create(networkModule, this.networkStateObservableProvider));
         // The BoxStore is cached per component; the ObjectBox migration and the content-files
         // migration below both receive this same provider, so they work against one store.
         this.boxStoreProvider = DoubleCheck.provider(ObjectBoxModule_BoxStoreFactory.create(objectBoxModule, this.contextProvider));
         // Depends on boxStoreProvider from the line above, which is why the store must be wired
         // first.
         this.objectBoxMigrationProvider = DoubleCheck.provider(ObjectBoxModule_ObjectBoxMigrationFactory.create(objectBoxModule, this.contextProvider, this.boxStoreProvider));
         // This and the next four lines only need the Context, so their relative order does not
         // matter; each is cached on first use.
         this.appStoreNavigatorProvider = DoubleCheck.provider(UtilsModule_AppStoreNavigatorFactory.create(utilsModule, this.contextProvider));
         this.appUpdateHandlerProvider = DoubleCheck.provider(CommonModule_AppUpdateHandlerFactory.create(commonModule, this.contextProvider));
         this.contentSettingsProvider = DoubleCheck.provider(UtilsModule_ContentSettingsFactory.create(utilsModule, this.contextProvider));
         this.themeSettingsProvider = DoubleCheck.provider(UtilsModule_ThemeSettingsFactory.create(utilsModule, this.contextProvider));
         this.launcherIconProvider = DoubleCheck.provider(UtilsModule_LauncherIconProviderFactory.create(utilsModule, this.contextProvider));
         // Left uncached on purpose of the graph as shown: getAnalyticsLogger also bypasses this
         // provider and calls the module method directly with the raw Context.
         this.analyticsLoggerProvider = AnalyticModule_AnalyticsLoggerFactory.create(analyticModule, this.contextProvider);
         // Needs the Context, the analytics logger and the shared BoxStore, so it must follow
         // lines that set boxStoreProvider and analyticsLoggerProvider.
         this.contentFilesMigrationProvider = DoubleCheck.provider(ObjectBoxModule_ContentFilesMigrationFactory.create(objectBoxModule, this.contextProvider, this.analyticsLoggerProvider, this.boxStoreProvider));
         // The lifecycle observer has no module and no inputs; caching it means
         // getAppLifecycleObserver and the foreground flow below see the same observer.
         this.learnApplicationLifecycleObserverProvider = DoubleCheck.provider(LearnApplicationLifecycleObserver_Factory.create());
         // The foreground flow is derived from the cached lifecycle observer, so it must be wired
         // after that observer and before the language provider that consumes it.
         this.foregroundFlowProvider = DoubleCheck.provider(UtilsModule_ForegroundFlowFactory.create(utilsModule, this.learnApplicationLifecycleObserverProvider));
         // Uncached provider; the Centrifuge connector factory on the last line of this method
         // captures it.
         this.coroutineContextProvider = UtilsModule_CoroutineContextProviderFactory.create(utilsModule);
         // The OkHttpClient is cached, so every caller of getHttpClient within one component
         // shares one client.
         this.httpClientProvider = DoubleCheck.provider(NetworkModule_HttpClientFactory.create(networkModule, this.contextProvider));
         this.originalAppFeatureToggleProvider = DoubleCheck.provider(UtilsModule_OriginalAppFeatureToggleFactory.create(utilsModule, this.contextProvider));
         // The language provider depends on the foreground flow, so the flow's provider must
         // already be set; the formatter on the next line depends on this one in turn.
         this.appLanguageProvider = DoubleCheck.provider(UtilsModule_AppLanguageProviderFactory.create(utilsModule, this.contextProvider, this.foregroundFlowProvider));
         // Chained after appLanguageProvider; the cached formatter holds the language provider it
         // received when first created.
         this.userFieldFormatterProvider = DoubleCheck.provider(UtilsModule_UserFieldFormatterFactory.create(utilsModule, this.contextProvider, this.appLanguageProvider));
         this.permissionsSettingsProvider = DoubleCheck.provider(UtilsModule_PermissionsSettingsFactory.create(utilsModule, this.contextProvider));
         // Only needs the Context; it feeds analyticsLoggerStackTraceDecorator rather than any
         // other provider in this method.
         this.firebaseAnalyticsLoggerProvider = DoubleCheck.provider(FirebaseAnalyticsLogger_Factory.create(this.contextProvider));
     
      // Built from the utils module alone, with no Context dependency, and cached per component.
      this.accountInfoSettingsProvider = DoubleCheck.provider(UtilsModule_AccountInfoSettingsFactory.create(utilsModule));
     
      // Cached application settings built from the utils module and the Context.
      this.applicationSettingsProvider = DoubleCheck.provider(UtilsModule_ApplicationSettingsFactory.create(utilsModule, this.contextProvider));
     
      // Uses the bare fields coroutineContextProvider and analyticsLoggerProvider, so this line
      // must stay after both are assigned; the factory itself is cached, so those providers are
      // read only when it is first created.
      this.centrifugeConnectorFactoryProvider = DoubleCheck.provider(CentrifugeConnectorFactory_Factory.create(coroutineContextProvider, analyticsLoggerProvider));
      }

      /**
       * Calls the module on every request; nothing is cached by the component here.
       */
      public ILinkHandler getLinkHandler() {
         return AppLinksApiModule_LinkHandlerFactory.linkHandler(this.appLinksApiModule);
      }

      /**
       * Returns the cached network state provider, which wraps the same observable that
       * getNetworkStateObservable returns.
       */
      public INetworkStateProvider getNetworkStateProvider() {
         return this.networkStateProvider.get();
      }

      /**
       * Bypasses analyticsLoggerProvider and calls the module with the stored Context on each
       * call; whether callers get one shared logger depends on the module.
       */
      public IAnalyticsLogger getAnalyticsLogger() {
         return AnalyticModule_AnalyticsLoggerFactory.analyticsLogger(this.analyticModule, this.context);
      }

      /**
       * Returns the per-component BoxStore that the migrations also use.
       */
      public BoxStore getBoxStore() {
         return this.boxStoreProvider.get();
      }

      /**
       * Calls the module directly on each request, matching the uncached coroutineContextProvider
       * field.
       */
      public CoroutineContextProvider getCoroutineContextProvider() {
         return UtilsModule_CoroutineContextProviderFactory.coroutineContextProvider(this.utilsModule);
      }

      /**
       * Returns the bound Context itself; getContext and provideApplicationContext return the same
       * object.
       */
      public Context getApplicationContext() {
         return this.context;
      }

      /**
       * Cached theme settings; every caller within one component gets the same object.
       */
      public IMutableThemeSettings getThemeSettings() {
         return this.themeSettingsProvider.get();
      }

      /**
       * This and the remaining module-backed getters below call their module's factory method on
       * every request, so any sharing is decided by the module.
       */
      public ITermsOfUseFeatureToggle getTermsOfUseFeatureToggle() {
         return TermsOfUserApiModule_TermsOfUseFeatureToggleFactory.termsOfUseFeatureToggle(this.termsOfUserApiModule);
      }

      public ILauncherIconProvider getLauncherIconProvider() {
         return this.launcherIconProvider.get();
      }

      public ITermsOfUseStringProvider getTermsOfUseStringProvider() {
         return TermsOfUserApiModule_TermsOfUseStringProviderFactory.termsOfUseStringProvider(this.termsOfUserApiModule);
      }

      /**
       * Needs only the utils module; no Context is passed.
       */
      public IAccountFeedbackEmailProvider getAccountFeedbackEmailProvider() {
         return UtilsModule_AccountFeedbackEmailProviderFactory.accountFeedbackEmailProvider(this.utilsModule);
      }

      /**
       * Passes the stored Context directly, not the contextProvider wrapper.
       */
      public IUserLeaveStatusUiMapper getUserLeaveStatusUiMapper() {
         return UtilsModule_UserLeaveStatusUiMapperFactory.userLeaveStatusUiMapper(this.utilsModule, this.context);
      }

      public ICheckPrivacyPolicyUseCase getCheckPrivacyPolicyUseCase() {
         return PrivacyPolicyApiModule_CheckPrivacyPolicyUseCaseFactory.checkPrivacyPolicyUseCase(this.privacyPolicyApiModule);
      }

      public IAddViewedCertificateUseCase getAddViewedCertificateUseCase() {
         return ReviewAppModule_AddViewedCertificateUseCaseFactory.addViewedCertificateUseCase(this.reviewAppModule);
      }

      public IAvatarChangeFragmentProvider getAvatarChangeFragmentProvider() {
         return CommonModule_AvatarChangeFragmentProviderFactory.avatarChangeFragmentProvider(this.commonModule);
      }

      public IReviewAppViewModel getReviewAppViewModel() {
         return ReviewAppModule_ReviewAppViewModelFactory.reviewAppViewModel(this.reviewAppModule);
      }

      public IReviewAppView getReviewAppView() {
         return ReviewAppModule_ReviewAppViewFactory.reviewAppView(this.reviewAppModule);
      }

      /**
       * Builds a new stack-trace decorator around the cached Firebase logger for each call and
       * passes it to the module.
       */
      public IEmptyListImageFeatureToggle getEmptyListImageFeatureToggle() {
         return AnalyticModule_EmptyListImageFeatureToggleFactory.emptyListImageFeatureToggle(this.analyticModule, this.analyticsLoggerStackTraceDecorator());
      }

      /**
       * Returns the same cached observable that backs getNetworkStateProvider.
       */
      public NetworkStateObservable getNetworkStateObservable() {
         return this.networkStateObservableProvider.get();
      }

      /**
       * Cached flow derived from the lifecycle observer, so all callers observe one flow per
       * component.
       */
      public Flow<Boolean> getForegroundFlow() {
         return this.foregroundFlowProvider.get();
      }

      public IResetPasswordUseCase getResetPasswordUseCase() {
         return ResetPasswordApiModule_ResetPasswordUseCaseFactory.resetPasswordUseCase(this.resetPasswordApiModule);
      }

      /**
       * Same module call as getAnalyticsEventsLogger, so the two getters produce their value the
       * same way.
       */
      public IAnalyticsEventsLogger getEventAnalyticsLogger() {
         return AnalyticModule_EventAnalyticsLoggerFactory.eventAnalyticsLogger(this.analyticModule);
      }

      /**
       * Returns the cached client created from the network module and the Context.
       */
      public OkHttpClient getHttpClient() {
         return this.httpClientProvider.get();
      }

      public IOriginalAppFeatureToggle getOriginalAppFeatureToggle() {
         return this.originalAppFeatureToggleProvider.get();
      }

      /**
       * Creates the wrapper through the module on every call, combining the cached network state
       * provider with the logger from getAnalyticsLogger, which itself is obtained fresh from the
       * module each time.
       */
      public RequestWrapper getRequestWrapper() {
         return NetworkModule_RequestWrapperFactory.requestWrapper(this.networkModule, this.networkStateProvider.get(), this.getAnalyticsLogger());
      }

      public IUserLeaveStatusMapper getUserLeaveStatusMapper() {
         return UtilsModule_UserLeaveStatusMapperFactory.userLeaveStatusMapper(this.utilsModule);
      }

      /**
       * Same module call as getEventAnalyticsLogger.
       */
      public IAnalyticsEventsLogger getAnalyticsEventsLogger() {
         return AnalyticModule_EventAnalyticsLoggerFactory.eventAnalyticsLogger(this.analyticModule);
      }

      public IOpenComplaintCreationUseCase getOpenComplaintCreationUseCase() {
         return TermsOfUserApiModule_OpenComplaintCreationUseCaseFactory.openComplaintCreationUseCase(this.termsOfUserApiModule);
      }

      /**
       * Cached formatter that was built with the app language provider.
       */
      public IUserFieldFormatter getUserFieldFormatter() {
         return this.userFieldFormatterProvider.get();
      }

      public IPublicProfileFragmentProvider getPublicProfileFragmentProvider() {
         return PublicProfileApiModule_PublicProfileFragmentProviderFactory.publicProfileFragmentProvider(this.publicProfileApiModule);
      }

      public IUserFieldStringMapper getUserFieldStringMapper() {
         return PublicProfileApiModule_UserFieldStringMapperFactory.userFieldStringMapper(this.publicProfileApiModule);
      }

      /**
       * Returns the bound Context, the same object as getApplicationContext.
       */
      public Context getContext() {
         return this.context;
      }

      public IResetPasswordLinkHandler getResetPasswordLinkHandler() {
         return ResetPasswordApiModule_ResetPasswordLinkHandlerFactory.resetPasswordLinkHandler(this.resetPasswordApiModule);
      }

      /**
       * Calls the module on each request with no Context input.
       */
      public IAppLaunchMethodProvider getAppLaunchMethodProvider() {
         return UtilsModule_AppLaunchMethodProviderFactory.appLaunchMethodProvider(this.utilsModule);
      }

      /**
       * Cached update handler built from the Context.
       */
      public IAppUpdateHandler getAppUpdateHandler() {
         return this.appUpdateHandlerProvider.get();
      }

      /**
       * Same module call as getInternalLinkHandler.
       */
      public ITextViewInternalLinkHandler getTextViewInternalLinkHandler() {
         return AppLinksApiModule_TextViewInternalLinkHandlerFactory.textViewInternalLinkHandler(this.appLinksApiModule);
      }

      public IInsetsProvider getInsetsProvider() {
         return UtilsModule_InsetsProviderFactory.insetsProvider(this.utilsModule);
      }

      /**
       * Third accessor for the bound Context, alongside getContext and getApplicationContext.
       */
      public Context provideApplicationContext() {
         return this.context;
      }

      /**
       * Constructs a new date provider on every call; no module or provider is involved.
       */
      public com.torleno.islearn.coreutils.time.IThreeTenDateProvider provideThreeTenDateProvider() {
         return new com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider();
      }

      public IBirthdayFeatureHandler getNotificationFeatureHandler() {
         return CommonModule_NotificationFeatureHandlerFactory.notificationFeatureHandler(this.commonModule);
      }

      /**
       * Returns the cached language provider that also feeds the user field formatter.
       */
      public IAppLanguageProvider getAppLanguageProvider() {
         return appLanguageProvider.get();
      }

      public IRefreshProfileUseCase getRefreshProfileUseCase() {
         return CommonModule_RefreshProfileUseCaseFactory.refreshProfileUseCase(this.commonModule);
      }

      public IFileLoader getFileLoader() {
         return CommonModule_FileLoaderFactory.fileLoader(this.commonModule);
      }

      public PermissionsSettings getPermissionsSettings() {
         return this.permissionsSettingsProvider.get();
      }

      public IOrgChartEventBus getOrgChartEventBus() {
         return OrgChartApiModule_OrgChartEventBusFactory.orgChartEventBus(this.orgChartApiModule);
      }

      public IEmployeeListAdapterFactory getEmployeeListAdapterFactory() {
         return OrgChartApiModule_EmployeeListAdapterFactoryFactory.employeeListAdapterFactory(this.orgChartApiModule);
      }

      public IFilterIdsFactory getFilterIdsFactory() {
         return OrgChartApiModule_FilterIdsFactoryFactory.filterIdsFactory(this.orgChartApiModule);
      }

      public IReactionsVibrator getReactionsVibrator() {
         return CommonModule_ReactionsVibratorFactory.reactionsVibrator(this.commonModule);
      }

      public IProfileFormPushFeatureHandler getProfileFormPushFeatureHandler() {
         return CommonModule_ProfileFormPushFeatureHandlerFactory.profileFormPushFeatureHandler(this.commonModule);
      }

      /**
       * Builds a new stack-trace decorator per call around the cached Firebase logger, as
       * getEmptyListImageFeatureToggle does.
       */
      public IABTestingEventLogger getAbTestingEventLogger() {
         return AnalyticModule_AbTestingEventLoggerFactory.abTestingEventLogger(this.analyticModule, this.analyticsLoggerStackTraceDecorator());
      }

      /**
       * Calls the module for each request; MVIKotlin stores created from different calls may use
       * different factories unless the module returns a shared one.
       */
      public StoreFactory getStoreFactory() {
         return UtilsModule_StoreFactoryFactory.storeFactory(this.utilsModule);
      }

      public FirebaseRemoteConfig getRemoteConfig() {
         return UtilsModule_RemoteConfigFactory.remoteConfig(this.utilsModule);
      }

      /**
       * Delegates to getAbTestingEventLogger, so both spellings return a value built the same way.
       */
      public IABTestingEventLogger getABTestingEventLogger() {
         return this.getAbTestingEventLogger();
      }

      public ISimpleAudioPlayer getSimpleAudioPlayer() {
         return CommonModule_SimpleAudioPlayerFactory.simpleAudioPlayer(this.commonModule);
      }

      public IGatewayMapper getGatewayMapper() {
         return UtilsModule_GatewayMapperFactory.gatewayMapper(this.utilsModule);
      }

      public IDashboardSynchronizer getDashboardSynchronizer() {
         return SupervisorDashboardModule_DashboardSynchronizerFactory.dashboardSynchronizer(this.supervisorDashboardModule);
      }

      public ISessionListUpdater getDashboardSessionListUpdater() {
         return SupervisorDashboardModule_DashboardSessionListUpdaterFactory.dashboardSessionListUpdater(this.supervisorDashboardModule);
      }

      public ISetIsAfterCompletedCourseUseCase getSetIsAfterCompletedCourseUseCase() {
         return ReviewAppModule_SetIsAfterCompletedCourseUseCaseFactory.setIsAfterCompletedCourseUseCase(this.reviewAppModule);
      }

      /**
       * This and the other downloader getters call the downloader module directly each time.
       */
      public IFileRepository getFileRepository() {
         return DownloaderModule_FileRepositoryFactory.fileRepository(this.downloaderModule);
      }

      public IIncCompletedCourseCountUseCase getIncCompletedCourseCountUseCase() {
         return ReviewAppModule_IncCompletedCourseCountUseCaseFactory.incCompletedCourseCountUseCase(this.reviewAppModule);
      }

      public IDownloadStorage getDownloadStorage() {
         return DownloaderModule_DownloadStorageFactory.downloadStorage(this.downloaderModule);
      }

      public IDownloader getDownloader() {
         return DownloaderModule_DownloaderFactory.downloader(this.downloaderModule);
      }

      public IDownloadProgressEngine getDownloadProgressEngine() {
         return DownloaderModule_DownloadProgressEngineFactory.downloadProgressEngine(this.downloaderModule);
      }

      public ITrainingTypesUpdater getTrainingTypesUpdater() {
         return EventsModule_TrainingTypesUpdaterFactory.trainingTypesUpdater(this.eventsModule);
      }

      /**
       * Passes the stored Context straight to the module on each call.
       */
      public FilesProvider getContentFilesProvider() {
         return UtilsModule_ContentFilesProviderFactory.contentFilesProvider(this.utilsModule, this.context);
      }

      public ICatalogEventListFragmentProvider getCatalogEventListFragmentProvider() {
         return EventsModule_CatalogEventListFragmentProviderFactory.catalogEventListFragmentProvider(this.eventsModule);
      }

      public ICatalogEventListFilterFragmentProvider getCatalogEventListFilterFragmentProvider() {
         return EventsModule_CatalogEventListFilterFragmentProviderFactory.catalogEventListFilterFragmentProvider(this.eventsModule);
      }

      public IEventListFilterProvider getEventListFilterProvider() {
         return EventsModule_EventListFilterProviderFactory.eventListFilterProvider(this.eventsModule);
      }

      public IRatingRepository getRatingRepository() {
         return CommonModule_RatingRepositoryFactory.ratingRepository(this.commonModule);
      }

      /**
       * Cached content settings built from the Context.
       */
      public IContentSettings getContentSettings() {
         return this.contentSettingsProvider.get();
      }

      public IABExperimentsFeatureToggleProvider getAbExperimentsFeatureToggleProvider() {
         return AnalyticModule_AbExperimentsFeatureToggleProviderFactory.abExperimentsFeatureToggleProvider(this.analyticModule);
      }

      /**
       * Cached navigator built from the Context.
       */
      public IAppStoreNavigator getAppStoreNavigator() {
         return this.appStoreNavigatorProvider.get();
      }

      public IContentCompletionObserver getContentCompletionObserver() {
         return CommonModule_ContentCompletionObserverFactory.contentCompletionObserver(this.commonModule);
      }

      public IGroupChatFragmentProvider getGroupChatFragmentProvider() {
         return GroupChatMessagingApiModule_GroupChatFragmentProviderFactory.groupChatFragmentProvider(this.groupChatMessagingApiModule);
      }

      public IEmployeesPager getEmployeesPager() {
         return GroupChatMessagingApiModule_EmployeesPagerFactory.employeesPager(this.groupChatMessagingApiModule);
      }

      /**
       * Returns the instance given to the Builder unchanged.
       */
      public IUIContextProvider getUiContextProvider() {
         return this.uiContextProvider;
      }

      public IGroupChatListLocalStorage getGroupChatListLocalStorage() {
         return GroupChatMessagingApiModule_GroupChatListLocalStorageFactory.groupChatListLocalStorage(this.groupChatMessagingApiModule);
      }

      public IRefreshGroupChatMembersUseCase getRefreshGroupChatMembersUseCase() {
         return GroupChatMessagingApiModule_RefreshGroupChatMembersUseCaseFactory.refreshGroupChatMembersUseCase(this.groupChatMessagingApiModule);
      }

      public IMessagingUpdatesListener getGroupChatUpdatesListener() {
         return GroupChatMessagingApiModule_GroupChatUpdatesListenerFactory.groupChatUpdatesListener(this.groupChatMessagingApiModule);
      }

      public IChatOpener getChatOpener() {
         return MessagingApiModule_ChatOpenerFactory.chatOpener(this.messagingApiModule);
      }

      /**
       * Same module call as getTextViewInternalLinkHandler.
       */
      public ITextViewInternalLinkHandler getInternalLinkHandler() {
         return AppLinksApiModule_TextViewInternalLinkHandlerFactory.textViewInternalLinkHandler(this.appLinksApiModule);
      }

      /**
       * Returns the cached observer that the foreground flow is built from, so observing it and
       * the flow concern one object.
       */
      public LearnApplicationLifecycleObserver getAppLifecycleObserver() {
         return learnApplicationLifecycleObserverProvider.get();
      }

      public IChatListRefresher getChatListRefresher() {
         return MessagingApiModule_ChatListRefresherFactory.chatListRefresher(this.messagingApiModule);
      }

      /**
       * Calls the module with the stored Context on every request.
       */
      public UserAnalyticsLogger getUserAnalyticsLogger() {
         return AnalyticModule_UserAnalyticsLoggerFactory.userAnalyticsLogger(this.analyticModule, this.context);
      }

      /**
       * Cached migration that shares the component's BoxStore.
       */
      public ObjectBoxMigration getObjectBoxMigration() {
         return objectBoxMigrationProvider.get();
      }

      /**
       * Cached helper built with the Context, the uncached analytics logger provider and the
       * shared BoxStore.
       */
      public ContentFilesMigrationHelper getContentFilesMigration() {
         return contentFilesMigrationProvider.get();
      }

       /**
        * Returns the cached account info settings.
        */
       public AccountInfoSettings getAccountInfoSettings() {
           return accountInfoSettingsProvider.get();
       }

       public INotificationsMigration getNotificationsMigration() {
           return CommonModule_NotificationsMigrationFactory.notificationsMigration(this.commonModule);
       }

       /**
        * Calls the privacy-policy module on every request; nothing here caches the sender.
        */
       public OfflineAcceptedPrivacyPolicyAutoSender getOfflineAcceptedPrivacyPolicyAutoSender() {
           return PrivacyPolicyApiModule_OfflineAcceptedPrivacyPolicyAutoSenderFactory.offlineAcceptedPrivacyPolicyAutoSender(this.privacyPolicyApiModule);
       }

       /**
        * Returns the cached application settings.
        */
       public IApplicationSettings getApplicationSettings() {
           return applicationSettingsProvider.get();
       }

       /**
        * Returns the cached Centrifuge connector factory built in the last step of initialize.
        */
       public CentrifugeConnectorFactory getCentrifugeConnectorFactory() {
           return centrifugeConnectorFactoryProvider.get();
       }
   }

   /**
    * Collects the two bound instances; both must be non-null before build() will create a
    * component.
    */
   private static final class Builder implements AppComponent.Builder {
      /**
       * Stays null until context(...) is called, which build() checks.
       */
      private Context context;
      private IUIContextProvider uiContextProvider;

      /**
       * Rejects null at once through Preconditions.checkNotNull, so build() can only see null here
       * if this setter was never called; returns the same Builder for chaining.
       */
      public Builder context(Context context) {
         this.context = Preconditions.checkNotNull(context);
          return this;
      }

      /**
       * Same null rejection as context(...); the stored provider is passed to the component
       * unchanged.
       */
      public Builder uiContextProvider(IUIContextProvider provider) {
         this.uiContextProvider = Preconditions.checkNotNull(provider);
          return this;
      }

      /**
       * Validates both inputs, then creates one new instance of every module and a new component;
       * calling build() twice gives two components with separate cached objects.
       */
      public AppComponent build() {
         // Context is checked first, so if both inputs are missing the message names Context; if
         // only the UI context provider is missing the message is the canonical name of
         // IUIContextProvider followed by " must be set".
         if (this.context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
         } else if (this.uiContextProvider == null) {
            throw new IllegalStateException(IUIContextProvider.class.getCanonicalName() + " must be set");
         } else {
            // Module objects are created here with no arguments, so a component's modules are
            // never shared with another built component.
            return new AppComponentImpl(new AnalyticModule(), new NetworkModule(), new ObjectBoxModule(), new UtilsModule(), new AppLinksApiModule(), new ResetPasswordApiModule(), new ReviewAppModule(), new DownloaderModule(), new PrivacyPolicyApiModule(), new EventsModule(), new CommonModule(), new SupervisorDashboardModule(), new OrgChartApiModule(), new PublicProfileApiModule(), new TermsOfUserApiModule(), new MessagingApiModule(), new GroupChatMessagingApiModule(), this.context, this.uiContextProvider);
          }
      }
   }
}
