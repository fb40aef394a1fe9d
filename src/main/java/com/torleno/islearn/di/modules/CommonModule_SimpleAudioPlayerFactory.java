/*
 * Adapts CommonModule.simpleAudioPlayer to a Factory whose only input is the module; each get
 * makes a new empty player object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_audio_player.ISimpleAudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ISimpleAudioPlayer; the module method takes nothing.
 */
public final class CommonModule_SimpleAudioPlayerFactory implements Factory<ISimpleAudioPlayer> {
  /**
   * Set once in the constructor and read on every get.
   */
  private final CommonModule module;

  public CommonModule_SimpleAudioPlayerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public ISimpleAudioPlayer get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return simpleAudioPlayer(module);
  }

  public static CommonModule_SimpleAudioPlayerFactory create(CommonModule module) {
    return new CommonModule_SimpleAudioPlayerFactory(module);
  }

  /**
   * Static, usable without a factory instance.
   */
  public static ISimpleAudioPlayer simpleAudioPlayer(CommonModule instance) {
    // A null from CommonModule.simpleAudioPlayer is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.simpleAudioPlayer());
  }
}
