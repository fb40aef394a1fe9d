/*
 * Assembles the push-notification feature's object graph from a module and an external
 * dependencies object. A builder collects both and creates a component; that component builds
 * providers in `initialize` and hands objects out through its getters. Only the handler, the debug
 * storage and the repository are wrapped in `DoubleCheck`, so each component creates them once and
 * then reuses them; every other getter builds a new object per call. Values from the dependencies
 * object are read when they are needed and checked for null at that moment. The providers
 * therefore resolve them on each `get()`, and a missing value fails at that point rather than
 * during `build()`.
 */
package com.torleno.islearn.feature_push_notifications_impl.di;

import android.content.Context;

import com.torleno.islearn.corefeature.IApplicationInfoFlowProvider;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_push_notifications_api.IAppLauncherIntentProvider;
import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider;
import com.torleno.islearn.feature_push_notifications_impl.data.PushNotificationsRepository;
import com.torleno.islearn.feature_push_notifications_impl.data.PushNotificationsRepository_Factory;
import com.torleno.islearn.feature_push_notifications_impl.data.debug.PushNotificationDebugStorage;
import com.torleno.islearn.feature_push_notifications_impl.data.debug.PushNotificationDebugStorage_Factory;
import com.torleno.islearn.feature_push_notifications_impl.data.debug.PushNotificationDebugger;
import com.torleno.islearn.feature_push_notifications_impl.data.debug.TestNotificationsGateway;
import com.torleno.islearn.feature_push_notifications_impl.data.remote.PushNotificationsGateway;
import com.torleno.islearn.feature_push_notifications_impl.data.remote.PushNotificationsGateway_Factory;
import com.torleno.islearn.feature_push_notifications_impl.data.storage.PushTokenStorage;
import com.torleno.islearn.feature_push_notifications_impl.data.storage.PushTokenStorage_Factory;
import com.torleno.islearn.feature_push_notifications_impl.domain.NotificationTypeMapper;
import com.torleno.islearn.feature_push_notifications_impl.domain.NotificationsMigration;
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNavigationHandler;
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationHandleController;
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationHandleController_Factory;
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationHandler;
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationHandler_Factory;
import com.torleno.islearn.feature_push_notifications_impl.domain.PushUserUidDecorator;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.DefaultPushNotificationFactory;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.DefaultPushNotificationFactory_Factory;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.OnTheJobTrainingPushNotificationFactory;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.OnTheJobTrainingPushNotificationFactory_Factory;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory_Factory;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.TrainingsPushNotificationFactory;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.TrainingsPushNotificationFactory_Factory;
import com.torleno.islearn.platform_services_common.IPushTokenSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Cannot be instantiated; the only entry point is the static `builder()`, which leads to an
 * `IPushNotificationsComponent`.
 */
public final class DaggerIPushNotificationsComponent {
  private DaggerIPushNotificationsComponent() {
  }

  /**
   * Each call returns a new, independent builder with both inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs until `build()`. Setters reject null immediately with a
   * `NullPointerException` from `checkNotNull`. Setting the same input twice keeps the last value.
   */
  public static final class Builder {
    private PushNotificationsModule pushNotificationsModule;

    private IPushNotificationsDependencies iPushNotificationsDependencies;

    private Builder() {
    }

    /**
     * Optional; if it is never set, `build()` supplies a default module.
     */
    public Builder pushNotificationsModule(PushNotificationsModule pushNotificationsModule) {
      this.pushNotificationsModule = Preconditions.checkNotNull(pushNotificationsModule);
      return this;
    }

    /**
     * Required; `build()` fails without it.
     */
    public Builder iPushNotificationsDependencies(
        IPushNotificationsDependencies iPushNotificationsDependencies) {
      this.iPushNotificationsDependencies = Preconditions.checkNotNull(iPushNotificationsDependencies);
      return this;
    }

    /**
     * The default module is written back into the builder field. A second `build()` on the same
     * builder therefore reuses that module instance. However, each call creates a separate
     * component with its own scoped objects.
     */
    public IPushNotificationsComponent build() {
      if (pushNotificationsModule == null) {
        this.pushNotificationsModule = new PushNotificationsModule();
      }
      // Throws `IllegalStateException` when the dependencies were never set. This is the only
      // input whose absence is detected here.
      Preconditions.checkBuilderRequirement(iPushNotificationsDependencies, IPushNotificationsDependencies.class);
      return new IPushNotificationsComponentImpl(pushNotificationsModule, iPushNotificationsDependencies);
    }
  }

