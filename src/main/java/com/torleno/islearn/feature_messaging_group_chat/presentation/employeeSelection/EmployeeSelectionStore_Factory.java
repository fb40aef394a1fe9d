/*
 * Assembles EmployeeSelectionStore objects from an initial state, an executor and a reducer, each
 * taken from its own Provider. The constructor and create() only keep the providers. get()
 * resolves them in that order and passes the results to newInstance, which runs the store
 * constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeSelectionStore_Factory implements Factory<EmployeeSelectionStore> {
  private final Provider<EmployeeSelectionState> initialStateProvider;

  private final Provider<EmployeeSelectionExecutor> executorProvider;

  private final Provider<EmployeeSelectionReducer> reducerProvider;

  public EmployeeSelectionStore_Factory(Provider<EmployeeSelectionState> initialStateProvider,
      Provider<EmployeeSelectionExecutor> executorProvider,
      Provider<EmployeeSelectionReducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public EmployeeSelectionStore get() {
    // Resolves the initial state before the executor and the reducer. All three lookups repeat on
    // every call, so each store receives whatever the providers return at that moment.
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get());
  }

  public static EmployeeSelectionStore_Factory create(
      Provider<EmployeeSelectionState> initialStateProvider,
      Provider<EmployeeSelectionExecutor> executorProvider,
      Provider<EmployeeSelectionReducer> reducerProvider) {
    return new EmployeeSelectionStore_Factory(initialStateProvider, executorProvider, reducerProvider);
  }

  public static EmployeeSelectionStore newInstance(EmployeeSelectionState initialState,
      EmployeeSelectionExecutor executor, EmployeeSelectionReducer reducer) {
    return new EmployeeSelectionStore(initialState, executor, reducer);
  }
}
