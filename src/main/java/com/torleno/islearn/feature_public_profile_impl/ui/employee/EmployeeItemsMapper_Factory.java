/*
 * Builds EmployeeItemsMapper instances for Dagger from five providers, covering user data, field
 * formatting, and the item and leave status mappers the mapper depends on. get resolves every
 * provider afresh and passes the results to newInstance, which calls the mapper's constructor.
 * Nothing is cached here, so each get call yields a new mapper.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeItemsMapper_Factory implements Factory<EmployeeItemsMapper> {
  private final Provider<IUserFieldFormatter> userFieldFormatterProvider;

  private final Provider<PublicProfileItemsMapper> publicProfileItemsMapperProvider;

  private final Provider<OrgChartItemsMapper> orgChartItemsMapperProvider;

  private final Provider<IUserProvider> userProvider;

  /**
   * Holds the UserLeaveStatusUiMapper provider, whose value becomes the mapper's last constructor
   * argument.
   */
  private final Provider<UserLeaveStatusUiMapper> userLeaveStringStatusMapperProvider;

  public EmployeeItemsMapper_Factory(Provider<IUserFieldFormatter> userFieldFormatterProvider,
      Provider<PublicProfileItemsMapper> publicProfileItemsMapperProvider,
      Provider<OrgChartItemsMapper> orgChartItemsMapperProvider,
      Provider<IUserProvider> userProvider,
      Provider<UserLeaveStatusUiMapper> userLeaveStringStatusMapperProvider) {
    this.userFieldFormatterProvider = userFieldFormatterProvider;
    this.publicProfileItemsMapperProvider = publicProfileItemsMapperProvider;
    this.orgChartItemsMapperProvider = orgChartItemsMapperProvider;
    this.userProvider = userProvider;
    this.userLeaveStringStatusMapperProvider = userLeaveStringStatusMapperProvider;
  }

  @Override
  public EmployeeItemsMapper get() {
    // Each provider is asked for a value on every call, in the same order as the constructor's
    // parameters. Any scoping or reuse of those values depends on the providers themselves.
    return newInstance(userFieldFormatterProvider.get(), publicProfileItemsMapperProvider.get(), orgChartItemsMapperProvider.get(), userProvider.get(), userLeaveStringStatusMapperProvider.get());
  }

  public static EmployeeItemsMapper_Factory create(
      Provider<IUserFieldFormatter> userFieldFormatterProvider,
      Provider<PublicProfileItemsMapper> publicProfileItemsMapperProvider,
      Provider<OrgChartItemsMapper> orgChartItemsMapperProvider,
      Provider<IUserProvider> userProvider,
      Provider<UserLeaveStatusUiMapper> userLeaveStringStatusMapperProvider) {
    // create and the public constructor do the same thing: both only store the five providers and
    // call none of them.
    return new EmployeeItemsMapper_Factory(userFieldFormatterProvider, publicProfileItemsMapperProvider, orgChartItemsMapperProvider, userProvider, userLeaveStringStatusMapperProvider);
  }

  public static EmployeeItemsMapper newInstance(IUserFieldFormatter userFieldFormatter,
      PublicProfileItemsMapper publicProfileItemsMapper,
      OrgChartItemsMapper orgChartItemsMapper, IUserProvider userProvider,
      UserLeaveStatusUiMapper userLeaveStringStatusMapper) {
    // Can also be called directly with dependencies that are already resolved, bypassing the
    // providers entirely.
    return new EmployeeItemsMapper(userFieldFormatter, publicProfileItemsMapper, orgChartItemsMapper, userProvider, userLeaveStringStatusMapper);
  }
}
