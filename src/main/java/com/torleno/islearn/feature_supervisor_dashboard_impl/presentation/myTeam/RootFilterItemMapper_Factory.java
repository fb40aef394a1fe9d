/*
 * Builds RootFilterItemMapper through Dagger's Factory interface. The mapper takes no parameters,
 * so the factory holds no providers and every get returns a fresh mapper.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam;

import dagger.internal.Factory;

/**
 * Makes a new {@link RootFilterItemMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class RootFilterItemMapper_Factory implements Factory<RootFilterItemMapper> {

  public RootFilterItemMapper_Factory() {

  }

  @Override
  public RootFilterItemMapper get() {
    return newInstance();
  }

  public static RootFilterItemMapper_Factory create() {
    return new RootFilterItemMapper_Factory();
  }

  // Plain constructor call; get and any direct caller go through it.
  public static RootFilterItemMapper newInstance() {
    return new RootFilterItemMapper();
  }
}
