package com.torleno.islearn.feature_public_profile_impl.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetChildDepartmentIdsUseCase. It holds providers for the gateway and the tree
 * storage, and resolves both only when get() runs. Each use case built this way receives whatever
 * storage instance the storage provider returns at that moment. That decides whether several use
 * cases share one loaded tree or each load their own.
 */
public final class GetChildDepartmentIdsUseCase_Factory implements Factory<GetChildDepartmentIdsUseCase> {
  private final Provider<IDepartmentGateway> departmentGatewayProvider;

  private final Provider<DepartmentTreeStorage> departmentTreeStorageProvider;

  public GetChildDepartmentIdsUseCase_Factory(Provider<IDepartmentGateway> departmentGatewayProvider, Provider<DepartmentTreeStorage> departmentTreeStorageProvider) {
    this.departmentGatewayProvider = departmentGatewayProvider;
    this.departmentTreeStorageProvider = departmentTreeStorageProvider;
  }

  @Override
  public GetChildDepartmentIdsUseCase get() {
    // Both providers are asked again on every call, and a new use case is constructed each time.
    return newInstance(departmentGatewayProvider.get(), departmentTreeStorageProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved yet.
   */
  public static GetChildDepartmentIdsUseCase_Factory create(Provider<IDepartmentGateway> departmentGatewayProvider, Provider<DepartmentTreeStorage> departmentTreeStorageProvider) {
    return new GetChildDepartmentIdsUseCase_Factory(departmentGatewayProvider, departmentTreeStorageProvider);
  }

  /**
   * Builds the use case directly from objects that are already resolved.
   */
  public static GetChildDepartmentIdsUseCase newInstance(IDepartmentGateway departmentGateway, DepartmentTreeStorage departmentTreeStorage) {
    return new GetChildDepartmentIdsUseCase(departmentGateway, departmentTreeStorage);
  }
}
