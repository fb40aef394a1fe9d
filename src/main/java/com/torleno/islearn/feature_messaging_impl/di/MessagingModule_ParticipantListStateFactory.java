/*
 * Dagger factory for the participant list's starting ParticipantListState. get() calls the
 * module's participantListState on every request through the static participantListState, which
 * turns a null result into an exception.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ParticipantListState through MessagingModule, calling the module on every get().
 */
public final class MessagingModule_ParticipantListStateFactory implements Factory<ParticipantListState> {
  private final MessagingModule module;

  public MessagingModule_ParticipantListStateFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public ParticipantListState get() {
    return participantListState(module);
  }

  public static MessagingModule_ParticipantListStateFactory create(MessagingModule module) {
    return new MessagingModule_ParticipantListStateFactory(module);
  }

  /**
   * No caching here: two get() calls make two module calls, and whether the state objects are
   * shared is up to the module.
   */
  public static ParticipantListState participantListState(MessagingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.participantListState());
  }
}
