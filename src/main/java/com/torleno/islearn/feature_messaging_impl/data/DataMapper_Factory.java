/*
 * Supplies DataMapper objects, which need no dependencies; get() and newInstance() each build a
 * new mapper, while create() returns one shared factory.
 */
package com.torleno.islearn.feature_messaging_impl.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataMapper_Factory implements Factory<DataMapper> {
  @Override
  public DataMapper get() {
    return newInstance();
  }

  public static DataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataMapper newInstance() {
    return new DataMapper();
  }

  // The JVM initializes this holder class on first use of create(), so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final DataMapper_Factory INSTANCE = new DataMapper_Factory();
  }
}
