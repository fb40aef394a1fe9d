/*
 * Dagger members injector for the user-field filter fragment. injectMembers takes a fresh mapper
 * from its provider on each call and hands it to the static injectUserFieldStringMapper. That
 * method writes the userFieldStringMapper field directly. The fragment asks its component to
 * inject in onAttach, so the field is set before its view is built.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.userField;

import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserFieldFilterFragment_MembersInjector implements MembersInjector<UserFieldFilterFragment> {
  private final Provider<IUserFieldStringMapper> userFieldStringMapperProvider;

  public UserFieldFilterFragment_MembersInjector(
      Provider<IUserFieldStringMapper> userFieldStringMapperProvider) {
    this.userFieldStringMapperProvider = userFieldStringMapperProvider;
  }

  public static MembersInjector<UserFieldFilterFragment> create(
      Provider<IUserFieldStringMapper> userFieldStringMapperProvider) {
    return new UserFieldFilterFragment_MembersInjector(userFieldStringMapperProvider);
  }

  @Override
  public void injectMembers(UserFieldFilterFragment instance) {
    injectUserFieldStringMapper(instance, userFieldStringMapperProvider.get());
  }

  public static void injectUserFieldStringMapper(UserFieldFilterFragment instance,
      IUserFieldStringMapper userFieldStringMapper) {
    instance.userFieldStringMapper = userFieldStringMapper;
  }
}
