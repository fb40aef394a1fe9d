/*
 * Dagger factory that supplies an IGroupChatFragmentProvider from
 * GroupChatMessagingApiModule.groupChatFragmentProvider(). The instance method get() forwards to
 * the static helper with the module held in the field, so generated components can use either the
 * factory object or the static call directly.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatMessagingApiModule_GroupChatFragmentProviderFactory implements Factory<IGroupChatFragmentProvider> {
  private final GroupChatMessagingApiModule module;

  public GroupChatMessagingApiModule_GroupChatFragmentProviderFactory(
      GroupChatMessagingApiModule module) {
    this.module = module;
  }

  @Override
  public IGroupChatFragmentProvider get() {
    return groupChatFragmentProvider(module);
  }

  public static GroupChatMessagingApiModule_GroupChatFragmentProviderFactory create(
      GroupChatMessagingApiModule module) {
    return new GroupChatMessagingApiModule_GroupChatFragmentProviderFactory(module);
  }

  public static IGroupChatFragmentProvider groupChatFragmentProvider(
      GroupChatMessagingApiModule instance) {
    // Nothing is cached, so each call asks the module again. checkNotNullFromProvides turns a null
    // from the module method into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.groupChatFragmentProvider());
  }
}
