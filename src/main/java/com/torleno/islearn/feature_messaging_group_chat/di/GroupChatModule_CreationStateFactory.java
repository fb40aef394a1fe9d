/*
 * Dagger factory that supplies CreationState through GroupChatModule.creationState(). get()
 * forwards the stored module to the static helper.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatModule_CreationStateFactory implements Factory<CreationState> {
  private final GroupChatModule module;

  public GroupChatModule_CreationStateFactory(GroupChatModule module) {
    this.module = module;
  }

  @Override
  public CreationState get() {
    return creationState(module);
  }

  public static GroupChatModule_CreationStateFactory create(GroupChatModule module) {
    return new GroupChatModule_CreationStateFactory(module);
  }

  public static CreationState creationState(GroupChatModule instance) {
    // This factory caches nothing, so each request calls the module method again. A null return
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.creationState());
  }
}
