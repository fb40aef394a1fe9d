/*
 * Builds a Dagger component that fills a DetailsFragment's internal link handler from a
 * caller-supplied dependencies object. The dependencies must be passed to the Builder before
 * build() is called, and inject is then called on the returned component. Each inject call asks
 * the dependencies for the handler again rather than reusing an earlier result.
 */
package com.torleno.islearn.feature_info_learning_track_impl.di;

import com.torleno.islearn.feature_info_learning_track_impl.ui.details.DetailsFragment;
import com.torleno.islearn.feature_info_learning_track_impl.ui.details.DetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerILearningTrackInfoComponent {
  private DaggerILearningTrackInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ILearningTrackDependencies iLearningTrackDependencies;

    private Builder() {
    }

    public Builder iLearningTrackDependencies(
        ILearningTrackDependencies iLearningTrackDependencies) {
      // Rejects null at once, so a missing dependency fails here rather than later during
      // injection.
      this.iLearningTrackDependencies = Preconditions.checkNotNull(iLearningTrackDependencies);
      return this;
    }

    public ILearningTrackInfoComponent build() {
      // Throws if the setter above was never called, since that setter is the only place the field
      // is assigned.
      Preconditions.checkBuilderRequirement(iLearningTrackDependencies, ILearningTrackDependencies.class);
      return new ILearningTrackInfoComponentImpl(iLearningTrackDependencies);
    }
  }

  private static final class ILearningTrackInfoComponentImpl implements ILearningTrackInfoComponent {
    private final ILearningTrackInfoComponentImpl iLearningTrackInfoComponentImpl = this;

    private final ILearningTrackDependencies iLearningTrackDependencies;

    private ILearningTrackInfoComponentImpl(
        ILearningTrackDependencies iLearningTrackDependenciesParam) {
      this.iLearningTrackDependencies = iLearningTrackDependenciesParam;
    }

    @Override
    public void inject(DetailsFragment detailsFragment) {
      injectDetailsFragment(detailsFragment);
    }

    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      // A null handler from the dependencies makes injection throw instead of leaving the
      // fragment's field null.
      DetailsFragment_MembersInjector.injectInternalLinkHandler(instance, Preconditions.checkNotNullFromComponent(iLearningTrackDependencies.getInternalLinkHandler()));
      return instance;
    }
  }
}
