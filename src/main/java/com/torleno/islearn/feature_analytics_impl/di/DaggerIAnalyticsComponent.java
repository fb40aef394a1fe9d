/*
 * Builds and holds the analytics object graph: loggers, storage, gateway, publisher and use case.
 * A Builder collects an AnalyticsModule, using a default one if none is given, and a required
 * IAnalyticsDependencies. It then creates IAnalyticsComponentImpl, whose initialize method links
 * providers in dependency order. Outside values such as BoxStore, Context and the user provider
 * are read from IAnalyticsDependencies each time they are needed and rejected if null. Three
 * objects are cached once per component: the events logger, the publisher and the Firebase logger.
 * The other getters build new objects on each call.
 */
package com.torleno.islearn.feature_analytics_impl.di;

import android.content.Context;

import com.google.gson.Gson;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.account.LearnUser;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger;
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsStorage;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsDataMapper;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsDataMapper_Factory;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsLogger;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsLogger_Factory;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsStorage;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsStorage_Factory;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsGateway;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsGateway_Factory;
import com.torleno.islearn.feature_analytics_impl.domain.ABTestingEventLogger;
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsLoggerStackTraceDecorator;
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsPublisher;
import com.torleno.islearn.feature_analytics_impl.domain.AnalyticsPublisher_Factory;
import com.torleno.islearn.feature_analytics_impl.domain.FirebaseAnalyticsLogger;
import com.torleno.islearn.feature_analytics_impl.domain.FirebaseAnalyticsLogger_Factory;
import com.torleno.islearn.feature_analytics_impl.domain.SendAnalyticsUseCase;
import com.torleno.islearn.feature_analytics_impl.domain.SendAnalyticsUseCase_Factory;
import com.torleno.islearn.feature_analytics_impl.domain.SendingEnableProvider;
import com.torleno.islearn.feature_analytics_impl.domain.SendingEnableProvider_Factory;
import com.torleno.islearn.feature_analytics_impl.domain.UserPropertyProvider;
import com.torleno.islearn.feature_analytics_impl.domain.UserPropertyProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds only the builder entry point; the private constructor stops anyone from creating an
 * instance.
 */
public final class DaggerIAnalyticsComponent {
  private DaggerIAnalyticsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until set; build() fills in a default module in that case.
     */
    private AnalyticsModule analyticsModule;

    private IAnalyticsDependencies iAnalyticsDependencies;

