/*
 * Adapts EventsModule.catalogEventListFilterFragmentProvider to a Factory with only the module as
 * input; the module makes a new empty provider on each call, so each unwrapped get returns a
 * distinct object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_events_api.ICatalogEventListFilterFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ICatalogEventListFilterFragmentProvider; the module method takes nothing.
 */
public final class EventsModule_CatalogEventListFilterFragmentProviderFactory implements Factory<ICatalogEventListFilterFragmentProvider> {
  /**
   * Set once by the constructor and never replaced.
   */
  private final EventsModule module;

  public EventsModule_CatalogEventListFilterFragmentProviderFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public ICatalogEventListFilterFragmentProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return catalogEventListFilterFragmentProvider(module);
  }

  /**
   * create just calls the constructor; several factories may share the one module.
   */
  public static EventsModule_CatalogEventListFilterFragmentProviderFactory create(EventsModule module) {
    return new EventsModule_CatalogEventListFilterFragmentProviderFactory(module);
  }

  /**
   * Static so callers with the module can skip the factory object.
   */
  public static ICatalogEventListFilterFragmentProvider catalogEventListFilterFragmentProvider(EventsModule instance) {
    // A null from EventsModule.catalogEventListFilterFragmentProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.catalogEventListFilterFragmentProvider());
  }
}
