/*
 * Builds a ChatMemberMapper from MessagingModule, which needs an Android Context. get resolves the
 * Context and passes it with the module to the static chatMemberMapper. That method calls the
 * module's provider method and throws if the method returns null.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import android.content.Context;

import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ChatMemberMapperFactory implements Factory<ChatMemberMapper> {
  private final MessagingModule module;

  private final Provider<Context> contextProvider;

  public MessagingModule_ChatMemberMapperFactory(MessagingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatMemberMapper get() {
    // The Context is fetched from its provider on every get, so each mapper receives whatever that
    // provider yields at the time of the call.
    return chatMemberMapper(module, contextProvider.get());
  }

  public static MessagingModule_ChatMemberMapperFactory create(MessagingModule module,
      Provider<Context> contextProvider) {
    return new MessagingModule_ChatMemberMapperFactory(module, contextProvider);
  }

  public static ChatMemberMapper chatMemberMapper(MessagingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.chatMemberMapper(context));
  }
}
