/*
 * Assembles the object graph of the supervisor requests feature from a module and an external
 * dependencies object. The Builder collects both, and build() passes them to
 * ISupervisorRequestsComponentImpl, whose constructor wires every Provider in initialize() before
 * anything is requested. Fragments then call the inject overloads to receive mappers, text
 * builders, a date provider or a navigator factory, and getViewModelFactory() exposes three view
 * models keyed by class. Only the editor reducer, the requests-sent callback and the local
 * Cicerone storage are cached per component. Every other dependency is created again on each
 * request, and outside services are re-read from the dependencies object each time.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.torleno.islearn.corefeature.ciceroneNavigation.FeatureNavigator_Factory;
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator;
import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory;
import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory_Impl;
import com.torleno.islearn.corefeature.ciceroneNavigation.LocalCiceroneStorage;
import com.torleno.islearn.corefeature.ciceroneNavigation.LocalCiceroneStorage_Factory;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreui.ui.view.IImageLoader;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator;
import com.torleno.islearn.feature_supervisor_requests_impl.data.JsonDataMapper_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestListRepository;
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestListRepository_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsEditorRepository;
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsEditorRepository_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsGateway;
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsGateway_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.data.SendRequestsRepository;
import com.torleno.islearn.feature_supervisor_requests_impl.data.SendRequestsRepository_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CheckConnectionUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CheckConnectionUseCase_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CourseRequestsUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CourseRequestsUseCase_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.RequestsEditorPreparer_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.TrainingRequestsUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.TrainingRequestsUseCase_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.FilterLearnerRequestsSummaryUseCase_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.FilterLearnerRequestsUseCase_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.CancelRequestUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.CancelRequestUseCase_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestsViewModel;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestsViewModel_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorExecutor;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorExecutor_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorReducer;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorReducer_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorStore;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorStore_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.CourseSelectionStateMapper_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.ItemStateMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.ItemStateMapper_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.LearnerSelectionStateMapper_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SessionSelectionStateMapper_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SubmitStateMapper_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.TrainingSelectionStateMapper_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListExecutor;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListExecutor_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListReducer_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListViewModel;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListViewModel_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.RequestsSentCallback;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.RequestsSentCallback_Factory;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.SupervisorRequestFragment;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.SupervisorRequestFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.SessionTextBuilder;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course.CourseItemMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course.CourseSelectionFragment;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course.CourseSelectionFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner.LearnerItemMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner.LearnerSelectionFragment;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner.LearnerSelectionFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session.SessionItemMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session.SessionSelectionFragment;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session.SessionSelectionFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit.SubmitFragment;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit.SubmitFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit.SubmitItemMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training.TrainingItemMapper;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training.TrainingSelectionFragment;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training.TrainingSelectionFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.learners.LearnerRequestsFragment;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.learners.LearnerRequestsFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_requests_impl.ui.list.RequestsListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point to the component; the private constructor means callers can only start from
 * builder().
 */
public final class DaggerISupervisorRequestsComponent {
  private DaggerISupervisorRequestsComponent() {
  }

  /**
   * Each call returns an independent Builder, so two components built this way share no cached
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields start null: the module is optional and gets a default in build(), while the
   * dependencies object is mandatory.
   */
  public static final class Builder {
    private SupervisorRequestsModule supervisorRequestsModule;

    private ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException rather than clearing the field, so an explicit
     * module cannot be reset back to the default; a second call simply replaces the first.
     */
    public Builder supervisorRequestsModule(SupervisorRequestsModule supervisorRequestsModule) {
      this.supervisorRequestsModule = Preconditions.checkNotNull(supervisorRequestsModule);
      return this;
    }

    /**
     * Like the module setter, null is rejected immediately, so a missing dependencies object is
     * caught here or in build(), never later during injection.
     */
    public Builder iSupervisorRequestsDependencies(
        ISupervisorRequestsDependencies iSupervisorRequestsDependencies) {
      this.iSupervisorRequestsDependencies = Preconditions.checkNotNull(iSupervisorRequestsDependencies);
      return this;
    }

