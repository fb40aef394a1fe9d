/*
 * Builds a new RootFilterMapper for Dagger on each get(), passing it a leave-status UI mapper
 * taken from the injected provider at that moment.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootFilterMapper_Factory implements Factory<RootFilterMapper> {
  private final Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider;

  public RootFilterMapper_Factory(
      Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider) {
    this.userLeaveStatusUiMapperProvider = userLeaveStatusUiMapperProvider;
  }

  @Override
  public RootFilterMapper get() {
    return newInstance(userLeaveStatusUiMapperProvider.get());
  }

  public static RootFilterMapper_Factory create(
      Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider) {
    return new RootFilterMapper_Factory(userLeaveStatusUiMapperProvider);
  }

  /**
   * get() goes through this method, so each call makes a new mapper and nothing is cached here.
   */
  public static RootFilterMapper newInstance(IUserLeaveStatusUiMapper userLeaveStatusUiMapper) {
    return new RootFilterMapper(userLeaveStatusUiMapper);
  }
}
