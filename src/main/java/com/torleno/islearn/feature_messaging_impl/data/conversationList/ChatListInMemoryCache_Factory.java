/*
 * Supplies ChatListInMemoryCache objects through Dagger's Factory interface, building each one
 * with the no-argument constructor.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversationList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatListInMemoryCache_Factory implements Factory<ChatListInMemoryCache> {
  @Override
  public ChatListInMemoryCache get() {
    return newInstance();
  }

  public static ChatListInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatListInMemoryCache newInstance() {
    return new ChatListInMemoryCache();
  }

  // The holder class delays building the one shared factory until create() first reads INSTANCE,
  // but get() still builds a new cache on every call, so sharing this factory never shares a
  // cache.
  private static final class InstanceHolder {
    private static final ChatListInMemoryCache_Factory INSTANCE = new ChatListInMemoryCache_Factory();
  }
}
