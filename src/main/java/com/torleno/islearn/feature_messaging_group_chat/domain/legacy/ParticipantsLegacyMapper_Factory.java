/*
 * Supplies ParticipantsLegacyMapper objects to Dagger from one lazily created shared factory. Each
 * get call constructs a new mapper with no arguments.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.legacy;

import dagger.internal.Factory;

public final class ParticipantsLegacyMapper_Factory implements Factory<ParticipantsLegacyMapper> {
  @Override
  public ParticipantsLegacyMapper get() {
    return newInstance();
  }

  public static ParticipantsLegacyMapper_Factory create() {
    // Returns the holder's single instance, so repeated create calls never allocate another
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantsLegacyMapper newInstance() {
    return new ParticipantsLegacyMapper();
  }

  private static final class InstanceHolder {
    private static final ParticipantsLegacyMapper_Factory INSTANCE = new ParticipantsLegacyMapper_Factory();
  }
}
