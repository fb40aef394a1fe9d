/*
 * Provides PermissionsSettings to the Dagger graph. A module and a Context provider are bound at
 * construction, and get fetches a Context and calls the static permissionsSettings, which asks
 * UtilsModule.permissionsSettings and checks the result for null.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.coreutils.permissions.PermissionsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PermissionsSettings, built from the application Context.
 */
public final class UtilsModule_PermissionsSettingsFactory implements Factory<PermissionsSettings> {
  private final UtilsModule module;

  /**
   * Keeping a provider instead of a Context lets the factory be built before any Context is
   * fetched.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_PermissionsSettingsFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsSettings get() {
    // The context is resolved on each get; sharing one instance is left to the DoubleCheck around
    // this factory.
    return permissionsSettings(module, contextProvider.get());
  }

  /**
   * Adds nothing to the constructor.
   */
  public static UtilsModule_PermissionsSettingsFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_PermissionsSettingsFactory(module, contextProvider);
  }

  /**
   * Can be called with a Context in hand and no factory.
   */
  public static PermissionsSettings permissionsSettings(UtilsModule instance, Context context) {
    // Rejects null settings from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.permissionsSettings(context));
  }
}