    /**
     * A default module is created only when none was set, and it is stored back in the field, so
     * calling build() twice on one Builder gives two components that share that same module
     * object. If iSupervisorRequestsDependencies was never set, checkBuilderRequirement throws an
     * IllegalStateException naming ISupervisorRequestsDependencies.
     */
    public ISupervisorRequestsComponent build() {
      if (supervisorRequestsModule == null) {
        this.supervisorRequestsModule = new SupervisorRequestsModule();
      }
      Preconditions.checkBuilderRequirement(iSupervisorRequestsDependencies, ISupervisorRequestsDependencies.class);
      return new ISupervisorRequestsComponentImpl(supervisorRequestsModule, iSupervisorRequestsDependencies);
    }
  }

  /**
   * Holds the module and the dependencies object for its whole life; each Provider field below is
   * assigned exactly once in initialize() and read by the inject methods and the view model map.
   */
  private static final class ISupervisorRequestsComponentImpl implements ISupervisorRequestsComponent {
    private final ISupervisorRequestsComponentImpl iSupervisorRequestsComponentImpl = this;

    private final SupervisorRequestsModule supervisorRequestsModule;

    private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

    /**
     * Builds SupervisorRequestsViewModel from the supervisor navigator; it is not cached here, so
     * each get() yields a new view model.
     */
    private Provider<SupervisorRequestsViewModel> supervisorRequestsViewModelProvider;

    /**
     * Default editor state supplied by the module, which the editor store starts from.
     */
    private Provider<RequestsEditorState> defaultRequestsEditorStateProvider;

    /**
     * Wrapped in DoubleCheck in initialize(), so all editor stores created by this component share
     * one reducer instance.
     */
    private Provider<RequestsEditorReducer> requestsEditorReducerProvider;

    private Provider<IUserProvider> getUserProvider;

    private Provider<INetworkStateProvider> getNetworkStateProvider;

    private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

    private Provider<Gson> provideJsonParserProvider;

    /**
     * Not wrapped in a caching provider, so the editor, send and list repositories and the cancel
     * use case each receive their own gateway when built.
     */
    private Provider<RequestsGateway> requestsGatewayProvider;

    private Provider<CoroutineContextProvider> getCoroutineContextProvider;

    private Provider<RequestsEditorRepository> requestsEditorRepositoryProvider;

    private Provider<ItemStateMapper> itemStateMapperProvider;

    private Provider<SendRequestsRepository> sendRequestsRepositoryProvider;

    /**
     * Despite the field name, this yields a CoroutineScope from the module; only the course and
     * training request use cases consume it.
     */
    private Provider<CoroutineScope> provideCoroutineContextProvider;

    private Provider<Context> getApplicationContextProvider;

    /**
     * Wrapped in SingleCheck, so the first callback created is kept and handed to both the course
     * and the training request use cases.
     */
    private Provider<RequestsSentCallback> requestsSentCallbackProvider;

    private Provider<CourseRequestsUseCase> courseRequestsUseCaseProvider;

    private Provider<TrainingRequestsUseCase> trainingRequestsUseCaseProvider;

    private Provider<CheckConnectionUseCase> checkConnectionUseCaseProvider;

    private Provider<IBaseBackNavigator> getBaseBackNavigatorProvider;

    private Provider<RequestsEditorExecutor> requestsEditorExecutorProvider;

    /**
     * Registered under RequestsEditorStore.class in the view model map, so the store is obtained
     * as a ViewModel.
     */
    private Provider<RequestsEditorStore> requestsEditorStoreProvider;

    private Provider<RequestListRepository> requestListRepositoryProvider;

    private Provider<CancelRequestUseCase> cancelRequestUseCaseProvider;

    private Provider<RequestsListExecutor> requestsListExecutorProvider;

    private Provider<IEmptyListImageFeatureToggle> getEmptyListImageFeatureToggleProvider;

    private Provider<RequestsListViewModel> requestsListViewModelProvider;

    private Provider<ISupervisorRequestsNavigator> getSupervisorRequestsNavigatorProvider;

