/*
 * Builds LearnerItemsMapper from two providers, one for the user provider and one for the field
 * formatter. create() stores the providers; each get() fetches both and hands them to
 * newInstance(), so every call returns a new mapper.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link LearnerItemsMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class LearnerItemsMapper_Factory implements Factory<LearnerItemsMapper> {
  // Supplies the source of the signed-in user, whose id the mapper compares with supervisor ids.
  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<IUserFieldFormatter> userFieldFormatterProvider;

  public LearnerItemsMapper_Factory(Provider<IUserProvider> userProviderProvider, Provider<IUserFieldFormatter> userFieldFormatterProvider) {
    this.userProviderProvider = userProviderProvider;
    this.userFieldFormatterProvider = userFieldFormatterProvider;
  }

  @Override
  public LearnerItemsMapper get() {
    // Values are fetched in constructor order, the user provider first and the formatter second.
    return newInstance(userProviderProvider.get(), userFieldFormatterProvider.get());
  }

  public static LearnerItemsMapper_Factory create(Provider<IUserProvider> userProviderProvider, Provider<IUserFieldFormatter> userFieldFormatterProvider) {
    return new LearnerItemsMapper_Factory(userProviderProvider, userFieldFormatterProvider);
  }

  public static LearnerItemsMapper newInstance(IUserProvider userProvider, IUserFieldFormatter userFieldFormatter) {
    return new LearnerItemsMapper(userProvider, userFieldFormatter);
  }
}
