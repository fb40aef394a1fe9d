/*
 * Builds BreadCrumbsStringMapper through Dagger's Factory interface from a single Context
 * provider.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link BreadCrumbsStringMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class BreadCrumbsStringMapper_Factory implements Factory<BreadCrumbsStringMapper> {
  // The constructor sets this once and every get reads it, so each mapper receives whatever
  // Context the provider yields at that time.
  private final Provider<Context> contextProvider;

  public BreadCrumbsStringMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BreadCrumbsStringMapper get() {
    return newInstance(contextProvider.get());
  }

  public static BreadCrumbsStringMapper_Factory create(Provider<Context> contextProvider) {
    return new BreadCrumbsStringMapper_Factory(contextProvider);
  }

  // Builds a mapper from a Context already in hand; get delegates here.
  public static BreadCrumbsStringMapper newInstance(Context context) {
    return new BreadCrumbsStringMapper(context);
  }
}