    /**
     * DoubleCheck-wrapped, so one Cicerone storage is shared by every feature navigator this
     * component makes.
     */
    private Provider<LocalCiceroneStorage> localCiceroneStorageProvider;

    /**
     * Kept as the concrete factory type because IFeatureNavigatorFactory_Impl.create takes it
     * directly.
     */
    private FeatureNavigator_Factory featureNavigatorProvider;

    private Provider<IFeatureNavigatorFactory> iFeatureNavigatorFactoryProvider;

    /**
     * Fields are stored before initialize() runs; initialize itself uses the parameters, but the
     * mapper helpers and inject methods read the stored fields later.
     */
    private ISupervisorRequestsComponentImpl(SupervisorRequestsModule supervisorRequestsModuleParam,
        ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
      this.supervisorRequestsModule = supervisorRequestsModuleParam;
      this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      initialize(supervisorRequestsModuleParam, iSupervisorRequestsDependenciesParam);

    }

    /**
     * Builds a new three-entry map on each call, sized for exactly those entries. The raw Provider
     * casts are needed because a Provider<SupervisorRequestsViewModel> is not a
     * Provider<ViewModel> in Java generics; the map still returns the same providers each time, so
     * instances are created on demand when a view model is requested.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(SupervisorRequestsViewModel.class, ((Provider) supervisorRequestsViewModelProvider)).put(RequestsEditorStore.class, ((Provider) requestsEditorStoreProvider)).put(RequestsListViewModel.class, ((Provider) requestsListViewModelProvider)).build();
    }

    /**
     * Each call asks the module for a fresh image loader and re-reads the application context from
     * the dependencies; a null context throws a NullPointerException here, at injection time.
     */
    private IImageLoader iImageLoader() {
      return SupervisorRequestsModule_ProvideImageLoaderFactory.provideImageLoader(supervisorRequestsModule, Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getApplicationContext()));
    }

    /**
     * A new mapper and a new image loader per learner fragment injection.
     */
    private LearnerItemMapper learnerItemMapper() {
      return new LearnerItemMapper(iImageLoader());
    }

    /**
     * The date provider is requested from the module on every call, so the training, session and
     * submit mappers each get their own.
     */
    private TrainingItemMapper trainingItemMapper() {
      return new TrainingItemMapper(SupervisorRequestsModule_ProvideDateProviderFactory.provideDateProvider(supervisorRequestsModule));
    }

    private SessionItemMapper sessionItemMapper() {
      return new SessionItemMapper(SupervisorRequestsModule_ProvideDateProviderFactory.provideDateProvider(supervisorRequestsModule));
    }

    /**
     * Needs both an image loader and a date provider, so one injection triggers one context read
     * and one module date-provider call.
     */
    private SubmitItemMapper submitItemMapper() {
      return new SubmitItemMapper(iImageLoader(), SupervisorRequestsModule_ProvideDateProviderFactory.provideDateProvider(supervisorRequestsModule));
    }

