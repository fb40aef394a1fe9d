/*
 * Builds a MyTeamItemCommonMapper for Dagger from four dependencies: a supervisor state mapper, a
 * supervisor requests feature-flag provider, a user provider and a content item status mapper. The
 * constructor and create() capture one Provider per dependency. get() resolves all four in
 * constructor order and passes them to newInstance, which constructs a new mapper on every call.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.SupervisorStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamItemCommonMapper_Factory implements Factory<MyTeamItemCommonMapper> {
  private final Provider<SupervisorStateMapper> supervisorStateMapperProvider;

  private final Provider<SupervisorRequestsFeatureFlagsProvider> supervisorRequestsFeatureFlagsProvider;

  private final Provider<IUserProvider> userProvider;

  /**
   * Last constructor argument; its position must stay matched to MyTeamItemCommonMapper's
   * constructor because newInstance passes arguments positionally.
   */
  private final Provider<IMyTeamContentItemStatusMapper> itemStatusMapperProvider;

  public MyTeamItemCommonMapper_Factory(Provider<SupervisorStateMapper> supervisorStateMapperProvider,
      Provider<SupervisorRequestsFeatureFlagsProvider> supervisorRequestsFeatureFlagsProvider,
      Provider<IUserProvider> userProvider,
      Provider<IMyTeamContentItemStatusMapper> itemStatusMapperProvider) {
    this.supervisorStateMapperProvider = supervisorStateMapperProvider;
    this.supervisorRequestsFeatureFlagsProvider = supervisorRequestsFeatureFlagsProvider;
    this.userProvider = userProvider;
    this.itemStatusMapperProvider = itemStatusMapperProvider;
  }

  @Override
  public MyTeamItemCommonMapper get() {
    // Each Provider.get() runs on every call, so the new mapper receives whatever instances those
    // providers return at that moment.
    return newInstance(supervisorStateMapperProvider.get(), supervisorRequestsFeatureFlagsProvider.get(), userProvider.get(), itemStatusMapperProvider.get());
  }

  public static MyTeamItemCommonMapper_Factory create(
      Provider<SupervisorStateMapper> supervisorStateMapperProvider,
      Provider<SupervisorRequestsFeatureFlagsProvider> supervisorRequestsFeatureFlagsProvider,
      Provider<IUserProvider> userProvider,
      Provider<IMyTeamContentItemStatusMapper> itemStatusMapperProvider) {
    return new MyTeamItemCommonMapper_Factory(supervisorStateMapperProvider, supervisorRequestsFeatureFlagsProvider, userProvider, itemStatusMapperProvider);
  }

  public static MyTeamItemCommonMapper newInstance(SupervisorStateMapper supervisorStateMapper,
      SupervisorRequestsFeatureFlagsProvider supervisorRequestsFeatureFlagsProvider,
      IUserProvider userProvider, IMyTeamContentItemStatusMapper itemStatusMapper) {
    // Plain constructor call with the arguments exactly as given and no Provider lookup, so
    // callers holding resolved values can build the mapper without providers.
    return new MyTeamItemCommonMapper(supervisorStateMapper, supervisorRequestsFeatureFlagsProvider, userProvider, itemStatusMapper);
  }
}
