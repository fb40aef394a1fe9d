/*
 * Dagger factory for JsonDataMapper, which needs no dependencies. The JVM creates one shared
 * factory lazily, when the holder class is first touched, while each get builds a new mapper.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain;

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

  private static final class InstanceHolder {
    private static final JsonDataMapper_Factory INSTANCE = new JsonDataMapper_Factory();
  }
}
