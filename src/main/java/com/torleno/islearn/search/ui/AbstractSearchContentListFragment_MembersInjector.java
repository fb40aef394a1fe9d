/*
 * Fills the two injectable fields of AbstractSearchContentListFragment after the instance exists:
 * the content list controller and the empty-list image feature toggle. injectMembers reads each
 * stored provider once per call and passes the result to a static setter. The static setters can
 * also be called on their own to set a single field.
 */
package com.torleno.islearn.search.ui;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_content_list_api.IContentListController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSearchContentListFragment_MembersInjector implements MembersInjector<AbstractSearchContentListFragment> {
  private final Provider<IContentListController> contentListControllerProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public AbstractSearchContentListFragment_MembersInjector(
      Provider<IContentListController> contentListControllerProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.contentListControllerProvider = contentListControllerProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<AbstractSearchContentListFragment> create(
      Provider<IContentListController> contentListControllerProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new AbstractSearchContentListFragment_MembersInjector(contentListControllerProvider, emptyListImageFeatureToggleProvider);
  }

  /**
   * The fields are set only when this runs, so code in the fragment that reads them must run after
   * injection.
   */
  @Override
  public void injectMembers(AbstractSearchContentListFragment instance) {
    // The controller is set before the toggle, and each provider is queried once for each fragment
    // instance injected.
    injectContentListController(instance, contentListControllerProvider.get());
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  public static void injectContentListController(AbstractSearchContentListFragment instance,
      IContentListController contentListController) {
    // Assigns the field directly, so the field must be visible from this package rather than
    // private.
    instance.contentListController = contentListController;
  }

  public static void injectEmptyListImageFeatureToggle(AbstractSearchContentListFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    // Whatever value is passed is stored as is, with no null check, unlike the module factories.
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
