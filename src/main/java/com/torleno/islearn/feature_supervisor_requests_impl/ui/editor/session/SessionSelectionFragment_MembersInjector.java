/*
 * Fills the mItemMapper and mTextBuilder fields of a SessionSelectionFragment that already exists,
 * rather than constructing the fragment. create() stores a Provider for each field. injectMembers
 * pulls one value from each provider and assigns it through the matching static injector.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session;

import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.SessionTextBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionSelectionFragment_MembersInjector implements MembersInjector<SessionSelectionFragment> {
  private final Provider<SessionItemMapper> mItemMapperProvider;

  private final Provider<SessionTextBuilder> mTextBuilderProvider;

  public SessionSelectionFragment_MembersInjector(Provider<SessionItemMapper> mItemMapperProvider,
      Provider<SessionTextBuilder> mTextBuilderProvider) {
    this.mItemMapperProvider = mItemMapperProvider;
    this.mTextBuilderProvider = mTextBuilderProvider;
  }

  public static MembersInjector<SessionSelectionFragment> create(
      Provider<SessionItemMapper> mItemMapperProvider,
      Provider<SessionTextBuilder> mTextBuilderProvider) {
    return new SessionSelectionFragment_MembersInjector(mItemMapperProvider, mTextBuilderProvider);
  }

  @Override
  public void injectMembers(SessionSelectionFragment instance) {
    // The mapper is set before the text builder, and neither assignment depends on the other. Both
    // fields stay unset until injectMembers runs, so the fragment cannot rely on them before that.
    injectMItemMapper(instance, mItemMapperProvider.get());
    injectMTextBuilder(instance, mTextBuilderProvider.get());
  }

  public static void injectMItemMapper(SessionSelectionFragment instance,
      SessionItemMapper mItemMapper) {
    // Assigns the field directly, so the fragment must keep mItemMapper visible to this package.
    instance.mItemMapper = mItemMapper;
  }

  public static void injectMTextBuilder(SessionSelectionFragment instance,
      SessionTextBuilder mTextBuilder) {
    instance.mTextBuilder = mTextBuilder;
  }
}