    private Builder() {
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      // A null argument fails here, at the setter, and not later in build().
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder iAnalyticsDependencies(
        IAnalyticsDependencies iAnalyticsDependencies) {
      this.iAnalyticsDependencies = Preconditions.checkNotNull(iAnalyticsDependencies);
      return this;
    }

    /**
     * A default module is created first, then the dependencies are checked, and only then is the
     * component built.
     */
    public IAnalyticsComponent build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Throws if iAnalyticsDependencies was never set, because there is no default for it.
      Preconditions.checkBuilderRequirement(iAnalyticsDependencies, IAnalyticsDependencies.class);
      return new IAnalyticsComponentImpl(analyticsModule, iAnalyticsDependencies);
    }
  }

  private static final class IAnalyticsComponentImpl implements IAnalyticsComponent {
    private final IAnalyticsComponentImpl iAnalyticsComponentImpl = this;

    /**
     * None of these provider fields is final. They are all assigned in initialize, so they are
     * valid only once the constructor has finished.
     */
    private Provider<AnalyticsPublisher> analyticsPublisherProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<AnalyticsEventsLogger> analyticsEventsLoggerProvider;

    private Provider<SendAnalyticsUseCase> sendAnalyticsUseCaseProvider;

    private Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

    private Provider<BoxStore> getBoxStoreProvider;

    private Provider<AnalyticsEventsStorage> analyticsEventsStorageProvider;

    private Provider<IUserProvider> getUserProvider;

    private Provider<INetworkStateProvider> getNetworkStateProvider;

    private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

    private Provider<AnalyticsGateway> analyticsGatewayProvider;

    private Provider<Flow<LearnUser>> providerUserFlowProvider;

    private Provider<Flow<Boolean>> getForegroundFlowProvider;

    private Provider<SendingEnableProvider> sendingEnableProvider;

    private Provider<Context> getContextProvider;

    /**
     * Kept alongside the providers because analyticsEventsStorage() and analyticsGateway() build
     * objects directly from it without going through a provider.
     */
    private final IAnalyticsDependencies iAnalyticsDependencies;

    private final AnalyticsModule analyticsModule;

    private IAnalyticsComponentImpl(AnalyticsModule analyticsModuleParam,
        IAnalyticsDependencies iAnalyticsDependenciesParam) {
      this.analyticsModule = analyticsModuleParam;
      this.iAnalyticsDependencies = iAnalyticsDependenciesParam;
      // Runs after both fields are assigned, and every getter relies on the provider fields it
      // sets up.
      initialize(analyticsModuleParam, iAnalyticsDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final IAnalyticsDependencies iAnalyticsDependenciesParam) {
      // The order matters: each create call takes providers that must already be assigned. For
      // example, analyticsDataMapperProvider on the next line needs provideGsonProvider, and
      // moving it above this line would pass null.
      provideGsonProvider = AnalyticsModule_ProvideGsonFactory.create(analyticsModuleParam);
      analyticsDataMapperProvider = AnalyticsDataMapper_Factory.create(provideGsonProvider);
      getBoxStoreProvider = new GetBoxStoreProvider(iAnalyticsDependenciesParam);
      analyticsEventsStorageProvider = AnalyticsEventsStorage_Factory.create(analyticsDataMapperProvider, getBoxStoreProvider);
      provideCoroutineContextProvider = AnalyticsModule_ProvideCoroutineContextProviderFactory.create(analyticsModuleParam);
      provideCoroutineScopeProvider = AnalyticsModule_ProvideCoroutineScopeFactory.create(analyticsModuleParam, provideCoroutineContextProvider);
      getUserProvider = new GetUserProviderProvider(iAnalyticsDependenciesParam);
      // DoubleCheck makes the first get() build the AnalyticsEventsLogger and return that same
      // instance on every later call for this component. Its storage, scope and user provider are
      // therefore resolved only once.
      analyticsEventsLoggerProvider = DoubleCheck.provider(AnalyticsEventsLogger_Factory.create(analyticsEventsStorageProvider, provideCoroutineScopeProvider, getUserProvider));
      getNetworkStateProvider = new GetNetworkStateProviderProvider(iAnalyticsDependenciesParam);
      getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iAnalyticsDependenciesParam);
      analyticsGatewayProvider = AnalyticsGateway_Factory.create(provideCoroutineContextProvider, getUserProvider, analyticsDataMapperProvider, getNetworkStateProvider, getAnalyticsLoggerProvider);
      // Unscoped, so each get() builds a new use case with new storage, a new gateway and a new
      // UserPropertyProvider, which takes no inputs.
      sendAnalyticsUseCaseProvider = SendAnalyticsUseCase_Factory.create((Provider) analyticsEventsStorageProvider, (Provider) analyticsGatewayProvider, UserPropertyProvider_Factory.create());
      providerUserFlowProvider = AnalyticsModule_ProviderUserFlowFactory.create(analyticsModuleParam, getUserProvider);
      getForegroundFlowProvider = new GetForegroundFlowProvider(iAnalyticsDependenciesParam);
      // Joins the user flow with the foreground flow from the dependencies. It is unscoped, so
      // each get() creates a new SendingEnableProvider.
      sendingEnableProvider = SendingEnableProvider_Factory.create(providerUserFlowProvider, getForegroundFlowProvider);
      // Cached per component, so the use case, scope and sending flag it receives are resolved
      // once, when the publisher is first requested.
      analyticsPublisherProvider = DoubleCheck.provider(AnalyticsPublisher_Factory.create(sendAnalyticsUseCaseProvider, provideCoroutineScopeProvider, sendingEnableProvider));
      getContextProvider = new GetContextProvider(iAnalyticsDependenciesParam);
      // Cached per component. It needs only the Context, read from the dependencies on its first
      // get().
      firebaseAnalyticsLoggerProvider = DoubleCheck.provider(FirebaseAnalyticsLogger_Factory.create(getContextProvider));
    }

    /**
     * Builds a new mapper, with a new Gson from the module, on every call. It shares nothing with
     * analyticsDataMapperProvider.
     */
    private AnalyticsDataMapper analyticsDataMapper() {
      return new AnalyticsDataMapper(AnalyticsModule_ProvideGsonFactory.provideGson(analyticsModule));
    }

    private AnalyticsEventsStorage analyticsEventsStorage() {
      // checkNotNullFromComponent throws if the dependencies return a null BoxStore, so storage is
      // never built without one.
      return new AnalyticsEventsStorage(analyticsDataMapper(), Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getBoxStore()));
    }

    /**
     * Every call gives a new gateway, a new coroutine context provider and a new mapper. The user,
     * network and logger values come from the dependencies and are checked for null.
     */
    private AnalyticsGateway analyticsGateway() {
      return new AnalyticsGateway(AnalyticsModule_ProvideCoroutineContextProviderFactory.provideCoroutineContextProvider(analyticsModule), Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getUserProvider()), analyticsDataMapper(), Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getNetworkStateProvider()), Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getAnalyticsLogger()));
    }

    @Override
    public IAnalyticsEventsLogger getEventLogger() {
      // Returns the one cached logger on every call for this component.
      return analyticsEventsLoggerProvider.get();
    }

    @Override
    public AnalyticsPublisher getAnalyticsPublisher() {
      return analyticsPublisherProvider.get();
    }

    @Override
    public SendAnalyticsUseCase getSendAnalyticsUseCase() {
      // Built directly, not through sendAnalyticsUseCaseProvider, so it is never the same instance
      // the publisher holds.
      return new SendAnalyticsUseCase(analyticsEventsStorage(), analyticsGateway(), new UserPropertyProvider());
    }

    @Override
    public IAnalyticsEventsStorage getEventsStorage() {
      // Returns a new storage object on each call. Separate storages only share the BoxStore
      // supplied by the dependencies.
      return analyticsEventsStorage();
    }

    @Override
    public AnalyticsLoggerStackTraceDecorator getAnalyticsLogger() {
      // Wraps the cached Firebase logger in a new decorator on each call.
      return new AnalyticsLoggerStackTraceDecorator(firebaseAnalyticsLoggerProvider.get());
    }

    @Override
    public ABTestingEventLogger getAbTestingEventLogger() {
      // Calls getAnalyticsLogger, so every ABTestingEventLogger gets its own decorator, while all
      // of them end up at the same Firebase logger.
      return new ABTestingEventLogger(getAnalyticsLogger());
    }

    /**
     * Reads the BoxStore from the dependencies on each get() instead of caching it, and throws if
     * the result is null. The other adapters below follow the same pattern.
     */
    private static final class GetBoxStoreProvider implements Provider<BoxStore> {
      private final IAnalyticsDependencies iAnalyticsDependencies;

      GetBoxStoreProvider(IAnalyticsDependencies iAnalyticsDependencies) {
        this.iAnalyticsDependencies = iAnalyticsDependencies;
      }

      @Override
      public BoxStore get() {
        return Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getBoxStore());
      }
    }

    /**
     * Used by the events logger, the gateway and the user flow. Each of them gets whatever the
     * dependencies return at the time it is resolved.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IAnalyticsDependencies iAnalyticsDependencies;

      GetUserProviderProvider(IAnalyticsDependencies iAnalyticsDependencies) {
        this.iAnalyticsDependencies = iAnalyticsDependencies;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getUserProvider());
      }
    }

    /**
     * Passed only to the gateway, so it is read again whenever a new gateway is built.
     */
    private static final class GetNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
      private final IAnalyticsDependencies iAnalyticsDependencies;

      GetNetworkStateProviderProvider(IAnalyticsDependencies iAnalyticsDependencies) {
        this.iAnalyticsDependencies = iAnalyticsDependencies;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getNetworkStateProvider());
      }
    }

    /**
     * Supplies the outside IAnalyticsLogger, which the gateway uses. It is separate from the
     * Firebase logger that this component builds itself.
     */
    private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final IAnalyticsDependencies iAnalyticsDependencies;

      GetAnalyticsLoggerProvider(IAnalyticsDependencies iAnalyticsDependencies) {
        this.iAnalyticsDependencies = iAnalyticsDependencies;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getAnalyticsLogger());
      }
    }

    /**
     * Feeds the foreground flow into SendingEnableProvider. A null flow from the dependencies
     * throws here, before the provider is built.
     */
    private static final class GetForegroundFlowProvider implements Provider<Flow<Boolean>> {
      private final IAnalyticsDependencies iAnalyticsDependencies;

      GetForegroundFlowProvider(IAnalyticsDependencies iAnalyticsDependencies) {
        this.iAnalyticsDependencies = iAnalyticsDependencies;
      }

      @Override
      public Flow<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getForegroundFlow());
      }
    }

    /**
     * Read only once, when the cached Firebase logger is first created, so later changes in the
     * dependencies do not reach it.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final IAnalyticsDependencies iAnalyticsDependencies;

      GetContextProvider(IAnalyticsDependencies iAnalyticsDependencies) {
        this.iAnalyticsDependencies = iAnalyticsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iAnalyticsDependencies.getContext());
      }
    }
  }
}
