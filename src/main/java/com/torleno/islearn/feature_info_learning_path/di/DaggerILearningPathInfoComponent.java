/*
 * Builds the learning path feature's component from one dependencies object and fills the two
 * fragments' injected fields from it. A caller gets a Builder, must hand it a non-null
 * dependencies object, then calls build. The component keeps only that object and asks it again
 * for each value on every inject call, so nothing is cached here between fragments or between
 * calls.
 */
package com.torleno.islearn.feature_info_learning_path.di;

import com.torleno.islearn.feature_info_learning_path.ui.LearningPathInfoFragment;
import com.torleno.islearn.feature_info_learning_path.ui.LearningPathInfoFragment_MembersInjector;
import com.torleno.islearn.feature_info_learning_path.ui.details.DetailsFragment;
import com.torleno.islearn.feature_info_learning_path.ui.details.DetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerILearningPathInfoComponent {
  private DaggerILearningPathInfoComponent() {
  }

  /**
   * The only way to get a component; the outer class itself is never instantiated.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ILearningPathInfoDependencies iLearningPathInfoDependencies;

    private Builder() {
    }

    public Builder iLearningPathInfoDependencies(
        ILearningPathInfoDependencies iLearningPathInfoDependencies) {
      // A null is refused at once, at the setter, with a NullPointerException, rather than later
      // at build time.
      this.iLearningPathInfoDependencies = Preconditions.checkNotNull(iLearningPathInfoDependencies);
      return this;
    }

    public ILearningPathInfoComponent build() {
      // Throws IllegalStateException naming ILearningPathInfoDependencies if the setter was never
      // called, so a built component never holds a null dependencies object.
      Preconditions.checkBuilderRequirement(iLearningPathInfoDependencies, ILearningPathInfoDependencies.class);
      return new ILearningPathInfoComponentImpl(iLearningPathInfoDependencies);
    }
  }

  private static final class ILearningPathInfoComponentImpl implements ILearningPathInfoComponent {
    private final ILearningPathInfoDependencies iLearningPathInfoDependencies;

    private ILearningPathInfoComponentImpl(ILearningPathInfoDependencies iLearningPathInfoDependencies) {
      this.iLearningPathInfoDependencies = iLearningPathInfoDependencies;
    }

    @Override
    public void inject(DetailsFragment detailsFragment) {
      injectDetailsFragment(detailsFragment);
    }

    @Override
    public void inject(LearningPathInfoFragment learningPathInfoFragment) {
      injectLearningPathInfoFragment(learningPathInfoFragment);
    }

    private LearningPathInfoFragment injectLearningPathInfoFragment(LearningPathInfoFragment instance) {
      // Each provided value is checked here, so a null from the dependencies fails at inject time
      // in onAttach instead of later when the fragment first uses the field.
      LearningPathInfoFragment_MembersInjector.injectReviewsRootComponentProvider(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.provideReviewsListComponentProvider()));
      LearningPathInfoFragment_MembersInjector.injectAudioPlayerEventProviderFactory(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.provideAudioPlayerEventProviderFactory()));
      LearningPathInfoFragment_MembersInjector.injectAudioPlayerFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.provideAudioPlayerFragmentProvider()));
      LearningPathInfoFragment_MembersInjector.injectAppStoreNavigator(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.provideAppStoreNavigator()));
      return instance;
    }

    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      DetailsFragment_MembersInjector.injectReviewsRootComponentProvider(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.provideReviewsListComponentProvider()));
      // The details tab's link handler is read through the dependencies' property getter, not a
      // provide method; the reviews provider is asked for again, separately from the screen's own
      // injection.
      DetailsFragment_MembersInjector.injectInternalLinkHandler(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.getInternalLinkHandler()));
      return instance;
    }
  }
}
