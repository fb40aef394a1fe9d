/*
 * Dagger factory for StatusStringMapper: it keeps a provider of Context and builds the mapper from
 * whatever that provider returns when asked.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link StatusStringMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class StatusStringMapper_Factory implements Factory<StatusStringMapper> {
  private final Provider<Context> contextProvider;

  public StatusStringMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusStringMapper get() {
    // The provider is asked again on each call rather than once at construction.
    return newInstance(contextProvider.get());
  }

  public static StatusStringMapper_Factory create(Provider<Context> contextProvider) {
    return new StatusStringMapper_Factory(contextProvider);
  }

  // Lets component code build a mapper directly without a factory instance.
  public static StatusStringMapper newInstance(Context context) {
    return new StatusStringMapper(context);
  }
}
