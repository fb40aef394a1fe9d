/*
 * Wraps CommonModule.reactionsVibrator as a Factory; each get builds a fresh empty vibrator
 * through the module, and the static method below gives the same result without a factory object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_comments_api.IReactionsVibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IReactionsVibrator; the module method takes nothing.
 */
public final class CommonModule_ReactionsVibratorFactory implements Factory<IReactionsVibrator> {
  /**
   * The only state; the factory keeps no vibrator of its own.
   */
  private final CommonModule module;

  public CommonModule_ReactionsVibratorFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IReactionsVibrator get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return reactionsVibrator(module);
  }

  /**
   * Same as calling the constructor.
   */
  public static CommonModule_ReactionsVibratorFactory create(CommonModule module) {
    return new CommonModule_ReactionsVibratorFactory(module);
  }

  public static IReactionsVibrator reactionsVibrator(CommonModule instance) {
    // A null from CommonModule.reactionsVibrator is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.reactionsVibrator());
  }
}
