/*
 * Dagger factory that supplies an IEmployeesPager by calling
 * GroupChatMessagingApiModule.employeesPager(). Both get() and the static employeesPager helper go
 * through that one module method, so the binding has a single construction path.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatMessagingApiModule_EmployeesPagerFactory implements Factory<IEmployeesPager> {
  private final GroupChatMessagingApiModule module;

  public GroupChatMessagingApiModule_EmployeesPagerFactory(GroupChatMessagingApiModule module) {
    this.module = module;
  }

  @Override
  public IEmployeesPager get() {
    return employeesPager(module);
  }

  public static GroupChatMessagingApiModule_EmployeesPagerFactory create(
      GroupChatMessagingApiModule module) {
    return new GroupChatMessagingApiModule_EmployeesPagerFactory(module);
  }

  public static IEmployeesPager employeesPager(GroupChatMessagingApiModule instance) {
    // The module method runs again on every call, and this factory keeps no instance. A null
    // return throws here rather than reaching the class that injects it.
    return Preconditions.checkNotNullFromProvides(instance.employeesPager());
  }
}