    /**
     * Only wires providers; no feature object is constructed until something calls get(). Order
     * matters because each factory captures the provider references it is given at create time, so
     * a provider must be assigned before a later line passes it on: for example the supervisor
     * navigator is set first because both SupervisorRequestsViewModel and RequestsListExecutor use
     * it, and the gateway precedes every repository and the cancel use case.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SupervisorRequestsModule supervisorRequestsModuleParam,
        final ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
      this.getSupervisorRequestsNavigatorProvider = new GetSupervisorRequestsNavigatorProvider(iSupervisorRequestsDependenciesParam);
      this.supervisorRequestsViewModelProvider = SupervisorRequestsViewModel_Factory.create(getSupervisorRequestsNavigatorProvider);
      this.defaultRequestsEditorStateProvider = SupervisorRequestsModule_DefaultRequestsEditorStateProviderFactory.create(supervisorRequestsModuleParam);
      // The reducer combines five stateless state mappers (learner, course, training, session,
      // submit); DoubleCheck makes the first reducer built the only one for this component.
      this.requestsEditorReducerProvider = DoubleCheck.provider(RequestsEditorReducer_Factory.create(LearnerSelectionStateMapper_Factory.create(), CourseSelectionStateMapper_Factory.create(), TrainingSelectionStateMapper_Factory.create(), SessionSelectionStateMapper_Factory.create(), SubmitStateMapper_Factory.create()));
      this.getUserProvider = new GetUserProviderProvider(iSupervisorRequestsDependenciesParam);
      this.getNetworkStateProvider = new GetNetworkStateProviderProvider(iSupervisorRequestsDependenciesParam);
      this.getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iSupervisorRequestsDependenciesParam);
      this.provideJsonParserProvider = SupervisorRequestsModule_ProvideJsonParserFactory.create(supervisorRequestsModuleParam);
      // The gateway combines the current user, network state, analytics logging, the module's Gson
      // parser and a JSON data mapper that has no dependencies.
      this.requestsGatewayProvider = RequestsGateway_Factory.create(getUserProvider, getNetworkStateProvider, getAnalyticsLoggerProvider, provideJsonParserProvider, JsonDataMapper_Factory.create());
      this.getCoroutineContextProvider = new GetCoroutineContextProviderProvider(iSupervisorRequestsDependenciesParam);
      // The editor repository pairs the gateway with a dependency-free preparer and the shared
      // coroutine context provider.
      this.requestsEditorRepositoryProvider = RequestsEditorRepository_Factory.create(requestsGatewayProvider, RequestsEditorPreparer_Factory.create(), getCoroutineContextProvider);
      this.itemStateMapperProvider = ItemStateMapper_Factory.create(getCoroutineContextProvider);
      this.sendRequestsRepositoryProvider = SendRequestsRepository_Factory.create(requestsGatewayProvider, getCoroutineContextProvider);
      this.provideCoroutineContextProvider = SupervisorRequestsModule_ProvideCoroutineContextFactory.create(supervisorRequestsModuleParam);
      this.getApplicationContextProvider = new GetApplicationContextProvider(iSupervisorRequestsDependenciesParam);
      // The callback needs the application context and coroutine context provider; SingleCheck
      // keeps whichever instance is created first.
      this.requestsSentCallbackProvider = SingleCheck.provider(RequestsSentCallback_Factory.create(getApplicationContextProvider, getCoroutineContextProvider));
      // Course and training use cases are wired identically: send repository, module scope, the
      // cached callback and the analytics logger.
      this.courseRequestsUseCaseProvider = CourseRequestsUseCase_Factory.create(((Provider)sendRequestsRepositoryProvider), provideCoroutineContextProvider, ((Provider)requestsSentCallbackProvider), getAnalyticsLoggerProvider);
      this.trainingRequestsUseCaseProvider = TrainingRequestsUseCase_Factory.create(((Provider)sendRequestsRepositoryProvider), provideCoroutineContextProvider, ((Provider)requestsSentCallbackProvider), getAnalyticsLoggerProvider);
      // The connection check reads only the network state provider.
      this.checkConnectionUseCaseProvider = CheckConnectionUseCase_Factory.create(getNetworkStateProvider);
      this.getBaseBackNavigatorProvider = new GetBaseBackNavigatorProvider(iSupervisorRequestsDependenciesParam);
      // The editor executor gathers everything the editor flow acts on: loading via the
      // repository, item state mapping, both submission use cases, the connection check and back
      // navigation.
      this.requestsEditorExecutorProvider = RequestsEditorExecutor_Factory.create(((Provider)requestsEditorRepositoryProvider), itemStateMapperProvider, courseRequestsUseCaseProvider, trainingRequestsUseCaseProvider, checkConnectionUseCaseProvider, getBaseBackNavigatorProvider);
      // The store joins default state, the shared reducer and a new executor per store.
      this.requestsEditorStoreProvider = RequestsEditorStore_Factory.create(defaultRequestsEditorStateProvider, requestsEditorReducerProvider, requestsEditorExecutorProvider);
      this.requestListRepositoryProvider = RequestListRepository_Factory.create(requestsGatewayProvider, getCoroutineContextProvider);
      this.cancelRequestUseCaseProvider = CancelRequestUseCase_Factory.create(((Provider)requestsGatewayProvider), getCoroutineContextProvider);
      // The list executor loads and cancels requests, filters them with two dependency-free filter
      // use cases, and navigates through the supervisor navigator.
      this.requestsListExecutorProvider = RequestsListExecutor_Factory.create(((Provider)requestListRepositoryProvider), cancelRequestUseCaseProvider, FilterLearnerRequestsSummaryUseCase_Factory.create(), FilterLearnerRequestsUseCase_Factory.create(), getSupervisorRequestsNavigatorProvider, getCoroutineContextProvider);
      this.getEmptyListImageFeatureToggleProvider = new GetEmptyListImageFeatureToggleProvider(iSupervisorRequestsDependenciesParam);
      // The list view model adds a dependency-free reducer and the empty-list image toggle to the
      // executor.
      this.requestsListViewModelProvider = RequestsListViewModel_Factory.create(RequestsListReducer_Factory.create(), requestsListExecutorProvider, getEmptyListImageFeatureToggleProvider);
      // Navigation chain: one cached Cicerone storage feeds the feature navigator factory, which
      // is then adapted to the IFeatureNavigatorFactory interface used by
      // SupervisorRequestFragment.
      this.localCiceroneStorageProvider = DoubleCheck.provider(LocalCiceroneStorage_Factory.create());
      this.featureNavigatorProvider = FeatureNavigator_Factory.create(localCiceroneStorageProvider);
      this.iFeatureNavigatorFactoryProvider = IFeatureNavigatorFactory_Impl.create(featureNavigatorProvider);
    }

    /**
     * Returns a new factory per call, but all of them draw on the same providers, so the reducer
     * and navigation storage stay shared across them.
     */
    public MultiViewModelFactory getViewModelFactory() {
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * No members are set on RequestsListFragment here, so this call has no effect.
     */
    public void inject(RequestsListFragment requestsListFragment) {
    }

    /**
     * Each public inject overload forwards to a private helper that sets that fragment's members.
     */
    public void inject(LearnerSelectionFragment learnerSelectionFragment) {
      injectLearnerSelectionFragment(learnerSelectionFragment);
    }

    public void inject(CourseSelectionFragment courseSelectionFragment) {
      injectCourseSelectionFragment(courseSelectionFragment);
    }

    public void inject(TrainingSelectionFragment trainingSelectionFragment) {
      injectTrainingSelectionFragment(trainingSelectionFragment);
    }

    public void inject(SessionSelectionFragment sessionSelectionFragment) {
      injectSessionSelectionFragment(sessionSelectionFragment);
    }

    public void inject(SubmitFragment submitFragment) {
      injectSubmitFragment(submitFragment);
    }

    public void inject(LearnerRequestsFragment learnerRequestsFragment) {
      injectLearnerRequestsFragment(learnerRequestsFragment);
    }

    public void inject(SupervisorRequestFragment supervisorRequestFragment) {
      injectSupervisorRequestFragment(supervisorRequestFragment);
    }

    /**
     * Sets the item mapper field; the helper returns the instance, though the public inject method
     * ignores it.
     */
    private LearnerSelectionFragment injectLearnerSelectionFragment(
        LearnerSelectionFragment instance) {
      LearnerSelectionFragment_MembersInjector.injectMItemMapper(instance, learnerItemMapper());
      return instance;
    }

    private CourseSelectionFragment injectCourseSelectionFragment(CourseSelectionFragment instance) {
      // CourseItemMapper needs no dependencies and is created directly for each injection.
      CourseSelectionFragment_MembersInjector.injectMItemMapper(instance, new CourseItemMapper());
      return instance;
    }

    /**
     * The training mapper formats with a date provider from the module.
     */
    private TrainingSelectionFragment injectTrainingSelectionFragment(
        TrainingSelectionFragment instance) {
      TrainingSelectionFragment_MembersInjector.injectMItemMapper(instance, trainingItemMapper());
      return instance;
    }

    /**
     * Both the item mapper and the SessionTextBuilder are new per injection, so the session and
     * submit fragments never share a text builder.
     */
    private SessionSelectionFragment injectSessionSelectionFragment(
        SessionSelectionFragment instance) {
      SessionSelectionFragment_MembersInjector.injectMItemMapper(instance, sessionItemMapper());
      SessionSelectionFragment_MembersInjector.injectMTextBuilder(instance, new SessionTextBuilder());
      return instance;
    }

    /**
     * The submit mapper needs both the image loader and the date provider; its text builder is a
     * separate new instance.
     */
    private SubmitFragment injectSubmitFragment(SubmitFragment instance) {
      SubmitFragment_MembersInjector.injectMItemMapper(instance, submitItemMapper());
      SubmitFragment_MembersInjector.injectMTextBuilder(instance, new SessionTextBuilder());
      return instance;
    }

    /**
     * The date provider comes straight from the module without any mapper wrapping it.
     */
    private LearnerRequestsFragment injectLearnerRequestsFragment(LearnerRequestsFragment instance) {
      LearnerRequestsFragment_MembersInjector.injectCurrentDateProvider(instance, SupervisorRequestsModule_ProvideDateProviderFactory.provideDateProvider(supervisorRequestsModule));
      return instance;
    }

    /**
     * get() is called on each injection, but every resulting navigator factory draws on the one
     * cached Cicerone storage of this component.
     */
    private SupervisorRequestFragment injectSupervisorRequestFragment(
        SupervisorRequestFragment instance) {
      SupervisorRequestFragment_MembersInjector.injectFeatureNavigatorFactory(instance, iFeatureNavigatorFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the dependencies object to a Provider; each get() re-reads the user provider and
     * throws a NullPointerException if it is null. Only the gateway consumes it.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetUserProviderProvider(ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getUserProvider());
      }
    }

    /**
     * Re-read on each get(); consumed by the gateway and by CheckConnectionUseCase.
     */
    private static final class GetNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetNetworkStateProviderProvider(ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getNetworkStateProvider());
      }
    }

    /**
     * Consumed by the gateway and by both request submission use cases, with the usual null check
     * on each get().
     */
    private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetAnalyticsLoggerProvider(ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getAnalyticsLogger());
      }
    }

    /**
     * The most widely shared outside dependency: the editor, send and list repositories, the item
     * state mapper, the requests-sent callback, the cancel use case and the list executor all
     * receive it.
     */
    private static final class GetCoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetCoroutineContextProviderProvider(
          ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getCoroutineContextProvider());
      }
    }

    /**
     * Feeds only the requests-sent callback; iImageLoader() reads the application context from the
     * dependencies directly instead of through this provider.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetApplicationContextProvider(
          ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getApplicationContext());
      }
    }

    /**
     * Consumed only by RequestsEditorExecutor, the one place the editor flow navigates back.
     */
    private static final class GetBaseBackNavigatorProvider implements Provider<IBaseBackNavigator> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetBaseBackNavigatorProvider(
          ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public IBaseBackNavigator get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getBaseBackNavigator());
      }
    }

    /**
     * Assigned first in initialize(); feeds SupervisorRequestsViewModel and RequestsListExecutor,
     * and is re-read on every get().
     */
    private static final class GetSupervisorRequestsNavigatorProvider implements Provider<ISupervisorRequestsNavigator> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetSupervisorRequestsNavigatorProvider(
          ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public ISupervisorRequestsNavigator get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getSupervisorRequestsNavigator());
      }
    }

    /**
     * Consumed only by RequestsListViewModel; a null toggle from the dependencies throws when the
     * list view model is built.
     */
    private static final class GetEmptyListImageFeatureToggleProvider implements Provider<IEmptyListImageFeatureToggle> {
      private final ISupervisorRequestsDependencies iSupervisorRequestsDependencies;

      GetEmptyListImageFeatureToggleProvider(
          ISupervisorRequestsDependencies iSupervisorRequestsDependenciesParam) {
        this.iSupervisorRequestsDependencies = iSupervisorRequestsDependenciesParam;
      }

      @Override
      public IEmptyListImageFeatureToggle get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorRequestsDependencies.getEmptyListImageFeatureToggle());
      }
    }
  }
}
