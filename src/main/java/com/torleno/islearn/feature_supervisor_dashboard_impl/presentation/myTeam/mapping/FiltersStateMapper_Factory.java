/*
 * Builds FiltersStateMapper through Dagger's Factory interface from providers for
 * TabFilterItemMapper and RootFilterItemMapper, resolving both on every get.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link FiltersStateMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class FiltersStateMapper_Factory implements Factory<FiltersStateMapper> {
  // Both provider fields are set once by the constructor, and their order matches the mapper's
  // constructor parameters.
  private final Provider<TabFilterItemMapper> tabFilterItemMapperProvider;

  private final Provider<RootFilterItemMapper> rootFilterItemMapperProvider;

  public FiltersStateMapper_Factory(Provider<TabFilterItemMapper> tabFilterItemMapperProvider, Provider<RootFilterItemMapper> rootFilterItemMapperProvider) {
    this.tabFilterItemMapperProvider = tabFilterItemMapperProvider;
    this.rootFilterItemMapperProvider = rootFilterItemMapperProvider;
  }

  // Each call resolves both providers anew, so two mappers share a part only if its provider
  // returns the same instance.
  @Override
  public FiltersStateMapper get() {
    return newInstance(tabFilterItemMapperProvider.get(), rootFilterItemMapperProvider.get());
  }

  public static FiltersStateMapper_Factory create(Provider<TabFilterItemMapper> tabFilterItemMapperProvider, Provider<RootFilterItemMapper> rootFilterItemMapperProvider) {
    return new FiltersStateMapper_Factory(tabFilterItemMapperProvider, rootFilterItemMapperProvider);
  }

  // Constructs the mapper directly from ready mappers; create and the constructor only store
  // providers and build nothing.
  public static FiltersStateMapper newInstance(TabFilterItemMapper tabFilterItemMapper, RootFilterItemMapper rootFilterItemMapper) {
    return new FiltersStateMapper(tabFilterItemMapper, rootFilterItemMapper);
  }
}
