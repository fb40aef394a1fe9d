/*
 * Sets a CourseSelectionFragment's mItemMapper field. The injector keeps a Provider of
 * CourseItemMapper, and injectMembers takes one mapper from it for each fragment it fills. The
 * static setter can also be called directly with a mapper the caller already has.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSelectionFragment_MembersInjector implements MembersInjector<CourseSelectionFragment> {
  private final Provider<CourseItemMapper> mItemMapperProvider;

  public CourseSelectionFragment_MembersInjector(Provider<CourseItemMapper> mItemMapperProvider) {
    this.mItemMapperProvider = mItemMapperProvider;
  }

  public static MembersInjector<CourseSelectionFragment> create(Provider<CourseItemMapper> mItemMapperProvider) {
    return new CourseSelectionFragment_MembersInjector(mItemMapperProvider);
  }

  @Override
  public void injectMembers(CourseSelectionFragment instance) {
    // Each injection calls get() once; the provider decides whether that returns a new mapper or a
    // shared one.
    injectMItemMapper(instance, mItemMapperProvider.get());
  }

  public static void injectMItemMapper(CourseSelectionFragment instance, CourseItemMapper mItemMapper) {
    instance.mItemMapper = mItemMapper;
  }
}
