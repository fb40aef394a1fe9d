/*
 * Dagger factory that supplies ChatInfoState by calling GroupChatModule.chatInfoState(). The
 * constructor and create() only keep the module, and the state is produced on demand through the
 * static helper.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatModule_ChatInfoStateFactory implements Factory<ChatInfoState> {
  private final GroupChatModule module;

  public GroupChatModule_ChatInfoStateFactory(GroupChatModule module) {
    this.module = module;
  }

  @Override
  public ChatInfoState get() {
    return chatInfoState(module);
  }

  public static GroupChatModule_ChatInfoStateFactory create(GroupChatModule module) {
    return new GroupChatModule_ChatInfoStateFactory(module);
  }

  public static ChatInfoState chatInfoState(GroupChatModule instance) {
    // The module is called again on every request. A null return throws here.
    return Preconditions.checkNotNullFromProvides(instance.chatInfoState());
  }
}
