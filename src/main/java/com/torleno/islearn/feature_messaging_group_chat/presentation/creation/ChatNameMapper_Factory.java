/*
 * Builds ChatNameMapper instances for Dagger from two providers, one for IUserProvider and one for
 * an Android Context, and resolves both anew each time get() runs.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation;

import android.content.Context;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNameMapper_Factory implements Factory<ChatNameMapper> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<Context> contextProvider;

  public ChatNameMapper_Factory(Provider<IUserProvider> userProvider,
      Provider<Context> contextProvider) {
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatNameMapper get() {
    // The user provider is resolved before the context, and both values are passed in constructor
    // order; swapping them would not compile because their types differ.
    return newInstance(userProvider.get(), contextProvider.get());
  }

  public static ChatNameMapper_Factory create(Provider<IUserProvider> userProvider,
      Provider<Context> contextProvider) {
    return new ChatNameMapper_Factory(userProvider, contextProvider);
  }

  public static ChatNameMapper newInstance(IUserProvider userProvider, Context context) {
    return new ChatNameMapper(userProvider, context);
  }
}
