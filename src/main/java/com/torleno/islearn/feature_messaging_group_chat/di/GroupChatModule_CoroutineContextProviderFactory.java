/*
 * Dagger factory that supplies a CoroutineContextProvider from
 * GroupChatModule.coroutineContextProvider(). The method takes no inputs, so the stored module is
 * the factory's only dependency.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatModule_CoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private final GroupChatModule module;

  public GroupChatModule_CoroutineContextProviderFactory(GroupChatModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return coroutineContextProvider(module);
  }

  public static GroupChatModule_CoroutineContextProviderFactory create(GroupChatModule module) {
    return new GroupChatModule_CoroutineContextProviderFactory(module);
  }

  public static CoroutineContextProvider coroutineContextProvider(GroupChatModule instance) {
    // The module method runs on every call, and this factory keeps no instance.
    // checkNotNullFromProvides throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.coroutineContextProvider());
  }
}
