/*
 * Builds the feature's object graph from a module and the host app's dependencies. The Builder
 * checks what it was given and hands both to the private implementation. That implementation keeps
 * Provider lambdas for the four view models and the sessions cache, plus helper methods that
 * assemble gateways, mappers and use cases each time they are called. The view model providers
 * reach the screens through the class-keyed map given to MultiViewModelFactory, while the
 * navigation use case, the count provider and the two inject methods serve the component's other
 * members. Every dependency is read from IOnTheJobTrainingDependencies at the moment an object is
 * built.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.di;

import androidx.lifecycle.ViewModel;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreremote.web.WebPageLoader;
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase;
import com.torleno.islearn.feature_on_the_job_training_impl.data.DataMapper;
import com.torleno.islearn.feature_on_the_job_training_impl.data.OnTheJobTrainingGateway;
import com.torleno.islearn.feature_on_the_job_training_impl.data.SessionCreationGateway;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.TrainingSessionsCache;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount.SessionCountProducer;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount.SessionCountProvider;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount.SessionCountProvider_Factory;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionCreationReviewersUseCase;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionListUseCase;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionReportUrlUseCase;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionSummaryUseCase;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionViewUrlUseCase;
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.NavigateToJobTrainingSessionUseCase;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.EmployeeSelectionStateReducer;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.ReviewerSelectionStateReducer;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.SessionCreationExecutor;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.SessionCreationReducer;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.SessionCreationStore;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.mapper.ItemsMapper;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.reducers.EditStateReducer;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo.SessionInfoViewModel;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionList.SessionListViewModel;
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.report.SessionReportViewModel;
import com.torleno.islearn.feature_on_the_job_training_impl.ui.report.OnTheJobTrainingReportFragment;
import com.torleno.islearn.feature_on_the_job_training_impl.ui.report.OnTheJobTrainingReportFragment_MembersInjector;
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView.SessionViewFragment;
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView.SessionViewFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The on-the-job training graph: only the sessions cache is scoped (one per component, so the
 * feature's screens share the sessions last loaded); every injection and view model gets its own
 * other objects, built from what the dependencies hand out at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIOnTheJobTrainingComponent {
  // Private, so a component can only be made through builder().
  private DaggerIOnTheJobTrainingComponent() {
  }

  // Each call starts a fresh Builder; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnTheJobTrainingModule onTheJobTrainingModule;

    private IOnTheJobTrainingDependencies iOnTheJobTrainingDependencies;

    private Builder() {
    }

    /**
     * Optional. A null module is rejected here with a NullPointerException instead of being
     * replaced by the default that build() would make.
     */
    public Builder onTheJobTrainingModule(OnTheJobTrainingModule onTheJobTrainingModule) {
      this.onTheJobTrainingModule = Preconditions.checkNotNull(onTheJobTrainingModule);
      return this;
    }

    public Builder iOnTheJobTrainingDependencies(
        IOnTheJobTrainingDependencies iOnTheJobTrainingDependencies) {
      // Required. A null argument fails here at once rather than at build().
      this.iOnTheJobTrainingDependencies = Preconditions.checkNotNull(iOnTheJobTrainingDependencies);
      return this;
    }

    public IOnTheJobTrainingComponent build() {
      // A missing module is replaced by a new OnTheJobTrainingModule, which has no fields, so any
      // two instances behave the same.
      if (onTheJobTrainingModule == null) {
        this.onTheJobTrainingModule = new OnTheJobTrainingModule();
      }
      // Throws IllegalStateException naming IOnTheJobTrainingDependencies when the builder never
      // received them, so a component cannot exist without its dependencies.
      Preconditions.checkBuilderRequirement(iOnTheJobTrainingDependencies, IOnTheJobTrainingDependencies.class);
      // Each build makes a separate graph with its own sessions cache.
      return new IOnTheJobTrainingComponentImpl(onTheJobTrainingModule, iOnTheJobTrainingDependencies);
    }
  }

  private static final class IOnTheJobTrainingComponentImpl implements IOnTheJobTrainingComponent {
    private final OnTheJobTrainingModule onTheJobTrainingModule;

    private final IOnTheJobTrainingDependencies iOnTheJobTrainingDependencies;

    /**
     * This and the other view model providers are plain lambdas, so every get() builds a brand new
     * view model with new collaborators.
     */
    private final Provider<SessionReportViewModel> sessionReportViewModelProvider;

    /**
     * Wrapped in DoubleCheck below, so the first get() creates the cache and every later get() on
     * this component returns that same instance, even when called from several threads.
     */
    private final Provider<TrainingSessionsCache> trainingSessionsCacheProvider;

    private final Provider<SessionListViewModel> sessionListViewModelProvider;

    private final Provider<SessionInfoViewModel> sessionInfoViewModelProvider;

    private final Provider<SessionCreationStore> sessionCreationStoreProvider;

    private IOnTheJobTrainingComponentImpl(OnTheJobTrainingModule onTheJobTrainingModuleParam,
        IOnTheJobTrainingDependencies iOnTheJobTrainingDependenciesParam) {
      this.onTheJobTrainingModule = onTheJobTrainingModuleParam;
      this.iOnTheJobTrainingDependencies = iOnTheJobTrainingDependenciesParam;
      // The lambdas read the component's fields only when invoked. Assigning the cache provider
      // after this line therefore does no harm, because none of them runs before the constructor
      // returns.
      this.sessionReportViewModelProvider = () -> new SessionReportViewModel(getSessionReportUrlUseCase(), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getBaseBackNavigator()));
      this.trainingSessionsCacheProvider = DoubleCheck.provider(TrainingSessionsCache::new);
      // Gives each list view model its own list use case and gateway; only the summary use case
      // inside its navigation use case reaches the shared cache.
      this.sessionListViewModelProvider = () -> new SessionListViewModel(new GetSessionListUseCase(onTheJobTrainingGateway(), new DataMapper()), new NavigateToJobTrainingSessionUseCase(Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getFeatureNavigator()), getSessionSummaryUseCase()), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getUserProvider()));
      // Gives each selection reducer its own ItemsMapper. The executor comes from
      // sessionCreationExecutor(), which is where the cache enters the creation store.
      this.sessionCreationStoreProvider = () -> new SessionCreationStore(sessionCreationExecutor(), new SessionCreationReducer(new EmployeeSelectionStateReducer(new ItemsMapper()), new ReviewerSelectionStateReducer(new ItemsMapper()), new EditStateReducer()));
      // The two use cases get separate gateways, each built from its own getRequestWrapper() call.
      this.sessionInfoViewModelProvider = () -> new SessionInfoViewModel(getSessionSummaryUseCase(), new GetSessionViewUrlUseCase(onTheJobTrainingGateway()), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getFeatureNavigator()));
    }

    /**
     * Builds a new gateway on every call. checkNotNullFromComponent throws a NullPointerException
     * if the dependencies hand back a null RequestWrapper.
     */
    private OnTheJobTrainingGateway onTheJobTrainingGateway() {
      return new OnTheJobTrainingGateway(Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getRequestWrapper()));
    }

    /**
     * Built per call in the same way as onTheJobTrainingGateway(), from a fresh
     * getRequestWrapper() call.
     */
    private SessionCreationGateway sessionCreationGateway() {
      return new SessionCreationGateway(Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getRequestWrapper()));
    }

    private SessionCreationExecutor sessionCreationExecutor() {
      // The executor and its reviewers use case hold two distinct SessionCreationGateway objects.
      // The executor also receives this component's single sessions cache, the same instance that
      // getSessionSummaryUseCase() hands on, so both sides work on one cache.
      return new SessionCreationExecutor(sessionCreationGateway(), new DataMapper(), new GetSessionCreationReviewersUseCase(sessionCreationGateway(), new DataMapper()), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getFeatureNavigator()), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getBaseBackNavigator()), trainingSessionsCacheProvider.get());
    }

    /**
     * Called separately by the list view model, the info view model and the exposed navigation use
     * case; each gets a new use case over the one cache.
     */
    private GetSessionSummaryUseCase getSessionSummaryUseCase() {
      return new GetSessionSummaryUseCase(onTheJobTrainingGateway(), new DataMapper(), trainingSessionsCacheProvider.get());
    }

    /**
     * Only the report view model uses this.
     */
    private GetSessionReportUrlUseCase getSessionReportUrlUseCase() {
      return new GetSessionReportUrlUseCase(onTheJobTrainingGateway());
    }

    /**
     * Calls the module's static factory method directly with the module instance. The HTTP client,
     * coroutine context provider and analytics logger are therefore fetched anew for each loader.
     */
    private WebPageLoader webPageLoader() {
      return OnTheJobTrainingModule_ProvideWebPageLoaderFactory.provideWebPageLoader(onTheJobTrainingModule, Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getHttpClient()), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getCoroutineContextProvider()), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getAnalyticsLogger()));
    }

    /**
     * Each JsInjector gets its own freshly built WebPageLoader, so no loader is shared between
     * fragments.
     */
    private JsInjector jsInjector() {
      return OnTheJobTrainingModule_ProvideJsInjectorFactory.provideJsInjector(onTheJobTrainingModule, webPageLoader());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Sized for exactly four entries; a view model class missing here is absent from the map the
      // factory receives. The raw Provider casts place each typed provider under
      // Provider<ViewModel>, which the class-level unchecked and rawtypes suppressions cover.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(SessionReportViewModel.class, (Provider) sessionReportViewModelProvider).put(SessionListViewModel.class, (Provider) sessionListViewModelProvider).put(SessionInfoViewModel.class, (Provider) sessionInfoViewModelProvider).put(SessionCreationStore.class, (Provider) sessionCreationStoreProvider).build();
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // Makes a new factory and map on each call. The providers inside are this component's
      // fields, so every factory builds view models the same way.
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public INavigateToJobTrainingSessionUseCase getNavigateToJobTrainingSessionUseCase() {
      // Built anew per call, with the same navigator and summary use case wiring as inside
      // SessionListViewModel's provider.
      return new NavigateToJobTrainingSessionUseCase(Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getFeatureNavigator()), getSessionSummaryUseCase());
    }

    @Override
    public SessionCountProvider getSessionCountProvider() {
      // Not cached: each call makes a new SessionCountProvider with its own producer, list use
      // case and gateway. A caller that wants one count source must keep the instance it gets.
      return SessionCountProvider_Factory.newInstance(new SessionCountProducer(new GetSessionListUseCase(onTheJobTrainingGateway(), new DataMapper())), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getUserProvider()), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getForegroundFlow()));
    }

    @Override
    public void inject(SessionViewFragment fragment) {
      // Each injection builds a new JsInjector, and the fragment's fields are set directly through
      // its members injector.
      SessionViewFragment_MembersInjector.injectJsInjector(fragment, jsInjector());
      SessionViewFragment_MembersInjector.injectWebviewInitializer(fragment, Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getWebviewInitializer()));
    }

    @Override
    public void inject(OnTheJobTrainingReportFragment fragment) {
      // The report fragment receives only the feature toggle and the webview initializer from this
      // graph.
      OnTheJobTrainingReportFragment_MembersInjector.injectEmptyListImageFeatureToggle(fragment, Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getEmptyListImageFeatureToggle()));
      OnTheJobTrainingReportFragment_MembersInjector.injectWebviewInitializer(fragment, Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDependencies.getWebviewInitializer()));
    }
  }
}
