/*
 * Dagger factory for PeriodFilterStringMapper, whose module method needs an Android Context. The
 * factory holds a Provider for that Context and resolves it inside each get(), not at
 * construction, so the Context is whatever the provider yields when the request is made. The
 * module's result then passes the null check in the static helper.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import android.content.Context;
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvidePeriodFilterStringMapperFactory implements Factory<PeriodFilterStringMapper> {
  private final SupervisorDashboardModule module;

  private final Provider<Context> contextProvider;

  public SupervisorDashboardModule_ProvidePeriodFilterStringMapperFactory(SupervisorDashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PeriodFilterStringMapper get() {
    return providePeriodFilterStringMapper(module, contextProvider.get());
  }

  public static SupervisorDashboardModule_ProvidePeriodFilterStringMapperFactory create(SupervisorDashboardModule module, Provider<Context> contextProvider) {
    return new SupervisorDashboardModule_ProvidePeriodFilterStringMapperFactory(module, contextProvider);
  }

  // Takes an already resolved Context, so callers that have one can skip the provider.
  public static PeriodFilterStringMapper providePeriodFilterStringMapper(SupervisorDashboardModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePeriodFilterStringMapper(context));
  }
}
