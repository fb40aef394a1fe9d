/*
 * Dagger factory for ItemStateMapper. On each get it resolves its CoroutineContextProvider
 * provider and builds a new mapper through newInstance. Unlike the argument-free mapper factories,
 * create makes a fresh factory every time, because each factory holds a provider.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ItemStateMapper on each get from its providers; the component decides any scoping.
 */
public final class ItemStateMapper_Factory implements Factory<ItemStateMapper> {
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public ItemStateMapper_Factory(Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public ItemStateMapper get() {
    // The context provider is resolved on every get, so its binding decides the contexts each
    // mapper uses.
    return newInstance(coroutineContextProviderProvider.get());
  }

  public static ItemStateMapper_Factory create(Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new ItemStateMapper_Factory(coroutineContextProviderProvider);
  }

  public static ItemStateMapper newInstance(CoroutineContextProvider coroutineContextProvider) {
    return new ItemStateMapper(coroutineContextProvider);
  }
}
