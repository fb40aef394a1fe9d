/*
 * Builds LastMessageTextMapper objects for Dagger from an Android Context, a user provider and a
 * UI context provider. The three Providers are held untouched until get(), which resolves them in
 * declaration order and passes the results to newInstance. create and the constructor produce the
 * same factory.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList;

import android.content.Context;

import com.torleno.islearn.core_ui_kit.IUIContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMessageTextMapper_Factory implements Factory<LastMessageTextMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IUIContextProvider> uiContextProvider;

  public LastMessageTextMapper_Factory(Provider<Context> contextProvider,
      Provider<IUserProvider> userProvider, Provider<IUIContextProvider> uiContextProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public LastMessageTextMapper get() {
    // Builds a new mapper on each call. The arguments must follow newInstance's parameter order,
    // but all three types differ, so a swap fails to compile.
    return newInstance(contextProvider.get(), userProvider.get(), uiContextProvider.get());
  }

  public static LastMessageTextMapper_Factory create(Provider<Context> contextProvider,
      Provider<IUserProvider> userProvider, Provider<IUIContextProvider> uiContextProvider) {
    return new LastMessageTextMapper_Factory(contextProvider, userProvider, uiContextProvider);
  }

  public static LastMessageTextMapper newInstance(Context context, IUserProvider userProvider,
      IUIContextProvider uiContextProvider) {
    return new LastMessageTextMapper(context, userProvider, uiContextProvider);
  }
}
