/*
 * Dagger's members injector for the department page; it fills the adapter factory field from its
 * provider when the component injects the fragment.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.department;

import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes straight into DepartmentFragment fields, so renaming them or making them private breaks this class.
 */
public final class DepartmentFragment_MembersInjector implements MembersInjector<DepartmentFragment> {
  /**
   * Resolved only in injectMembers, not at construction.
   */
  private final Provider<IEmployeeListAdapterFactory> employeeListAdapterFactoryProvider;

  public DepartmentFragment_MembersInjector(Provider<IEmployeeListAdapterFactory> employeeListAdapterFactoryProvider) {
    this.employeeListAdapterFactoryProvider = employeeListAdapterFactoryProvider;
  }

  public static MembersInjector<DepartmentFragment> create(Provider<IEmployeeListAdapterFactory> employeeListAdapterFactoryProvider) {
    return new DepartmentFragment_MembersInjector(employeeListAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(DepartmentFragment instance) {
    // The provider is asked at injection time, so each injected fragment gets whatever it returns
    // then.
    injectEmployeeListAdapterFactory(instance, employeeListAdapterFactoryProvider.get());
  }

  /**
   * Writes the field directly and can be called without an injector instance.
   */
  public static void injectEmployeeListAdapterFactory(DepartmentFragment instance, IEmployeeListAdapterFactory employeeListAdapterFactory) {
    instance.employeeListAdapterFactory = employeeListAdapterFactory;
  }
}
