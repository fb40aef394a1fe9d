/*
 * Supplies LegacyCentrifugoGateway objects, which take no constructor arguments. get() and
 * newInstance() build a new gateway on each call.
 */
package com.torleno.islearn.feature_messaging_impl.data.centrifugo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LegacyCentrifugoGateway_Factory implements Factory<LegacyCentrifugoGateway> {
  @Override
  public LegacyCentrifugoGateway get() {
    return newInstance();
  }

  // Returns the single factory held by InstanceHolder. The JVM creates it lazily through class
  // initialization on the first call.
  public static LegacyCentrifugoGateway_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyCentrifugoGateway newInstance() {
    return new LegacyCentrifugoGateway();
  }

  private static final class InstanceHolder {
    private static final LegacyCentrifugoGateway_Factory INSTANCE = new LegacyCentrifugoGateway_Factory();
  }
}
