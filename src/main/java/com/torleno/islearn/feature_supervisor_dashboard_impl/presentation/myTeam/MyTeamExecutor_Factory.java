/*
 * Builds MyTeamExecutor from twelve providers: the team data fetch, the learning filter content
 * and its search, custom period measuring, navigation, search over visible learners, the dashboard
 * version, the signed-in user, the request feature flags, the dashboard cache, the synchronizer
 * and the actions mapper. create() stores the providers without resolving any of them; get() asks
 * each one once, in constructor order, and hands the values to newInstance(), so each call gives a
 * new executor. newInstance() also serves a caller that already holds the twelve objects.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.GetLearningFilterContentUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.SearchLearningFilterContentUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.GetDashboardDataUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SupervisorRequestsFeatureFlagsProvider;
import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamExecutor} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamExecutor_Factory implements Factory<MyTeamExecutor> {
  // Supplies the use case that loads the team data; its own factory builds it from the period
  // mapping, the gateway, the coroutine context and the cache.
  private final Provider<GetDashboardDataUseCase> getDashboardDataProvider;

  // Supplies the use case that fetches the courses, tracks and trainings a learning filter can
  // narrow the team to.
  private final Provider<GetLearningFilterContentUseCase> getLearningFilterContentProvider;

  // Supplies the search over that same learning filter content.
  private final Provider<SearchLearningFilterContentUseCase> searchLearningFilterContentProvider;

  private final Provider<MeasureCustomPeriodUseCase> measureCustomPeriodUseCaseProvider;

  // Supplies the navigator, whose methods lead to a learner, a track, the request editor and the
  // chats.
  private final Provider<IMyTeamNavigator> navigatorProvider;

  // Typed for Learner, so the searcher works over the team members the dashboard lists.
  private final Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider;

  private final Provider<IDashboardVersionProvider> versionProviderProvider;

  // Supplies the signed-in user, the same kind of source LearnerItemsMapper uses to mark the
  // current supervisor.
  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<SupervisorRequestsFeatureFlagsProvider> supervisorRequestsFeatureFlagsProviderProvider;

  // Asks for the IDashboardCache interface, while the synchronizer gets the concrete
  // DashboardCache; the bindings decide whether both are the same object.
  private final Provider<IDashboardCache> dashboardCacheProvider;

  // Supplies the synchronizer, whose shared flows carry the group type, period, subordination,
  // bread crumbs and filter counts between the tabs.
  private final Provider<DashboardSynchronizer> dashboardSynchronizerProvider;

  private final Provider<ActionsMapper> actionsMapperProvider;

  // Only stores the providers; nothing is resolved before get().
  public MyTeamExecutor_Factory(Provider<GetDashboardDataUseCase> getDashboardDataProvider, Provider<GetLearningFilterContentUseCase> getLearningFilterContentProvider, Provider<SearchLearningFilterContentUseCase> searchLearningFilterContentProvider, Provider<MeasureCustomPeriodUseCase> measureCustomPeriodUseCaseProvider, Provider<IMyTeamNavigator> navigatorProvider, Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider, Provider<IDashboardVersionProvider> versionProviderProvider, Provider<IUserProvider> userProviderProvider, Provider<SupervisorRequestsFeatureFlagsProvider> supervisorRequestsFeatureFlagsProviderProvider, Provider<IDashboardCache> dashboardCacheProvider, Provider<DashboardSynchronizer> dashboardSynchronizerProvider, Provider<ActionsMapper> actionsMapperProvider) {
    this.getDashboardDataProvider = getDashboardDataProvider;
    this.getLearningFilterContentProvider = getLearningFilterContentProvider;
    this.searchLearningFilterContentProvider = searchLearningFilterContentProvider;
    this.measureCustomPeriodUseCaseProvider = measureCustomPeriodUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.visibleItemSearcherProvider = visibleItemSearcherProvider;
    this.versionProviderProvider = versionProviderProvider;
    this.userProviderProvider = userProviderProvider;
    this.supervisorRequestsFeatureFlagsProviderProvider = supervisorRequestsFeatureFlagsProviderProvider;
    this.dashboardCacheProvider = dashboardCacheProvider;
    this.dashboardSynchronizerProvider = dashboardSynchronizerProvider;
    this.actionsMapperProvider = actionsMapperProvider;
  }

  @Override
  public MyTeamExecutor get() {
    // Passes twelve values in constructor order; all the types differ, so a swapped pair fails to
    // compile instead of being bound wrongly.
    return newInstance(getDashboardDataProvider.get(), getLearningFilterContentProvider.get(), searchLearningFilterContentProvider.get(), measureCustomPeriodUseCaseProvider.get(), navigatorProvider.get(), visibleItemSearcherProvider.get(), versionProviderProvider.get(), userProviderProvider.get(), supervisorRequestsFeatureFlagsProviderProvider.get(), dashboardCacheProvider.get(), dashboardSynchronizerProvider.get(), actionsMapperProvider.get());
  }

  public static MyTeamExecutor_Factory create(Provider<GetDashboardDataUseCase> getDashboardDataProvider, Provider<GetLearningFilterContentUseCase> getLearningFilterContentProvider, Provider<SearchLearningFilterContentUseCase> searchLearningFilterContentProvider, Provider<MeasureCustomPeriodUseCase> measureCustomPeriodUseCaseProvider, Provider<IMyTeamNavigator> navigatorProvider, Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider, Provider<IDashboardVersionProvider> versionProviderProvider, Provider<IUserProvider> userProviderProvider, Provider<SupervisorRequestsFeatureFlagsProvider> supervisorRequestsFeatureFlagsProviderProvider, Provider<IDashboardCache> dashboardCacheProvider, Provider<DashboardSynchronizer> dashboardSynchronizerProvider, Provider<ActionsMapper> actionsMapperProvider) {
    return new MyTeamExecutor_Factory(getDashboardDataProvider, getLearningFilterContentProvider, searchLearningFilterContentProvider, measureCustomPeriodUseCaseProvider, navigatorProvider, visibleItemSearcherProvider, versionProviderProvider, userProviderProvider, supervisorRequestsFeatureFlagsProviderProvider, dashboardCacheProvider, dashboardSynchronizerProvider, actionsMapperProvider);
  }

  public static MyTeamExecutor newInstance(GetDashboardDataUseCase getDashboardData, GetLearningFilterContentUseCase getLearningFilterContent, SearchLearningFilterContentUseCase searchLearningFilterContent, MeasureCustomPeriodUseCase measureCustomPeriodUseCase, IMyTeamNavigator navigator, VisibleItemSearcher<Learner> visibleItemSearcher, IDashboardVersionProvider versionProvider, IUserProvider userProvider, SupervisorRequestsFeatureFlagsProvider supervisorRequestsFeatureFlagsProvider, IDashboardCache dashboardCache, DashboardSynchronizer dashboardSynchronizer, ActionsMapper actionsMapper) {
    // newInstance and the constructor take the same twelve arguments in the same order, and get()
    // and create() must stay in step with any change to them.
    return new MyTeamExecutor(getDashboardData, getLearningFilterContent, searchLearningFilterContent, measureCustomPeriodUseCase, navigator, visibleItemSearcher, versionProvider, userProvider, supervisorRequestsFeatureFlagsProvider, dashboardCache, dashboardSynchronizer, actionsMapper);
  }
}
