/*
 * Wires the comments feature from the host's ICommentsDependencies. The builder takes that one
 * object, and the component pulls every outside value from it through its getters each time
 * something is built. The view model factory maps CommentsViewModel to a provider that builds the
 * whole chain: gateway, then repository, then model. The inject methods write the fragments'
 * fields. The opener does not come from the dependencies but from the core feature component's
 * instance, read at call time. Every value from the host passes a not-null check, so a host getter
 * that returns null throws at the moment it is used.
 */
package com.torleno.islearn.feature_comments_impl.di;

import androidx.lifecycle.ViewModel;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.feature_comments_impl.data.CommentsGateway;
import com.torleno.islearn.feature_comments_impl.data.CommentsRepository;
import com.torleno.islearn.feature_comments_impl.presentation.CommentsViewModel;
import com.torleno.islearn.feature_comments_impl.ui.BaseCommentListFragment;
import com.torleno.islearn.feature_comments_impl.ui.BaseCommentListFragment_MembersInjector;
import com.torleno.islearn.feature_comments_impl.ui.view.ReactionPickerController;
import com.torleno.islearn.feature_comments_impl.ui.RootCommentsFragment;
import com.torleno.islearn.feature_comments_impl.ui.RootCommentsFragment_MembersInjector;
import dagger.internal.Preconditions;
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent;
import ispring.islearn.core_dagger2.MultiViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerICommentsComponent {
  private DaggerICommentsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ICommentsDependencies iCommentsDependencies;

    private Builder() {
    }

    public Builder iCommentsDependencies(ICommentsDependencies iCommentsDependencies) {
      // Null is refused when the dependencies are set, not later at build time.
      this.iCommentsDependencies = Preconditions.checkNotNull(iCommentsDependencies);
      return this;
    }

    public ICommentsComponent build() {
      // build throws if iCommentsDependencies was never set, so the builder call must come first.
      Preconditions.checkBuilderRequirement(iCommentsDependencies, ICommentsDependencies.class);
      return new ICommentsComponentImpl(iCommentsDependencies);
    }
  }

  /**
   * Nothing here is scoped: each get() builds a new gateway, repository and view model, and each
   * injected root screen gets its own reactions picker controller.
   */
  private static final class ICommentsComponentImpl implements ICommentsComponent {
    /**
     * The only thing the component keeps; every other value is fetched from it again on each
     * request.
     */
    private final ICommentsDependencies iCommentsDependencies;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private ICommentsComponentImpl(ICommentsDependencies iCommentsDependencies) {
      this.iCommentsDependencies = iCommentsDependencies;
      initialize();
    }

    private void initialize() {
      // Each get() reads the navigators, date provider and context from the host anew, so a model
      // created later sees whatever the host returns at that time.
      this.commentsViewModelProvider = () -> new CommentsViewModel(new CommentsRepository(new CommentsGateway(requestWrapper())),
          Preconditions.checkNotNullFromComponent(iCommentsDependencies.getNavigator()),
          Preconditions.checkNotNullFromComponent(iCommentsDependencies.getBaseBackNavigator()),
          CommentsModule_ProvideDateMapperFactory.provideDateMapper(new CommentsModule(),
              Preconditions.checkNotNullFromComponent(iCommentsDependencies.provideThreeTenDateProvider()),
              Preconditions.checkNotNullFromComponent(iCommentsDependencies.provideApplicationContext())));
    }

    private RequestWrapper requestWrapper() {
      return Preconditions.checkNotNullFromComponent(iCommentsDependencies.getRequestWrapper());
    }

    @Override
    public ICommentsOpener getCommentsOpener() {
      // Creates a new opener on each call, bound to the root navigator provider that
      // ICoreFeatureComponent's instance holds at that moment.
      return new CommentsOpener(ICoreFeatureComponent.Companion.getInstance().getRootNavigatorProvider());
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // CommentsViewModel is the only key. The raw cast lets Provider<CommentsViewModel> stand in
      // the map's Provider<ViewModel> slot.
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = Collections.singletonMap(
          CommentsViewModel.class, (Provider<ViewModel>) (Provider) commentsViewModelProvider);
      return new MultiViewModelFactory(creators);
    }

    @Override
    public void inject(BaseCommentListFragment fragment) {
      // The lists get only the toggle and the link handler; their view model comes from the
      // factory, not from injection.
      BaseCommentListFragment_MembersInjector.injectEmptyListImageFeatureToggle(fragment,
          Preconditions.checkNotNullFromComponent(iCommentsDependencies.getEmptyListImageFeatureToggle()));
      BaseCommentListFragment_MembersInjector.injectInternalLinkHandler(fragment,
          Preconditions.checkNotNullFromComponent(iCommentsDependencies.getTextViewInternalLinkHandler()));
    }

    @Override
    public void inject(RootCommentsFragment fragment) {
      RootCommentsFragment_MembersInjector.injectInsetsProvider(fragment,
          Preconditions.checkNotNullFromComponent(iCommentsDependencies.getInsetsProvider()));
      RootCommentsFragment_MembersInjector.injectReactionPickerController(fragment, new ReactionPickerController());
    }
  }
}
