/*
 * Dagger factory for the mapper. create hands out one shared factory, while get and newInstance
 * each build a fresh mapper.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data;

import dagger.internal.Factory;

/**
 * Creates a new JsonDataMapper on each get; it takes nothing and holds no state of its own.
 */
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
   * The shared factory is made on the first create, and Java class initialization keeps that
   * single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final JsonDataMapper_Factory INSTANCE = new JsonDataMapper_Factory();
  }
}
