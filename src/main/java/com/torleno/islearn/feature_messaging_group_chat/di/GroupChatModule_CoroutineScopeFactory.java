/*
 * Dagger factory that builds a CoroutineScope from
 * GroupChatModule.coroutineScope(CoroutineContextProvider). It stores the module and a Provider
 * for CoroutineContextProvider, and it resolves the provider only when get() runs so that the
 * scope is built from the value current at that time.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GroupChatModule_CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final GroupChatModule module;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GroupChatModule_CoroutineScopeFactory(GroupChatModule module,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CoroutineScope get() {
    // The CoroutineContextProvider is fetched first and then handed to the module, so each get()
    // may pair a new scope with a freshly provided context provider.
    return coroutineScope(module, coroutineContextProvider.get());
  }

  public static GroupChatModule_CoroutineScopeFactory create(GroupChatModule module,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GroupChatModule_CoroutineScopeFactory(module, coroutineContextProvider);
  }

  public static CoroutineScope coroutineScope(GroupChatModule instance,
      CoroutineContextProvider coroutineContextProvider) {
    // A null scope from the module makes checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.coroutineScope(coroutineContextProvider));
  }
}
