/*
 * Supplies BirthdayFilterMapper to Dagger, building it from the MonthItemMapper provider.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday.MonthItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BirthdayFilterMapper_Factory implements Factory<BirthdayFilterMapper> {
  private final Provider<MonthItemMapper> monthItemMapperProvider;

  public BirthdayFilterMapper_Factory(Provider<MonthItemMapper> monthItemMapperProvider) {
    this.monthItemMapperProvider = monthItemMapperProvider;
  }

  @Override
  public BirthdayFilterMapper get() {
    // Asks the provider on each call and returns a new mapper each time.
    return newInstance(monthItemMapperProvider.get());
  }

  public static BirthdayFilterMapper_Factory create(Provider<MonthItemMapper> monthItemMapperProvider) {
    // Unlike the no-dependency mapper factories, this keeps no shared instance, since each factory
    // holds its own provider.
    return new BirthdayFilterMapper_Factory(monthItemMapperProvider);
  }

  public static BirthdayFilterMapper newInstance(MonthItemMapper monthItemMapper) {
    return new BirthdayFilterMapper(monthItemMapper);
  }
}
