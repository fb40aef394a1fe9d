/*
 * Builds GroupChatFragmentProvider objects through Dagger's Factory interface. get delegates to
 * newInstance, so every call yields a new object rather than a cached one.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui;

import dagger.internal.Factory;

public final class GroupChatFragmentProvider_Factory implements Factory<GroupChatFragmentProvider> {
  @Override
  public GroupChatFragmentProvider get() {
    return newInstance();
  }

  public static GroupChatFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupChatFragmentProvider newInstance() {
    return new GroupChatFragmentProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final GroupChatFragmentProvider_Factory INSTANCE = new GroupChatFragmentProvider_Factory();
  }
}
