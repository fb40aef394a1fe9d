/*
 * Builds the course info component from an ICourseInfoDependencies object and uses it to fill four
 * fields of a CourseInfoFragment. The Builder must receive the dependencies before build(). inject
 * then asks the dependencies for each value, checks it is not null, and hands it to the matching
 * static setter of CourseInfoFragment_MembersInjector.
 */
package com.torleno.islearn.feature_info_course.di;

import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment;
import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerICourseInfoComponent {
  private DaggerICourseInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ICourseInfoDependencies iCourseInfoDependencies;

    private Builder() {
    }

    public Builder iCourseInfoDependencies(ICourseInfoDependencies iCourseInfoDependencies) {
      // Passing null fails here at once rather than later at build().
      this.iCourseInfoDependencies = Preconditions.checkNotNull(iCourseInfoDependencies);
      return this;
    }

    public ICourseInfoComponent build() {
      // build() throws if the dependencies setter was never called.
      Preconditions.checkBuilderRequirement(iCourseInfoDependencies, ICourseInfoDependencies.class);
      return new ICourseInfoComponentImpl(iCourseInfoDependencies);
    }
  }

  private static final class ICourseInfoComponentImpl implements ICourseInfoComponent {
    private final ICourseInfoComponentImpl iCourseInfoComponentImpl = this;

    private final ICourseInfoDependencies iCourseInfoDependencies;

    private ICourseInfoComponentImpl(ICourseInfoDependencies iCourseInfoDependencies) {
      this.iCourseInfoDependencies = iCourseInfoDependencies;
    }

    @Override
    public void inject(CourseInfoFragment fragment) {
      injectCourseInfoFragment(fragment);
    }

    /**
     * Every inject call asks the dependencies object again for all four values; the component
     * caches nothing. A null from any of them throws, and the fields set before it stay written.
     */
    private CourseInfoFragment injectCourseInfoFragment(CourseInfoFragment instance) {
      CourseInfoFragment_MembersInjector.injectAudioPlayerEventProviderFactory(instance, Preconditions.checkNotNullFromComponent(iCourseInfoDependencies.provideAudioPlayerEventProviderFactory()));
      CourseInfoFragment_MembersInjector.injectAudioPlayerFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iCourseInfoDependencies.provideAudioPlayerFragmentProvider()));
      CourseInfoFragment_MembersInjector.injectAppStoreNavigator(instance, Preconditions.checkNotNullFromComponent(iCourseInfoDependencies.provideAppStoreNavigator()));
      CourseInfoFragment_MembersInjector.injectInternalLinkHandler(instance, Preconditions.checkNotNullFromComponent(iCourseInfoDependencies.getInternalLinkHandler()));
      return instance;
    }
  }
}
