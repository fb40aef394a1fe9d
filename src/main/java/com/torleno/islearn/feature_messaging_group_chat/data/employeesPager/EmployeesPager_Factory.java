/*
 * Builds EmployeesPager from four collaborators: a PossibleChatMembersDataSource, a
 * CoroutineContextProvider, a GetParticipantsLegacyUseCase and a
 * GetDashboardPossibleMembersUseCase. The constructor stores one Provider for each; get() resolves
 * them in that order and hands them to newInstance, which calls the EmployeesPager constructor.
 * create() is the static way to build the factory from providers.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.employeesPager;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.GetParticipantsLegacyUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.GetDashboardPossibleMembersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeesPager_Factory implements Factory<EmployeesPager> {
  private final Provider<PossibleChatMembersDataSource> dataSourceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Both use-case providers are held together and both are resolved on every get(), so each pager
   * receives both use cases regardless of which it later calls.
   */
  private final Provider<GetParticipantsLegacyUseCase> getParticipantsLegacyProvider;

  private final Provider<GetDashboardPossibleMembersUseCase> getDashboardPossibleMembersProvider;

  public EmployeesPager_Factory(Provider<PossibleChatMembersDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<GetParticipantsLegacyUseCase> getParticipantsLegacyProvider,
      Provider<GetDashboardPossibleMembersUseCase> getDashboardPossibleMembersProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getParticipantsLegacyProvider = getParticipantsLegacyProvider;
    this.getDashboardPossibleMembersProvider = getDashboardPossibleMembersProvider;
  }

  @Override
  public EmployeesPager get() {
    // All four providers are queried once per call, left to right in constructor order, and a new
    // pager is constructed each time.
    return newInstance(dataSourceProvider.get(), coroutineContextProvider.get(), getParticipantsLegacyProvider.get(), getDashboardPossibleMembersProvider.get());
  }

  public static EmployeesPager_Factory create(
      Provider<PossibleChatMembersDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<GetParticipantsLegacyUseCase> getParticipantsLegacyProvider,
      Provider<GetDashboardPossibleMembersUseCase> getDashboardPossibleMembersProvider) {
    return new EmployeesPager_Factory(dataSourceProvider, coroutineContextProvider, getParticipantsLegacyProvider, getDashboardPossibleMembersProvider);
  }

  /**
   * Order is data source, coroutine contexts, legacy participants use case, dashboard members use
   * case; the two use cases have distinct types, so swapping them fails to compile rather than
   * silently miswiring.
   */
  public static EmployeesPager newInstance(PossibleChatMembersDataSource dataSource,
      CoroutineContextProvider coroutineContextProvider,
      GetParticipantsLegacyUseCase getParticipantsLegacyUseCase,
      GetDashboardPossibleMembersUseCase getDashboardPossibleMembersUseCase) {
    return new EmployeesPager(dataSource, coroutineContextProvider, getParticipantsLegacyUseCase, getDashboardPossibleMembersUseCase);
  }
}
