/*
 * Provides IContentSettings to the Dagger graph. The factory keeps a module and a Context
 * provider, and get resolves a Context and passes both to the static contentSettings, which calls
 * UtilsModule.contentSettings and checks the result.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.corecontent.domain.IContentSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for IContentSettings, built from the application Context.
 */
public final class UtilsModule_ContentSettingsFactory implements Factory<IContentSettings> {
  /**
   * Held by reference for the factory's whole life.
   */
  private final UtilsModule module;

  /**
   * A provider, so no Context is needed until get is called.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ContentSettingsFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IContentSettings get() {
    // Each get builds new settings over the same preferences; the component keeps one instance by
    // wrapping this factory in DoubleCheck.
    return contentSettings(module, contextProvider.get());
  }

  /**
   * Adds nothing to the constructor; both build the factory from the same module and provider.
   */
  public static UtilsModule_ContentSettingsFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ContentSettingsFactory(module, contextProvider);
  }

  public static IContentSettings contentSettings(UtilsModule instance, Context context) {
    // Rejects null settings from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.contentSettings(context));
  }
}
