/*
 * Dagger factory for the grouping toggle, whose constructor takes nothing, so create() and
 * newInstance() need no arguments.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage;

import dagger.internal.Factory;

/**
 * Makes a new {@link GlobalGroupingFeatureToggle} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class GlobalGroupingFeatureToggle_Factory implements Factory<GlobalGroupingFeatureToggle> {

  public GlobalGroupingFeatureToggle_Factory() {

  }

  @Override
  public GlobalGroupingFeatureToggle get() {
    // The factory keeps no instance; sharing one toggle per component relies on the class's
    // FeatureScope.
    return newInstance();
  }

  public static GlobalGroupingFeatureToggle_Factory create() {
    return new GlobalGroupingFeatureToggle_Factory();
  }

  public static GlobalGroupingFeatureToggle newInstance() {
    return new GlobalGroupingFeatureToggle();
  }
}