  /**
   * Holds one set of providers per component instance. The scoped handler, debug storage and
   * repository are shared only within this instance, not across components.
   */
  private static final class IPushNotificationsComponentImpl implements IPushNotificationsComponent {
    private final IPushNotificationsComponentImpl iPushNotificationsComponentImpl = this;

    /**
     * The provider fields are non-final because they are assigned in `initialize` after
     * construction. Getters must not run before `initialize` completes.
     */
    private Provider<Context> getApplicationContextProvider;

    private Provider<IAppLauncherIntentProvider> getAppLauncherIntentProvider;

    private Provider<DefaultPushNotificationFactory> defaultPushNotificationFactoryProvider;

    private Provider<IDefaultNotificationIntentProvider> getDefaultNotificationIntentProvider;

    private Provider<PushNotificationFactory> pushNotificationFactoryProvider;

    private Provider<IUserProvider> getUserRepositoryProvider;

    private Provider<PushNotificationHandleController> pushNotificationHandleControllerProvider;

    private Provider<PushNotificationDebugStorage> pushNotificationDebugStorageProvider;

    private Provider<PushNotificationHandler> pushNotificationHandlerProvider;

    private Provider<PushTokenStorage> pushTokenStorageProvider;

    private Provider<PushNotificationsGateway> pushNotificationsGatewayProvider;

    private Provider<INetworkStateProvider> getNetworkStateProviderProvider;

    private Provider<IPushTokenSource> getPushTokenSourceProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

    private Provider<IApplicationInfoFlowProvider> getApplicationInfoFlowProvider;

    private Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

    /**
     * These direct references serve the getters that build objects by hand instead of going
     * through the provider fields.
     */
    private final PushNotificationsModule pushNotificationsModule;

    private final IPushNotificationsDependencies iPushNotificationsDependencies;

    /**
     * Both fields are assigned before `initialize` runs. `initialize` itself works from the
     * parameters, while later getter calls read the fields.
     */
    private IPushNotificationsComponentImpl(PushNotificationsModule pushNotificationsModuleParam,
        IPushNotificationsDependencies iPushNotificationsDependenciesParam) {
      this.iPushNotificationsDependencies = iPushNotificationsDependenciesParam;
      this.pushNotificationsModule = pushNotificationsModuleParam;
      initialize(pushNotificationsModuleParam, iPushNotificationsDependenciesParam);

    }

    /**
     * Builds a new instance on every call. The intent provider is fetched from the dependencies
     * each time, and `checkNotNullFromComponent` throws if it comes back null.
     */
    private DefaultPushNotificationFactory defaultPushNotificationFactory() {
      return new DefaultPushNotificationFactory(Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getDefaultNotificationIntentProvider()));
    }

    /**
     * Produces the same combination as `pushNotificationFactoryProvider`: the default, trainings
     * and on-the-job factories. It builds it directly, so each call yields a new factory and new
     * sub-factories.
     */
    private PushNotificationFactory pushNotificationFactory() {
      return new PushNotificationFactory(defaultPushNotificationFactory(), new TrainingsPushNotificationFactory(), new OnTheJobTrainingPushNotificationFactory());
    }

