/*
 * Wires a SubmitFragment's two dependencies: injectMembers takes one SubmitItemMapper and one
 * SessionTextBuilder from the providers given at construction and hands them to the static
 * helpers, which write them straight into the fragment's fields.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit;

import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.SessionTextBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitFragment_MembersInjector implements MembersInjector<SubmitFragment> {
  private final Provider<SubmitItemMapper> mItemMapperProvider;

  private final Provider<SessionTextBuilder> mTextBuilderProvider;

  public SubmitFragment_MembersInjector(Provider<SubmitItemMapper> mItemMapperProvider,
      Provider<SessionTextBuilder> mTextBuilderProvider) {
    this.mItemMapperProvider = mItemMapperProvider;
    this.mTextBuilderProvider = mTextBuilderProvider;
  }

  /**
   * Same result as the constructor, as a static entry point that needs only the two providers.
   */
  public static MembersInjector<SubmitFragment> create(
      Provider<SubmitItemMapper> mItemMapperProvider,
      Provider<SessionTextBuilder> mTextBuilderProvider) {
    return new SubmitFragment_MembersInjector(mItemMapperProvider, mTextBuilderProvider);
  }

  @Override
  public void injectMembers(SubmitFragment instance) {
    injectMItemMapper(instance, mItemMapperProvider.get());
    injectMTextBuilder(instance, mTextBuilderProvider.get());
  }

  /**
   * Writing the field directly needs it to be accessible from this package, and lets a caller
   * inject a ready object without any provider.
   */
  public static void injectMItemMapper(SubmitFragment instance, SubmitItemMapper mItemMapper) {
    instance.mItemMapper = mItemMapper;
  }

  public static void injectMTextBuilder(SubmitFragment instance, SessionTextBuilder mTextBuilder) {
    instance.mTextBuilder = mTextBuilder;
  }
}
