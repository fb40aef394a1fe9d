/*
 * Builds the reviews feature's object graph from the host's dependencies. The builder takes them,
 * build() creates the component, and the component then hands out a view model factory and fills
 * the reviews fragment's fields. Each ReviewsCommentsViewModel also gets a date mapper built from
 * the host's context and date provider. Host dependencies are asked for each time something is
 * built rather than held, so a host method that returns null fails only when its value is first
 * needed.
 */
package com.torleno.islearn.feature_course_reviews_impl.di;

import androidx.lifecycle.ViewModel;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_course_reviews_impl.data.CourseRatingStateStorage;
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewsGateway;
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewsStorage;
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsGateway;
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.DeleteReviewUseCase;
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.EditReviewUseCase;
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.RefreshCourseReviewsUseCase;
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.SendReviewUseCase;
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewsCommentsViewModel;
import com.torleno.islearn.feature_course_reviews_impl.ui.ReviewsCommentsFragment;
import com.torleno.islearn.feature_course_reviews_impl.ui.ReviewsCommentsFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ispring.islearn.core_dagger2.MultiViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerICourseReviewsComponent {
  /**
   * Private, so builder() is the only way in.
   */
  private DaggerICourseReviewsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ICourseReviewsDependencies iCourseReviewsDependencies;

    private Builder() {
    }

    public Builder iCourseReviewsDependencies(ICourseReviewsDependencies iCourseReviewsDependencies) {
      // A null argument throws here, before build is reached.
      this.iCourseReviewsDependencies = Preconditions.checkNotNull(iCourseReviewsDependencies);
      return this;
    }

    public ICourseReviewsComponent build() {
      // Throws IllegalStateException when the dependencies were never set, so a component never
      // exists without them.
      Preconditions.checkBuilderRequirement(iCourseReviewsDependencies, ICourseReviewsDependencies.class);
      return new ICourseReviewsComponentImpl(iCourseReviewsDependencies);
    }
  }

  /**
   * The two storages are wrapped in DoubleCheck.provider, so every view model of this component
   * reads and writes the same ones; the gateway, use case and view model are built anew on each get().
   */
  private static final class ICourseReviewsComponentImpl implements ICourseReviewsComponent {
    private final ICourseReviewsDependencies iCourseReviewsDependencies;

    private Provider<ReviewsStorage> reviewsStorageProvider;

    private Provider<CourseRatingStateStorage> courseRatingStateStorageProvider;

    private Provider<ReviewsCommentsViewModel> reviewsCommentsViewModelProvider;

    private ICourseReviewsComponentImpl(ICourseReviewsDependencies iCourseReviewsDependencies) {
      this.iCourseReviewsDependencies = iCourseReviewsDependencies;
      initialize();
    }

    private void initialize() {
      // DoubleCheck keeps the first instance made by the constructor reference and returns it on
      // every later get(), locking so that two threads cannot each make one.
      this.reviewsStorageProvider = DoubleCheck.provider(ReviewsStorage::new);
      this.courseRatingStateStorageProvider = DoubleCheck.provider(CourseRatingStateStorage::new);
      this.reviewsCommentsViewModelProvider = () -> {
        // One gateway per view model, passed to all four of its use cases.
        IReviewsGateway gateway = reviewsGateway();
        return new ReviewsCommentsViewModel(refreshCourseReviewsUseCase(gateway), reviewsStorageProvider.get(),
            courseRatingStateStorageProvider.get(), new SendReviewUseCase(gateway), new EditReviewUseCase(gateway),
            new DeleteReviewUseCase(gateway), userProvider(),
            ReviewsModule_ProvideDateMapperFactory.provideDateMapper(new ReviewsModule(),
                Preconditions.checkNotNullFromComponent(iCourseReviewsDependencies.provideApplicationContext()),
                Preconditions.checkNotNullFromComponent(iCourseReviewsDependencies.provideThreeTenDateProvider())));
      };
    }

    private IReviewsGateway reviewsGateway() {
      // checkNotNullFromComponent throws a NullPointerException when the host returns null.
      RequestWrapper requestWrapper = Preconditions.checkNotNullFromComponent(iCourseReviewsDependencies.getRequestWrapper());
      return new ReviewsGateway(requestWrapper);
    }

    private IUserProvider userProvider() {
      return Preconditions.checkNotNullFromComponent(iCourseReviewsDependencies.getUserProvider());
    }

    private RefreshCourseReviewsUseCase refreshCourseReviewsUseCase(IReviewsGateway gateway) {
      // Gets the same storage instances the view model observes, so anything the refresh saves
      // reaches the view model's collectors.
      return new RefreshCourseReviewsUseCase(gateway, reviewsStorageProvider.get(),
          userProvider(), courseRatingStateStorageProvider.get());
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // The double cast turns Provider<ReviewsCommentsViewModel> into Provider<ViewModel>, which
      // Java generics will not accept directly; the map holds only this one class.
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = Collections.singletonMap(
          ReviewsCommentsViewModel.class, (Provider<ViewModel>) (Provider) reviewsCommentsViewModelProvider);
      // A new factory on each call, though every factory shares the same view model provider.
      return new MultiViewModelFactory(creators);
    }

    @Override
    public void inject(ReviewsCommentsFragment fragment) {
      // Both fields come straight from the host, and each is checked for null.
      ReviewsCommentsFragment_MembersInjector.injectEmptyListImageFeatureToggle(fragment,
          Preconditions.checkNotNullFromComponent(iCourseReviewsDependencies.getEmptyListImageFeatureToggle()));
      ReviewsCommentsFragment_MembersInjector.injectInternalLinkHandler(fragment,
          Preconditions.checkNotNullFromComponent(iCourseReviewsDependencies.getTextViewInternalLinkHandler()));
    }
  }
}
