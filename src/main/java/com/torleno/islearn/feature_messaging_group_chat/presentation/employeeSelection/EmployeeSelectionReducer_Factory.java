/*
 * Supplies EmployeeSelectionReducer objects, which take no dependencies, so the factory holds no
 * state.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection;

import dagger.internal.Factory;

public final class EmployeeSelectionReducer_Factory implements Factory<EmployeeSelectionReducer> {
  @Override
  public EmployeeSelectionReducer get() {
    return newInstance();
  }

  public static EmployeeSelectionReducer_Factory create() {
    // Every call returns the single factory held by InstanceHolder, created when that class is
    // first used; get() still builds a new reducer each time.
    return InstanceHolder.INSTANCE;
  }

  public static EmployeeSelectionReducer newInstance() {
    return new EmployeeSelectionReducer();
  }

  private static final class InstanceHolder {
    private static final EmployeeSelectionReducer_Factory INSTANCE = new EmployeeSelectionReducer_Factory();
  }
}
