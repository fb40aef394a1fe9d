/*
 * Dagger factory that supplies AddToGroupChatState by calling
 * GroupChatModule.addToGroupChatState(). get() forwards the stored module to the static helper,
 * which makes the module call and checks the result for null.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatModule_AddToGroupChatStateFactory implements Factory<AddToGroupChatState> {
  private final GroupChatModule module;

  public GroupChatModule_AddToGroupChatStateFactory(GroupChatModule module) {
    this.module = module;
  }

  @Override
  public AddToGroupChatState get() {
    return addToGroupChatState(module);
  }

  public static GroupChatModule_AddToGroupChatStateFactory create(GroupChatModule module) {
    return new GroupChatModule_AddToGroupChatStateFactory(module);
  }

  public static AddToGroupChatState addToGroupChatState(GroupChatModule instance) {
    // This factory stores no state object, so each call returns whatever the module method
    // produces at that time.
    return Preconditions.checkNotNullFromProvides(instance.addToGroupChatState());
  }
}
