/*
 * Supplies a DateMapper to the dependency graph. get() asks the two stored providers for a Context
 * and an IThreeTenDateProvider, then passes them with the held ReviewsModule to the static
 * provideDateMapper, which calls the module method. Nothing is cached, so each get() builds a new
 * result unless the graph wraps this factory in a scope.
 */
package com.torleno.islearn.feature_course_reviews_impl.di;

import android.content.Context;

import com.torleno.islearn.coreutils.DateMapper;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvideDateMapperFactory implements Factory<DateMapper> {
  private final ReviewsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IThreeTenDateProvider> dateProvider;

  public ReviewsModule_ProvideDateMapperFactory(ReviewsModule module,
      Provider<Context> contextProvider,
      Provider<IThreeTenDateProvider> dateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public DateMapper get() {
    return provideDateMapper(module, contextProvider.get(), dateProvider.get());
  }

  public static ReviewsModule_ProvideDateMapperFactory create(ReviewsModule module,
      Provider<Context> contextProvider, Provider<IThreeTenDateProvider> dateProvider) {
    return new ReviewsModule_ProvideDateMapperFactory(module, contextProvider, dateProvider);
  }

  public static DateMapper provideDateMapper(ReviewsModule instance, Context context,
      IThreeTenDateProvider dateProvider) {
    // If the module method returns null, a NullPointerException is thrown here, so the null never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDateMapper(context, dateProvider));
  }
}
