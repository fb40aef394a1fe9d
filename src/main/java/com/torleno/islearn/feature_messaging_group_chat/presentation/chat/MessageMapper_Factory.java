/*
 * Creates MessageMapper objects from an IUserProvider and an Android Context. Both are looked up
 * from their Providers each time get() runs, so every call returns a separate mapper.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat;

import android.content.Context;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageMapper_Factory implements Factory<MessageMapper> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<Context> contextProvider;

  public MessageMapper_Factory(Provider<IUserProvider> userProvider,
      Provider<Context> contextProvider) {
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageMapper get() {
    return newInstance(userProvider.get(), contextProvider.get());
  }

  public static MessageMapper_Factory create(Provider<IUserProvider> userProvider,
      Provider<Context> contextProvider) {
    return new MessageMapper_Factory(userProvider, contextProvider);
  }

  /**
   * The IUserProvider comes first and the Context second, matching the MessageMapper constructor,
   * and any caller that bypasses Dagger must keep that order.
   */
  public static MessageMapper newInstance(IUserProvider userProvider, Context context) {
    return new MessageMapper(userProvider, context);
  }
}
