/*
 * Dagger factory for DeviceTypeProvider. get() resolves a Context from its provider and hands it,
 * with the module, to the static deviceTypeProvider, which calls the module's deviceTypeProvider
 * and throws on a null result. Nothing is cached, so every get() asks both the provider and the
 * module again.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import android.content.Context;
import com.torleno.islearn.coreui.DeviceTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DeviceTypeProvider through MessagingModule, calling the module on every get().
 */
public final class MessagingModule_DeviceTypeProviderFactory implements Factory<DeviceTypeProvider> {
  private final MessagingModule module;

  private final Provider<Context> contextProvider;

  public MessagingModule_DeviceTypeProviderFactory(MessagingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceTypeProvider get() {
    return deviceTypeProvider(module, contextProvider.get());
  }

  public static MessagingModule_DeviceTypeProviderFactory create(MessagingModule module,
      Provider<Context> contextProvider) {
    return new MessagingModule_DeviceTypeProviderFactory(module, contextProvider);
  }

  /**
   * Usable without a factory when the Context is already at hand.
   */
  public static DeviceTypeProvider deviceTypeProvider(MessagingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.deviceTypeProvider(context));
  }
}
