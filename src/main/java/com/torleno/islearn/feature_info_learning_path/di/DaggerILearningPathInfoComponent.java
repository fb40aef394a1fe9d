package com.torleno.islearn.feature_info_learning_path.di;

import com.torleno.islearn.feature_info_learning_path.ui.details.DetailsFragment;
import com.torleno.islearn.feature_info_learning_path.ui.details.DetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerILearningPathInfoComponent {
  private DaggerILearningPathInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ILearningPathInfoDependencies iLearningPathInfoDependencies;

    private Builder() {
    }

    public Builder iLearningPathInfoDependencies(
        ILearningPathInfoDependencies iLearningPathInfoDependencies) {
      this.iLearningPathInfoDependencies = Preconditions.checkNotNull(iLearningPathInfoDependencies);
      return this;
    }

    public ILearningPathInfoComponent build() {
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

    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      DetailsFragment_MembersInjector.injectReviewsRootComponentProvider(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.provideReviewsListComponentProvider()));
      DetailsFragment_MembersInjector.injectInternalLinkHandler(instance, Preconditions.checkNotNullFromComponent(iLearningPathInfoDependencies.getInternalLinkHandler()));
      return instance;
    }
  }
}
