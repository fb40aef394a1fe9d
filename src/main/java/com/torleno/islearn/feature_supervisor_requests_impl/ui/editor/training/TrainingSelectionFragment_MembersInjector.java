/*
 * Sets a TrainingSelectionFragment's mItemMapper field. The injector keeps a Provider of
 * TrainingItemMapper, and injectMembers takes one mapper from it for each fragment it fills. The
 * static setter can also be called directly with a mapper the caller already has.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingSelectionFragment_MembersInjector implements MembersInjector<TrainingSelectionFragment> {
  private final Provider<TrainingItemMapper> mItemMapperProvider;

  public TrainingSelectionFragment_MembersInjector(Provider<TrainingItemMapper> mItemMapperProvider) {
    this.mItemMapperProvider = mItemMapperProvider;
  }

  public static MembersInjector<TrainingSelectionFragment> create(Provider<TrainingItemMapper> mItemMapperProvider) {
    return new TrainingSelectionFragment_MembersInjector(mItemMapperProvider);
  }

  @Override
  public void injectMembers(TrainingSelectionFragment instance) {
    // Each injection calls get() once; the provider decides whether that returns a new mapper or a
    // shared one.
    injectMItemMapper(instance, mItemMapperProvider.get());
  }

  public static void injectMItemMapper(TrainingSelectionFragment instance, TrainingItemMapper mItemMapper) {
    instance.mItemMapper = mItemMapper;
  }
}
