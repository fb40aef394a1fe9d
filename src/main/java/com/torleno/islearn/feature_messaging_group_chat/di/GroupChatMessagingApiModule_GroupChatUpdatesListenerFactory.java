/*
 * Dagger factory that exposes GroupChatMessagingApiModule.groupChatUpdatesListener() as the
 * IMessagingUpdatesListener binding. get() reads the stored module and passes it to the static
 * helper, which does the real call and null check.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatMessagingApiModule_GroupChatUpdatesListenerFactory implements Factory<IMessagingUpdatesListener> {
  private final GroupChatMessagingApiModule module;

  public GroupChatMessagingApiModule_GroupChatUpdatesListenerFactory(
      GroupChatMessagingApiModule module) {
    this.module = module;
  }

  @Override
  public IMessagingUpdatesListener get() {
    return groupChatUpdatesListener(module);
  }

  public static GroupChatMessagingApiModule_GroupChatUpdatesListenerFactory create(
      GroupChatMessagingApiModule module) {
    return new GroupChatMessagingApiModule_GroupChatUpdatesListenerFactory(module);
  }

  public static IMessagingUpdatesListener groupChatUpdatesListener(
      GroupChatMessagingApiModule instance) {
    // Every call calls the module method again, and no listener is kept in this factory. A null
    // return fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.groupChatUpdatesListener());
  }
}
