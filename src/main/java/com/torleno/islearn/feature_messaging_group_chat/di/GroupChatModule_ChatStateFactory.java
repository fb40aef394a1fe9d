/*
 * Dagger factory that supplies ChatState by calling GroupChatModule.chatState(). get() delegates
 * to the static helper using the stored module.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatModule_ChatStateFactory implements Factory<ChatState> {
  private final GroupChatModule module;

  public GroupChatModule_ChatStateFactory(GroupChatModule module) {
    this.module = module;
  }

  @Override
  public ChatState get() {
    return chatState(module);
  }

  public static GroupChatModule_ChatStateFactory create(GroupChatModule module) {
    return new GroupChatModule_ChatStateFactory(module);
  }

  public static ChatState chatState(GroupChatModule instance) {
    // Each call calls the module method again, with no caching here. A null result throws.
    return Preconditions.checkNotNullFromProvides(instance.chatState());
  }
}
