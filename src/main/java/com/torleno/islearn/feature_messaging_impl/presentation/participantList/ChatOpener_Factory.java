/*
 * Dagger factory for ChatOpener with no dependencies: create always returns the one shared factory
 * from the lazily loaded holder, and each get builds a new ChatOpener.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList;

import dagger.internal.Factory;

public final class ChatOpener_Factory implements Factory<ChatOpener> {
  @Override
  public ChatOpener get() {
    return newInstance();
  }

  public static ChatOpener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatOpener newInstance() {
    return new ChatOpener();
  }

  private static final class InstanceHolder {
    private static final ChatOpener_Factory INSTANCE = new ChatOpener_Factory();
  }
}
