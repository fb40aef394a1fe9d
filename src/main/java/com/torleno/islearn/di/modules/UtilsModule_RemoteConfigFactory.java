/*
 * Exposes UtilsModule.remoteConfig as a Dagger Provider; get calls the static remoteConfig with
 * the module bound at construction.
 */
package com.torleno.islearn.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Firebase Remote Config instance; the module method takes nothing.
 */
public final class UtilsModule_RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final UtilsModule module;

  public UtilsModule_RemoteConfigFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is cached here, so each call runs the module method again.
    return remoteConfig(module);
  }

  public static UtilsModule_RemoteConfigFactory create(UtilsModule module) {
    return new UtilsModule_RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig remoteConfig(UtilsModule instance) {
    // Throws instead of returning null if the module yields no instance.
    return Preconditions.checkNotNullFromProvides(instance.remoteConfig());
  }
}