    /**
     * Calls the module's static factory method each time. Every test gateway therefore gets
     * whatever coroutine context provider the module returns on that call, together with the
     * current network state provider.
     */
    private TestNotificationsGateway testNotificationsGateway() {
      return new TestNotificationsGateway(PushNotificationsModule_ProvideCoroutineContextProviderFactory.provideCoroutineContextProvider(pushNotificationsModule), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getNetworkStateProvider()));
    }

    /**
     * Each provider is created before any factory that receives it. For example, the user provider
     * is set up before the controller factory, and the notification factory provider before the
     * handler. Moving a line above its inputs would pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PushNotificationsModule pushNotificationsModuleParam,
        final IPushNotificationsDependencies iPushNotificationsDependenciesParam) {
      this.getApplicationContextProvider = new GetApplicationContextProvider(iPushNotificationsDependenciesParam);
      this.getAppLauncherIntentProvider = new GetAppLauncherIntentProviderProvider(iPushNotificationsDependenciesParam);
      // The assignment inside the argument stores the adapter in its field and also passes it as
      // the default factory's only input.
      this.defaultPushNotificationFactoryProvider = DefaultPushNotificationFactory_Factory.create(getDefaultNotificationIntentProvider = new GetDefaultNotificationIntentProviderProvider(iPushNotificationsDependenciesParam));
      // Unscoped, so every `get()` builds a new `PushNotificationFactory` with new default,
      // trainings and on-the-job factories.
      this.pushNotificationFactoryProvider = PushNotificationFactory_Factory.create(defaultPushNotificationFactoryProvider, TrainingsPushNotificationFactory_Factory.create(), OnTheJobTrainingPushNotificationFactory_Factory.create());
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(iPushNotificationsDependenciesParam);
      // Also unscoped: each consumer that asks for a controller receives a new one built from the
      // current user provider and a new notification factory.
      this.pushNotificationHandleControllerProvider = PushNotificationHandleController_Factory.create(getUserRepositoryProvider, pushNotificationFactoryProvider);
      // `DoubleCheck` makes this provider lazy and memoizing. The first `get()` creates the debug
      // storage from the application context, and later calls, including from other threads,
      // return that same object.
      this.pushNotificationDebugStorageProvider = DoubleCheck.provider(PushNotificationDebugStorage_Factory.create(getApplicationContextProvider));
      // The handler is scoped, but the controller and factory it receives are not. It keeps the
      // controller created on its first `get()`, which is a different object from any controller
      // returned by `getPushNotificationHandleController`.
      this.pushNotificationHandlerProvider = DoubleCheck.provider(PushNotificationHandler_Factory.create(getApplicationContextProvider, getAppLauncherIntentProvider, pushNotificationFactoryProvider, pushNotificationHandleControllerProvider, pushNotificationDebugStorageProvider));
      // Unscoped, but its only consumer here is the scoped repository, so within this graph it is
      // effectively built once.
      this.pushTokenStorageProvider = PushTokenStorage_Factory.create(getApplicationContextProvider);
      this.getNetworkStateProviderProvider = new GetNetworkStateProviderProvider(iPushNotificationsDependenciesParam);
      this.pushNotificationsGatewayProvider = PushNotificationsGateway_Factory.create(getNetworkStateProviderProvider);
      this.getPushTokenSourceProvider = new GetPushTokenSourceProvider(iPushNotificationsDependenciesParam);
      // The module factories are unscoped, so the repository receives whatever scope and context
      // provider the module returns when the repository is first created.
      this.provideCoroutineScopeProvider = PushNotificationsModule_ProvideCoroutineScopeFactory.create(pushNotificationsModuleParam);
      this.provideCoroutineContextProvider = PushNotificationsModule_ProvideCoroutineContextProviderFactory.create(pushNotificationsModuleParam);
      this.getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iPushNotificationsDependenciesParam);
      this.getApplicationInfoFlowProvider = new GetApplicationInfoFlowProviderProvider(iPushNotificationsDependenciesParam);
      // The repository is scoped and takes eight inputs. All of them are resolved once, at its
      // first `get()`, and then held by that single instance.
      this.pushNotificationsRepositoryProvider = DoubleCheck.provider(PushNotificationsRepository_Factory.create(getUserRepositoryProvider, pushTokenStorageProvider, pushNotificationsGatewayProvider, getPushTokenSourceProvider, provideCoroutineScopeProvider, provideCoroutineContextProvider, getAnalyticsLoggerProvider, getApplicationInfoFlowProvider));
    }

    @Override
    public PushNotificationHandler getPushNotificationHandler() {
      // Returns the same handler instance for the lifetime of this component.
      return pushNotificationHandlerProvider.get();
    }

    @Override
    public PushUserUidDecorator getPushUserUidDecorator() {
      // Creates a new decorator on each call, but it always wraps the shared handler instance
      // together with the user provider currently returned by the dependencies.
      return new PushUserUidDecorator(pushNotificationHandlerProvider.get(), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getUserRepository()));
    }

    @Override
    public PushNavigationHandler getPushNavigationHandler() {
      // Builds a new navigation handler on every call, with its own notification factory,
      // controller and type mapper. Each dependency is checked here, so a null from the
      // dependencies object throws when this getter is called, not when the component is built.
      return new PushNavigationHandler(Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getApplicationContext()), pushNotificationFactory(), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getFeatureNavigator()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getAnalyticsLogger()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getAppLaunchMethodStorage()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getUserRepository()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getNotificationInfoPushHandler()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getNavigateToContentUseCase()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getNavigateToAudioContentUseCase()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getMainMenuItemsNavigator()), getPushNotificationHandleController(), new NotificationTypeMapper(), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getNavigateToJobTrainingSessionUseCase()), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getCommentsPushHandler()));
    }

    @Override
    public PushNotificationHandleController getPushNotificationHandleController() {
      // A new controller on each call; it is never the one held by the shared handler.
      return new PushNotificationHandleController(Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getUserRepository()), pushNotificationFactory());
    }

    @Override
    public PushNotificationsRepository getRepository() {
      // The same repository instance every time, created on first use.
      return pushNotificationsRepositoryProvider.get();
    }

    @Override
    public NotificationsMigration getNotificationsMigration() {
      // A new migration object on each call, bound to the shared repository.
      return new NotificationsMigration(Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getApplicationContext()), pushNotificationsRepositoryProvider.get());
    }

    @Override
    public PushNotificationDebugger getPushNotificationDebugger() {
      // Pairs a newly built test gateway with the shared handler. Notifications sent through the
      // debugger therefore go through the same handler returned by `getPushNotificationHandler`.
      return new PushNotificationDebugger(testNotificationsGateway(), pushNotificationHandlerProvider.get(), Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getUserRepository()));
    }

    @Override
    public PushNotificationDebugStorage getPushNotificationDebugStorage() {
      // The same debug storage instance that the shared handler received.
      return pushNotificationDebugStorageProvider.get();
    }

    /**
     * Adapts one dependencies getter to a `Provider`. The value is looked up on every `get()`
     * rather than being captured at construction, and a null result throws at that point. The
     * adapters below follow the same pattern.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetApplicationContextProvider(IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getApplicationContext());
      }
    }

    /**
     * Feeds only the handler, so this getter is called once, when the handler is first created.
     */
    private static final class GetAppLauncherIntentProviderProvider implements Provider<IAppLauncherIntentProvider> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetAppLauncherIntentProviderProvider(
          IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public IAppLauncherIntentProvider get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getAppLauncherIntentProvider());
      }
    }

    /**
     * Read on every `get()` of the default notification factory provider. Each new notification
     * factory therefore picks up the intent provider the dependencies return at that moment.
     */
    private static final class GetDefaultNotificationIntentProviderProvider implements Provider<IDefaultNotificationIntentProvider> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetDefaultNotificationIntentProviderProvider(
          IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public IDefaultNotificationIntentProvider get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getDefaultNotificationIntentProvider());
      }
    }

    /**
     * Shared by the controller and repository factories. The repository reads it once, while each
     * new controller reads it again.
     */
    private static final class GetUserRepositoryProvider implements Provider<IUserProvider> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetUserRepositoryProvider(IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getUserRepository());
      }
    }

    /**
     * Used by the remote gateway factory. The test gateway getter reads the same dependency
     * directly instead of through this adapter.
     */
    private static final class GetNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetNetworkStateProviderProvider(
          IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getNetworkStateProvider());
      }
    }

    /**
     * The repository is the only consumer, so this is called once, when the repository is first
     * created.
     */
    private static final class GetPushTokenSourceProvider implements Provider<IPushTokenSource> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetPushTokenSourceProvider(
          IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public IPushTokenSource get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getPushTokenSource());
      }
    }

    /**
     * Read at repository creation. The navigation handler getter fetches the logger directly from
     * the dependencies on each of its calls.
     */
    private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetAnalyticsLoggerProvider(
          IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getAnalyticsLogger());
      }
    }

    /**
     * Like the token source, it is consumed only by the scoped repository and is therefore read
     * once.
     */
    private static final class GetApplicationInfoFlowProviderProvider implements Provider<IApplicationInfoFlowProvider> {
      private final IPushNotificationsDependencies iPushNotificationsDependencies;

      GetApplicationInfoFlowProviderProvider(
          IPushNotificationsDependencies iPushNotificationsDependencies) {
        this.iPushNotificationsDependencies = iPushNotificationsDependencies;
      }

      @Override
      public IApplicationInfoFlowProvider get() {
        return Preconditions.checkNotNullFromComponent(iPushNotificationsDependencies.getApplicationInfoFlowProvider());
      }
    }
  }
}
