/*
 * Creates DeleteMessageViewModel instances for Dagger: the factory keeps one provider of
 * DeleteMessageUseCase, and every get() resolves it afresh and builds a new view model through
 * newInstance().
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common;

import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessageViewModel_Factory implements Factory<DeleteMessageViewModel> {
  private final Provider<DeleteMessageUseCase> deleteMessageProvider;

  public DeleteMessageViewModel_Factory(Provider<DeleteMessageUseCase> deleteMessageProvider) {
    this.deleteMessageProvider = deleteMessageProvider;
  }

  @Override
  public DeleteMessageViewModel get() {
    // A new DeleteMessageViewModel is built on every call, and nothing here caches either the view
    // model or the use case it receives.
    return newInstance(deleteMessageProvider.get());
  }

  public static DeleteMessageViewModel_Factory create(
      Provider<DeleteMessageUseCase> deleteMessageProvider) {
    return new DeleteMessageViewModel_Factory(deleteMessageProvider);
  }

  public static DeleteMessageViewModel newInstance(DeleteMessageUseCase dmuc) {
    return new DeleteMessageViewModel(dmuc);
  }
}
