/*
 * Supplies the IChatListRefresher that MessagingApiModule provides. get delegates to the static
 * chatListRefresher, which calls the module method and passes the result through
 * checkNotNullFromProvides, so a null result throws instead of being returned. Nothing is cached
 * here: each get calls the module again.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingApiModule_ChatListRefresherFactory implements Factory<IChatListRefresher> {
  private final MessagingApiModule module;

  public MessagingApiModule_ChatListRefresherFactory(MessagingApiModule module) {
    this.module = module;
  }

  @Override
  public IChatListRefresher get() {
    return chatListRefresher(module);
  }

  public static MessagingApiModule_ChatListRefresherFactory create(MessagingApiModule module) {
    return new MessagingApiModule_ChatListRefresherFactory(module);
  }

  public static IChatListRefresher chatListRefresher(MessagingApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.chatListRefresher());
  }
}
