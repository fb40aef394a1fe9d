/*
 * Builds the search feature's object graph. The Builder collects an optional SearchModule and the
 * required dependencies, and build returns a component that hands out search objects. Every getter
 * makes a new object on each call, through the module or a constructor, and pulls what it needs
 * from the dependencies each time. If a dependency method returns null, that call stops with an
 * exception instead of passing null on.
 */
package com.torleno.islearn.search.di;

import com.torleno.islearn.corecontent.utils.OpenLearningTrackInBrowserUseCase;
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer;
import com.torleno.islearn.search.ui.AbstractSearchContentListFragment;
import com.torleno.islearn.search.ui.AbstractSearchContentListFragment_MembersInjector;
import com.torleno.islearn.search.data.SearchRepository;
import dagger.internal.Preconditions;

/**
 * Dagger component for ISearchComponent; nothing is scoped, so each get asks the module and the
 * dependencies again.
 */
@SuppressWarnings("unchecked")
public final class DaggerISearchComponent {
  private DaggerISearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ISearchDependencies iSearchDependencies;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // Rejects a null module at once rather than at build.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder iSearchDependencies(ISearchDependencies iSearchDependencies) {
      this.iSearchDependencies = Preconditions.checkNotNull(iSearchDependencies);
      return this;
    }

    public ISearchComponent build() {
      // If no module was given, a default SearchModule is made here.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Throws if the dependencies were never set, so no component can exist without them.
      Preconditions.checkBuilderRequirement(iSearchDependencies, ISearchDependencies.class);
      return new ISearchComponentImpl(searchModule, iSearchDependencies);
    }
  }

  private static final class ISearchComponentImpl implements ISearchComponent {
    private final SearchModule searchModule;

    private final ISearchDependencies iSearchDependencies;

    private ISearchComponentImpl(SearchModule searchModule, ISearchDependencies iSearchDependencies) {
      this.searchModule = searchModule;
      this.iSearchDependencies = iSearchDependencies;
    }

    @Override
    public OpenLearningTrackInBrowserUseCase getOpenLearningTrackInBrowserUseCase() {
      // Fetches the user provider and the search navigator from the dependencies on every call and
      // feeds them to the module.
      return SearchModule_ProvideOpenLearningTrackInBrowserUseCaseFactory.provideOpenLearningTrackInBrowserUseCase(searchModule, Preconditions.checkNotNullFromComponent(iSearchDependencies.getUserProvider()), Preconditions.checkNotNullFromComponent(iSearchDependencies.provideSearchNavigator()));
    }

    @Override
    public StringPreparer getStringPreparer() {
      return SearchModule_ProvideStringPreparerFactory.provideStringPreparer(searchModule, Preconditions.checkNotNullFromComponent(iSearchDependencies.getContext()), Preconditions.checkNotNullFromComponent(iSearchDependencies.provideTypeNameProvider()));
    }

    @Override
    public SearchRepository getSearchRepository() {
      // Makes a new repository per call. All instances use the same preferences file, so they read
      // the same queries.
      return new SearchRepository(Preconditions.checkNotNullFromComponent(iSearchDependencies.getContext()));
    }

    @Override
    public void inject(AbstractSearchContentListFragment fragment) {
      // Sets the fragment's content list controller and its empty list image toggle; this must run
      // before the fragment uses them.
      AbstractSearchContentListFragment_MembersInjector.injectContentListController(fragment, Preconditions.checkNotNullFromComponent(iSearchDependencies.provideContentListController()));
      AbstractSearchContentListFragment_MembersInjector.injectEmptyListImageFeatureToggle(fragment, Preconditions.checkNotNullFromComponent(iSearchDependencies.provideEmptyListImageFeatureToggle()));
    }
  }
}
