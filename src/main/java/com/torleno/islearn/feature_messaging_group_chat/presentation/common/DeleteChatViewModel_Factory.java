/*
 * Supplies DeleteChatViewModel instances to Dagger by resolving a DeleteChatUseCase from the
 * stored provider on each get() and passing it to the constructor through newInstance().
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common;

import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteChatViewModel_Factory implements Factory<DeleteChatViewModel> {
  private final Provider<DeleteChatUseCase> deleteChatProvider;

  public DeleteChatViewModel_Factory(Provider<DeleteChatUseCase> deleteChatProvider) {
    this.deleteChatProvider = deleteChatProvider;
  }

  @Override
  public DeleteChatViewModel get() {
    // Nothing checks the provider field for null, so a null provider passed to create() fails only
    // here, with a NullPointerException.
    return newInstance(deleteChatProvider.get());
  }

  public static DeleteChatViewModel_Factory create(Provider<DeleteChatUseCase> deleteChatProvider) {
    return new DeleteChatViewModel_Factory(deleteChatProvider);
  }

  public static DeleteChatViewModel newInstance(DeleteChatUseCase dcuc) {
    return new DeleteChatViewModel(dcuc);
  }
}
