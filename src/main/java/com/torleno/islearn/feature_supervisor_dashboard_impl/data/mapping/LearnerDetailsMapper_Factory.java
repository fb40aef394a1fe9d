/*
 * Dagger factory that builds LearnerDetailsMapper from an IUserLeaveStatusMapper, the type
 * ISupervisorDashboardDependencies also declares; get() resolves it anew on each call and caches
 * nothing.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping;

import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link LearnerDetailsMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class LearnerDetailsMapper_Factory implements Factory<LearnerDetailsMapper> {
  // Kept unresolved until get(), so building the factory touches no leave-status code.
  private final Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider;

  public LearnerDetailsMapper_Factory(Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    this.userLeaveStatusMapperProvider = userLeaveStatusMapperProvider;
  }

  @Override
  public LearnerDetailsMapper get() {
    return newInstance(userLeaveStatusMapperProvider.get());
  }

  public static LearnerDetailsMapper_Factory create(Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    return new LearnerDetailsMapper_Factory(userLeaveStatusMapperProvider);
  }

  // Builds the mapper directly when a leave-status mapper is already in hand.
  public static LearnerDetailsMapper newInstance(IUserLeaveStatusMapper userLeaveStatusMapper) {
    return new LearnerDetailsMapper(userLeaveStatusMapper);
  }
}
