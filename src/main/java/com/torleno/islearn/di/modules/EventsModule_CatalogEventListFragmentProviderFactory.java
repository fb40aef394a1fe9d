/*
 * Serves EventsModule.catalogEventListFragmentProvider through a Factory; every get yields a new
 * provider, and each provider in turn creates a new CatalogEventListFragment whenever
 * createFragment is called.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_events_api.ICatalogEventListFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ICatalogEventListFragmentProvider; the module method takes nothing.
 */
public final class EventsModule_CatalogEventListFragmentProviderFactory implements Factory<ICatalogEventListFragmentProvider> {
  /**
   * The factory's only state; no provider or fragment is cached here.
   */
  private final EventsModule module;

  public EventsModule_CatalogEventListFragmentProviderFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public ICatalogEventListFragmentProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return catalogEventListFragmentProvider(module);
  }

  public static EventsModule_CatalogEventListFragmentProviderFactory create(EventsModule module) {
    return new EventsModule_CatalogEventListFragmentProviderFactory(module);
  }

  /**
   * Static route to the same module call without a factory instance.
   */
  public static ICatalogEventListFragmentProvider catalogEventListFragmentProvider(EventsModule instance) {
    // A null from EventsModule.catalogEventListFragmentProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.catalogEventListFragmentProvider());
  }
}
