/*
 * Builds ParticipantListExecutor objects for Dagger from five dependencies spanning navigation,
 * chat opening, device type, employee paging and user access. Each is kept behind a Provider and
 * fetched only when get() runs, then passed to newInstance in the order the fields are declared.
 * create mirrors the constructor. newInstance lets a caller that already holds all five values
 * build the executor without providers.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList;

import com.torleno.islearn.coreui.DeviceTypeProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager;
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantListExecutor_Factory implements Factory<ParticipantListExecutor> {
  private final Provider<IConversationNavigator> navigatorProvider;

  private final Provider<ChatOpener> chatOpenerProvider;

  private final Provider<DeviceTypeProvider> deviceTypeProvider;

  /**
   * A pager is fetched on each get(). Whether two executors share one pager instance depends on
   * the scope of the IEmployeesPager binding.
   */
  private final Provider<IEmployeesPager> pagerProvider;

  private final Provider<IUserProvider> userProvider;

  public ParticipantListExecutor_Factory(Provider<IConversationNavigator> navigatorProvider,
      Provider<ChatOpener> chatOpenerProvider, Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<IEmployeesPager> pagerProvider, Provider<IUserProvider> userProvider) {
    this.navigatorProvider = navigatorProvider;
    this.chatOpenerProvider = chatOpenerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.pagerProvider = pagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ParticipantListExecutor get() {
    // Providers are resolved left to right, so any work done while resolving one finishes before
    // the next starts. A null provider surfaces here as a NullPointerException.
    return newInstance(navigatorProvider.get(), chatOpenerProvider.get(), deviceTypeProvider.get(), pagerProvider.get(), userProvider.get());
  }

  public static ParticipantListExecutor_Factory create(
      Provider<IConversationNavigator> navigatorProvider,
      Provider<ChatOpener> chatOpenerProvider, Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<IEmployeesPager> pagerProvider, Provider<IUserProvider> userProvider) {
    return new ParticipantListExecutor_Factory(navigatorProvider, chatOpenerProvider, deviceTypeProvider, pagerProvider, userProvider);
  }

  public static ParticipantListExecutor newInstance(IConversationNavigator navigator,
      ChatOpener chatOpener, DeviceTypeProvider deviceTypeProvider, IEmployeesPager pager,
      IUserProvider userProvider) {
    return new ParticipantListExecutor(navigator, chatOpener, deviceTypeProvider, pager, userProvider);
  }
}
