/*
 * Sets a LearnerSelectionFragment's mItemMapper field. The injector keeps a Provider of
 * LearnerItemMapper, and injectMembers takes one mapper from it for each fragment it fills. The
 * static setter can also be called directly with a mapper the caller already has.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnerSelectionFragment_MembersInjector implements MembersInjector<LearnerSelectionFragment> {
  private final Provider<LearnerItemMapper> mItemMapperProvider;

  public LearnerSelectionFragment_MembersInjector(Provider<LearnerItemMapper> mItemMapperProvider) {
    this.mItemMapperProvider = mItemMapperProvider;
  }

  public static MembersInjector<LearnerSelectionFragment> create(Provider<LearnerItemMapper> mItemMapperProvider) {
    return new LearnerSelectionFragment_MembersInjector(mItemMapperProvider);
  }

  @Override
  public void injectMembers(LearnerSelectionFragment instance) {
    // Each injection calls get() once; the provider decides whether that returns a new mapper or a
    // shared one.
    injectMItemMapper(instance, mItemMapperProvider.get());
  }

  public static void injectMItemMapper(LearnerSelectionFragment instance, LearnerItemMapper mItemMapper) {
    instance.mItemMapper = mItemMapper;
  }
}
