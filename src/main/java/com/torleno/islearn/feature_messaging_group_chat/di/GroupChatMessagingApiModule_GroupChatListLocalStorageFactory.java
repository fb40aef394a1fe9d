/*
 * Dagger factory that supplies the IGroupChatListLocalStorage binding by calling
 * GroupChatMessagingApiModule.groupChatListLocalStorage(). create() and the constructor only store
 * the module, and no storage object is built until get() or the static helper runs.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatMessagingApiModule_GroupChatListLocalStorageFactory implements Factory<IGroupChatListLocalStorage> {
  private final GroupChatMessagingApiModule module;

  public GroupChatMessagingApiModule_GroupChatListLocalStorageFactory(
      GroupChatMessagingApiModule module) {
    this.module = module;
  }

  @Override
  public IGroupChatListLocalStorage get() {
    return groupChatListLocalStorage(module);
  }

  public static GroupChatMessagingApiModule_GroupChatListLocalStorageFactory create(
      GroupChatMessagingApiModule module) {
    return new GroupChatMessagingApiModule_GroupChatListLocalStorageFactory(module);
  }

  public static IGroupChatListLocalStorage groupChatListLocalStorage(
      GroupChatMessagingApiModule instance) {
    // Each invocation calls the module method again, and this factory keeps no instance. A null
    // result makes checkNotNullFromProvides throw instead of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.groupChatListLocalStorage());
  }
}
