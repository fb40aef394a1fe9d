/*
 * Dagger factory for MonthItemMapper. Each get asks the Context provider at that moment and builds
 * a new mapper. create builds the factory, and newInstance builds a mapper from a Context already
 * in hand, so callers never touch the constructor directly.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthItemMapper_Factory implements Factory<MonthItemMapper> {
  private final Provider<Context> contextProvider;

  public MonthItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MonthItemMapper get() {
    return newInstance(contextProvider.get());
  }

  public static MonthItemMapper_Factory create(Provider<Context> contextProvider) {
    return new MonthItemMapper_Factory(contextProvider);
  }

  public static MonthItemMapper newInstance(Context context) {
    return new MonthItemMapper(context);
  }
}
