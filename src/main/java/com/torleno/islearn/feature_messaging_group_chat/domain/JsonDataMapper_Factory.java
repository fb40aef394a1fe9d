/*
 * Supplies JsonDataMapper objects to Dagger. The mapper needs no dependencies, so one shared
 * factory serves every caller and each get call builds a new mapper.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain;

import dagger.internal.Factory;

public final class JsonDataMapper_Factory implements Factory<JsonDataMapper> {
  @Override
  public JsonDataMapper get() {
    return newInstance();
  }

  public static JsonDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDataMapper newInstance() {
    return new JsonDataMapper();
  }

  /**
   * The nested holder is initialized only when create first reads INSTANCE, and class
   * initialization runs once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final JsonDataMapper_Factory INSTANCE = new JsonDataMapper_Factory();
  }
}
