/*
 * Dagger factory for TabFilterItemMapper. The mapper takes no dependencies, so each get() is a
 * plain construction.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import dagger.internal.Factory;

/**
 * Makes a new {@link TabFilterItemMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class TabFilterItemMapper_Factory implements Factory<TabFilterItemMapper> {

  public TabFilterItemMapper_Factory() {

  }

  @Override
  public TabFilterItemMapper get() {
    return newInstance();
  }

  // create() takes no providers, since the mapper needs none.
  public static TabFilterItemMapper_Factory create() {
    return new TabFilterItemMapper_Factory();
  }

  public static TabFilterItemMapper newInstance() {
    return new TabFilterItemMapper();
  }
}
