/*
 * Fills FilterFragment's period mapper for Dagger: each injectMembers call takes one
 * PeriodFilterStringMapper from the wrapped provider and writes it straight into the fragment's
 * periodFilterStringMapper field, which must therefore be reachable from this package and stays
 * unset until injection runs.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters;

import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the {@link FilterFragment}'s injected field from its provider.
 */
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<PeriodFilterStringMapper> periodFilterStringMapperProvider;

  public FilterFragment_MembersInjector(Provider<PeriodFilterStringMapper> periodFilterStringMapperProvider) {
    this.periodFilterStringMapperProvider = periodFilterStringMapperProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<PeriodFilterStringMapper> periodFilterStringMapperProvider) {
    return new FilterFragment_MembersInjector(periodFilterStringMapperProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // get() is called on every injection, so whether fragments share one mapper depends on how the
    // provider is bound.
    injectPeriodFilterStringMapper(instance, periodFilterStringMapperProvider.get());
  }

  public static void injectPeriodFilterStringMapper(FilterFragment instance, PeriodFilterStringMapper periodFilterStringMapper) {
    instance.periodFilterStringMapper = periodFilterStringMapper;
  }
}
