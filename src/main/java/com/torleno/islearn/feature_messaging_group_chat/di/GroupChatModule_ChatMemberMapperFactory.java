/*
 * Dagger factory that builds a ChatMemberMapper from GroupChatModule.chatMemberMapper(Context). It
 * holds the module plus a Provider for Context, and it resolves that Context only when get() runs
 * before passing both to the static helper.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import android.content.Context;

import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatModule_ChatMemberMapperFactory implements Factory<ChatMemberMapper> {
  private final GroupChatModule module;

  private final Provider<Context> contextProvider;

  public GroupChatModule_ChatMemberMapperFactory(GroupChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatMemberMapper get() {
    // The Context is pulled from its provider on every get(), so each mapper is built with
    // whatever Context the graph supplies at that moment.
    return chatMemberMapper(module, contextProvider.get());
  }

  public static GroupChatModule_ChatMemberMapperFactory create(GroupChatModule module,
      Provider<Context> contextProvider) {
    return new GroupChatModule_ChatMemberMapperFactory(module, contextProvider);
  }

  public static ChatMemberMapper chatMemberMapper(GroupChatModule instance, Context context) {
    // A null mapper from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.chatMemberMapper(context));
  }
}
