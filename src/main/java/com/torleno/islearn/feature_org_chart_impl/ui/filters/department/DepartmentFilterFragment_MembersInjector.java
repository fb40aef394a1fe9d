/*
 * Dagger members injector for the department filter fragment. injectMembers takes a mapper from
 * its provider on each call and hands it to the static injectMItemMapper. That method writes the
 * mItemMapper field directly, which is why the field is a non-private lateinit var. The fragment
 * asks its component to inject in onAttach, so the field is set before bindContent reads it.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.department;

import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.mapper.DepartmentItemMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepartmentFilterFragment_MembersInjector implements MembersInjector<DepartmentFilterFragment> {
  private final Provider<DepartmentItemMapper> mItemMapperProvider;

  public DepartmentFilterFragment_MembersInjector(Provider<DepartmentItemMapper> mItemMapperProvider) {
    this.mItemMapperProvider = mItemMapperProvider;
  }

  public static MembersInjector<DepartmentFilterFragment> create(
      Provider<DepartmentItemMapper> mItemMapperProvider) {
    return new DepartmentFilterFragment_MembersInjector(mItemMapperProvider);
  }

  @Override
  public void injectMembers(DepartmentFilterFragment instance) {
    injectMItemMapper(instance, mItemMapperProvider.get());
  }

  public static void injectMItemMapper(DepartmentFilterFragment instance,
      DepartmentItemMapper mItemMapper) {
    instance.mItemMapper = mItemMapper;
  }
}
