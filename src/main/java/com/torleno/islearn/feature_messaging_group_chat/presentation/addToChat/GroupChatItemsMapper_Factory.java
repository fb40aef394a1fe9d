/*
 * Produces GroupChatItemsMapper objects, which need no dependencies. create() returns one shared
 * factory, while get() still builds a new mapper on each call.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat;

import dagger.internal.Factory;

public final class GroupChatItemsMapper_Factory implements Factory<GroupChatItemsMapper> {
  @Override
  public GroupChatItemsMapper get() {
    return newInstance();
  }

  public static GroupChatItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupChatItemsMapper newInstance() {
    return new GroupChatItemsMapper();
  }

  /**
   * The JVM initialises this nested class once, on the first create() call, and does so safely
   * across threads.
   */
  private static final class InstanceHolder {
    private static final GroupChatItemsMapper_Factory INSTANCE = new GroupChatItemsMapper_Factory();
  }
}
