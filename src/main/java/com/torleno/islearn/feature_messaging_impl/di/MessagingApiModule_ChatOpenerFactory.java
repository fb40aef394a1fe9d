/*
 * Supplies the IChatOpener that MessagingApiModule provides. get delegates to the static
 * chatOpener, which invokes the module method on every call and rejects a null result with a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import com.torleno.islearn.feature_messaging_api.IChatOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingApiModule_ChatOpenerFactory implements Factory<IChatOpener> {
  private final MessagingApiModule module;

  public MessagingApiModule_ChatOpenerFactory(MessagingApiModule module) {
    this.module = module;
  }

  @Override
  public IChatOpener get() {
    return chatOpener(module);
  }

  public static MessagingApiModule_ChatOpenerFactory create(MessagingApiModule module) {
    return new MessagingApiModule_ChatOpenerFactory(module);
  }

  /**
   * Static so callers holding a module instance can obtain the opener without first building a
   * factory.
   */
  public static IChatOpener chatOpener(MessagingApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.chatOpener());
  }
}
