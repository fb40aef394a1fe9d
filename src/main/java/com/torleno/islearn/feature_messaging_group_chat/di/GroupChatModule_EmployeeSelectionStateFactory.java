/*
 * Dagger factory that supplies EmployeeSelectionState by calling
 * GroupChatModule.employeeSelectionState(). The stored module is the only state, and get() routes
 * through the static helper.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatModule_EmployeeSelectionStateFactory implements Factory<EmployeeSelectionState> {
  private final GroupChatModule module;

  public GroupChatModule_EmployeeSelectionStateFactory(GroupChatModule module) {
    this.module = module;
  }

  @Override
  public EmployeeSelectionState get() {
    return employeeSelectionState(module);
  }

  public static GroupChatModule_EmployeeSelectionStateFactory create(GroupChatModule module) {
    return new GroupChatModule_EmployeeSelectionStateFactory(module);
  }

  public static EmployeeSelectionState employeeSelectionState(GroupChatModule instance) {
    // Each invocation calls the module method again, with no instance kept in this factory. A null
    // result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.employeeSelectionState());
  }
}
