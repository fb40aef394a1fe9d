/*
 * Dagger factory for SortTypeItemMapper. The mapper has no dependencies, so every get() just
 * constructs a new one.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import dagger.internal.Factory;

/**
 * Makes a new {@link SortTypeItemMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SortTypeItemMapper_Factory implements Factory<SortTypeItemMapper> {

  public SortTypeItemMapper_Factory() {

  }

  @Override
  public SortTypeItemMapper get() {
    return newInstance();
  }

  public static SortTypeItemMapper_Factory create() {
    return new SortTypeItemMapper_Factory();
  }

  // No provider is involved, so this is the same as calling the constructor.
  public static SortTypeItemMapper newInstance() {
    return new SortTypeItemMapper();
  }
}
