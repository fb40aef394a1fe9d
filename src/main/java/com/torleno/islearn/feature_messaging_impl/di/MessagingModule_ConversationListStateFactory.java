/*
 * Supplies the ChatListState that MessagingModule provides. get delegates to the static
 * conversationListState, which calls the module method and uses checkNotNullFromProvides to throw
 * rather than return null. This factory keeps no instance of its own, so any sharing of a single
 * state object has to come from the module or from how this factory is scoped.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ConversationListStateFactory implements Factory<ChatListState> {
  private final MessagingModule module;

  public MessagingModule_ConversationListStateFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public ChatListState get() {
    return conversationListState(module);
  }

  public static MessagingModule_ConversationListStateFactory create(MessagingModule module) {
    return new MessagingModule_ConversationListStateFactory(module);
  }

  public static ChatListState conversationListState(MessagingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.conversationListState());
  }
}
