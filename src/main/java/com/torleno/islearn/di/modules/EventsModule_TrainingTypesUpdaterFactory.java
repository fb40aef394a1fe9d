/*
 * Adapts EventsModule.trainingTypesUpdater to a Factory; the module method returns a new empty
 * updater per call, so this factory hands out a distinct object on each get.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_events_api.types.ITrainingTypesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ITrainingTypesUpdater; the module method takes nothing.
 */
public final class EventsModule_TrainingTypesUpdaterFactory implements Factory<ITrainingTypesUpdater> {
  /**
   * Held for the factory's life and read on each get.
   */
  private final EventsModule module;

  public EventsModule_TrainingTypesUpdaterFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public ITrainingTypesUpdater get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return trainingTypesUpdater(module);
  }

  public static EventsModule_TrainingTypesUpdaterFactory create(EventsModule module) {
    return new EventsModule_TrainingTypesUpdaterFactory(module);
  }

  /**
   * Static form usable with just the module.
   */
  public static ITrainingTypesUpdater trainingTypesUpdater(EventsModule instance) {
    // A null from EventsModule.trainingTypesUpdater is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.trainingTypesUpdater());
  }
}
