/*
 * Builds OrgChartDataMapper for Dagger. The mapper needs the account feature's leave status
 * mapper, and the provider for it is held until get asks for one.
 */
package com.torleno.islearn.feature_org_chart_impl.data;

import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgChartDataMapper_Factory implements Factory<OrgChartDataMapper> {
  private final Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider;

  public OrgChartDataMapper_Factory(Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    this.userLeaveStatusMapperProvider = userLeaveStatusMapperProvider;
  }

  @Override
  public OrgChartDataMapper get() {
    // Each get returns a new mapper, built around whatever the leave status provider returns at
    // that moment.
    return newInstance(userLeaveStatusMapperProvider.get());
  }

  public static OrgChartDataMapper_Factory create(
      Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    return new OrgChartDataMapper_Factory(userLeaveStatusMapperProvider);
  }

  /**
   * Builds a mapper directly from a leave status mapper the caller already holds.
   */
  public static OrgChartDataMapper newInstance(IUserLeaveStatusMapper userLeaveStatusMapper) {
    return new OrgChartDataMapper(userLeaveStatusMapper);
  }
}
