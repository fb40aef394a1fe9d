/*
 * Builds ChartExecutor for Dagger from eleven providers, one per constructor argument. The
 * constructor and create only keep the providers, and nothing is asked of them until get. get
 * pulls one value from each provider and hands them to newInstance, which calls the ChartExecutor
 * constructor. The argument order is what ties all four together: the constructor, create, get and
 * newInstance list the same dependencies in the same positions, and ChartExecutor's constructor
 * must take them in that order too.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart;

import com.torleno.islearn.corefeature.pager.Pager;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_org_chart_impl.analytics.AnalyticsSender;
import com.torleno.islearn.feature_org_chart_impl.domain.IDepartmentsGateway;
import com.torleno.islearn.feature_org_chart_impl.domain.IDiagramGateway;
import com.torleno.islearn.feature_org_chart_impl.domain.IFiltersGateway;
import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus;
import com.torleno.islearn.feature_org_chart_impl.navigation.IOrgChartNavigator;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory.FilterIdsFactory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.DepartmentsNodeMapper;
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds;
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChartExecutor_Factory implements Factory<ChartExecutor> {
  /**
   * This is the first of two Provider<Pager> fields, and only their position tells the
   * employee-list pager from the search pager, so the compiler cannot catch the two being swapped
   * in any argument list here.
   */
  private final Provider<Pager> employeeListPagerProvider;
  private final Provider<Pager> searchPagerProvider;
  private final Provider<IFiltersGateway> filtersGatewayProvider;
  private final Provider<IDepartmentsGateway> departmentsGatewayProvider;
  private final Provider<DepartmentsNodeMapper> departmentsNodeMapperProvider;
  private final Provider<IDiagramGateway> diagramGatewayProvider;
  private final Provider<FilterIdsFactory> filterIdsFactoryProvider;
  private final Provider<AnalyticsSender> analyticsSenderProvider;
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;
  private final Provider<OrgChartEventBus> eventBusProvider;
  private final Provider<IOrgChartNavigator> navigatorProvider;

  /**
   * Only stores the providers, so building this factory creates none of the chart's gateways,
   * mappers or pagers.
   */
  public ChartExecutor_Factory(Provider<Pager> employeeListPagerProvider, Provider<Pager> searchPagerProvider, Provider<IFiltersGateway> filtersGatewayProvider, Provider<IDepartmentsGateway> departmentsGatewayProvider, Provider<DepartmentsNodeMapper> departmentsNodeMapperProvider, Provider<IDiagramGateway> diagramGatewayProvider, Provider<FilterIdsFactory> filterIdsFactoryProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider, Provider<OrgChartEventBus> eventBusProvider, Provider<IOrgChartNavigator> navigatorProvider) {
    this.employeeListPagerProvider = employeeListPagerProvider;
    this.searchPagerProvider = searchPagerProvider;
    this.filtersGatewayProvider = filtersGatewayProvider;
    this.departmentsGatewayProvider = departmentsGatewayProvider;
    this.departmentsNodeMapperProvider = departmentsNodeMapperProvider;
    this.diagramGatewayProvider = diagramGatewayProvider;
    this.filterIdsFactoryProvider = filterIdsFactoryProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChartExecutor get() {
    // Every call asks each provider again and builds a new ChartExecutor; whether the dependencies
    // inside are shared between executors is up to each provider. The employee-list pager goes
    // first and the search pager second, matching newInstance's parameters.
    return newInstance(employeeListPagerProvider.get(), searchPagerProvider.get(), filtersGatewayProvider.get(), departmentsGatewayProvider.get(), departmentsNodeMapperProvider.get(), diagramGatewayProvider.get(), filterIdsFactoryProvider.get(), analyticsSenderProvider.get(), emptyListImageFeatureToggleProvider.get(), eventBusProvider.get(), navigatorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory on every call, keeping the
   * same argument order as the constructor.
   */
  public static ChartExecutor_Factory create(Provider<Pager> employeeListPagerProvider, Provider<Pager> searchPagerProvider, Provider<IFiltersGateway> filtersGatewayProvider, Provider<IDepartmentsGateway> departmentsGatewayProvider, Provider<DepartmentsNodeMapper> departmentsNodeMapperProvider, Provider<IDiagramGateway> diagramGatewayProvider, Provider<FilterIdsFactory> filterIdsFactoryProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider, Provider<OrgChartEventBus> eventBusProvider, Provider<IOrgChartNavigator> navigatorProvider) {
    return new ChartExecutor_Factory(employeeListPagerProvider, searchPagerProvider, filtersGatewayProvider, departmentsGatewayProvider, departmentsNodeMapperProvider, diagramGatewayProvider, filterIdsFactoryProvider, analyticsSenderProvider, emptyListImageFeatureToggleProvider, eventBusProvider, navigatorProvider);
  }

  /**
   * Takes ready values instead of providers and passes them straight to the constructor, so a
   * caller that already holds the dependencies can skip get; the two Pager arguments are
   * positional here as well.
   */
  public static ChartExecutor newInstance(Pager employeeListPager, Pager searchPager, IFiltersGateway filtersGateway, IDepartmentsGateway departmentsGateway, DepartmentsNodeMapper departmentsNodeMapper, IDiagramGateway diagramGateway, FilterIdsFactory filterIdsFactory, AnalyticsSender analyticsSender, IEmptyListImageFeatureToggle emptyListImageFeatureToggle, OrgChartEventBus eventBus, IOrgChartNavigator navigator) {
    return new ChartExecutor(employeeListPager, searchPager, filtersGateway, departmentsGateway, departmentsNodeMapper, diagramGateway, filterIdsFactory, analyticsSender, emptyListImageFeatureToggle, eventBus, navigator);
  }
}
