/*
 * Dagger factory that hands out the messaging module's CoroutineScope: get() asks its provider for
 * a CoroutineContextProvider and passes it to the module's coroutineScope. Nothing is cached here,
 * so each call yields whatever the module returns at that moment. The static coroutineScope does
 * the same step without a factory instance, and a null from the module throws instead of being
 * injected.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides CoroutineScope through MessagingModule, calling the module on every get().
 */
public final class MessagingModule_CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final MessagingModule module;

  /**
   * Resolved again on every get(), not at construction.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public MessagingModule_CoroutineScopeFactory(MessagingModule module, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.module = module;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    return coroutineScope(module, coroutineContextProviderProvider.get());
  }

  public static MessagingModule_CoroutineScopeFactory create(MessagingModule module,
      Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new MessagingModule_CoroutineScopeFactory(module, coroutineContextProviderProvider);
  }

  public static CoroutineScope coroutineScope(MessagingModule instance, CoroutineContextProvider coroutineContextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.coroutineScope(coroutineContextProvider));
  }
}
