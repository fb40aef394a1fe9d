/*
 * Builds LearnerViewModel from seven providers: the starting state, the details fetch, the
 * complaint opener, the navigator, the messaging toggle, the saved filter settings and the items
 * mapper. create() stores the providers; get() fetches one value from each in constructor order
 * and passes the values to newInstance(), so every call constructs a new view model. A caller that
 * already holds the objects can call newInstance() directly and skip the providers.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.GetLearnerDetailsUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerContentFilterSettingsInteractor;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerMessagingFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator;
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link LearnerViewModel} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class LearnerViewModel_Factory implements Factory<LearnerViewModel> {
  // Supplies the state the view model starts with; the page sets the learner later through open().
  private final Provider<LearnerState> initialStateProvider;

  private final Provider<GetLearnerDetailsUseCase> getLearnerDetailsProvider;

  private final Provider<IOpenComplaintCreationUseCase> openComplaintCreationProvider;

  // Supplies the navigator the view model uses for the messenger and learning track exits.
  private final Provider<IMyTeamNavigator> navigatorProvider;

  private final Provider<LearnerMessagingFeatureToggle> messagingFeatureToggleProvider;

  // Supplies the store the view model reads the content filter from on each load and writes it to
  // on each change.
  private final Provider<LearnerContentFilterSettingsInteractor> contentFilterSettingsProvider;

  // Supplies the mapper that both builds the detail rows and filters the content.
  private final Provider<LearnerItemsMapper> itemsMapperProvider;

  public LearnerViewModel_Factory(Provider<LearnerState> initialStateProvider, Provider<GetLearnerDetailsUseCase> getLearnerDetailsProvider, Provider<IOpenComplaintCreationUseCase> openComplaintCreationProvider, Provider<IMyTeamNavigator> navigatorProvider, Provider<LearnerMessagingFeatureToggle> messagingFeatureToggleProvider, Provider<LearnerContentFilterSettingsInteractor> contentFilterSettingsProvider, Provider<LearnerItemsMapper> itemsMapperProvider) {
    this.initialStateProvider = initialStateProvider;
    this.getLearnerDetailsProvider = getLearnerDetailsProvider;
    this.openComplaintCreationProvider = openComplaintCreationProvider;
    this.navigatorProvider = navigatorProvider;
    this.messagingFeatureToggleProvider = messagingFeatureToggleProvider;
    this.contentFilterSettingsProvider = contentFilterSettingsProvider;
    this.itemsMapperProvider = itemsMapperProvider;
  }

  @Override
  public LearnerViewModel get() {
    // Each provider is asked again on every call, so whether two view models share a dependency
    // such as the navigator depends on that provider's scope.
    return newInstance(initialStateProvider.get(), getLearnerDetailsProvider.get(), openComplaintCreationProvider.get(), navigatorProvider.get(), messagingFeatureToggleProvider.get(), contentFilterSettingsProvider.get(), itemsMapperProvider.get());
  }

  public static LearnerViewModel_Factory create(Provider<LearnerState> initialStateProvider, Provider<GetLearnerDetailsUseCase> getLearnerDetailsProvider, Provider<IOpenComplaintCreationUseCase> openComplaintCreationProvider, Provider<IMyTeamNavigator> navigatorProvider, Provider<LearnerMessagingFeatureToggle> messagingFeatureToggleProvider, Provider<LearnerContentFilterSettingsInteractor> contentFilterSettingsProvider, Provider<LearnerItemsMapper> itemsMapperProvider) {
    return new LearnerViewModel_Factory(initialStateProvider, getLearnerDetailsProvider, openComplaintCreationProvider, navigatorProvider, messagingFeatureToggleProvider, contentFilterSettingsProvider, itemsMapperProvider);
  }

  // Argument order matches LearnerViewModel's constructor; the complaint opener comes third,
  // between the details fetch and the navigator.
  public static LearnerViewModel newInstance(LearnerState initialState, GetLearnerDetailsUseCase getLearnerDetails, IOpenComplaintCreationUseCase openComplaintCreation, IMyTeamNavigator navigator, LearnerMessagingFeatureToggle messagingFeatureToggle, LearnerContentFilterSettingsInteractor contentFilterSettings, LearnerItemsMapper itemsMapper) {
    return new LearnerViewModel(initialState, getLearnerDetails, openComplaintCreation, navigator, messagingFeatureToggle, contentFilterSettings, itemsMapper);
  }
}
