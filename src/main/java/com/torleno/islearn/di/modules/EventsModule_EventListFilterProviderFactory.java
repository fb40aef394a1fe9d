/*
 * Forwards to EventsModule.eventListFilterProvider, which reads EventsDiCompanion on each call, so
 * gets return whatever filter provider the companion holds at that moment; the factory itself
 * keeps none.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_events_api.filters.IEventListFilterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IEventListFilterProvider; the module method takes nothing.
 */
public final class EventsModule_EventListFilterProviderFactory implements Factory<IEventListFilterProvider> {
  private final EventsModule module;

  public EventsModule_EventListFilterProviderFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public IEventListFilterProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return eventListFilterProvider(module);
  }

  /**
   * create only forwards to the constructor.
   */
  public static EventsModule_EventListFilterProviderFactory create(EventsModule module) {
    return new EventsModule_EventListFilterProviderFactory(module);
  }

  /**
   * Static so a component with the module at hand can skip building this factory.
   */
  public static IEventListFilterProvider eventListFilterProvider(EventsModule instance) {
    // A null from EventsModule.eventListFilterProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.eventListFilterProvider());
  }
}
