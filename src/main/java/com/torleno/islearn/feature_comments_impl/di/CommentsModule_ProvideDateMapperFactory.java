package com.torleno.islearn.feature_comments_impl.di;

import android.content.Context;

import com.torleno.islearn.coreutils.DateMapper;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Этот класс сгенерирован компилятором Dagger для обеспечения внедрения зависимостей в модуль CommentsModule.
 * Он создает фабричный класс, который поставляет экземпляр DateMapper.
 *
 * Методы:
 * - get(): получение экземпляра DateMapper через метод provideDateMapper()
 * - create(module, dateProvider, context): создание экземпляра фабрики для предоставления DateMapper
 * - provideDateMapper(module, dateProvider, context): статический метод для предоставления DateMapper с использованием Dagger
 */
public final class CommentsModule_ProvideDateMapperFactory implements Factory<DateMapper> {
  private final CommentsModule module;

  private final Provider<IThreeTenDateProvider> dateProvider;

  private final Provider<Context> contextProvider;

  public CommentsModule_ProvideDateMapperFactory(CommentsModule module,
      Provider<IThreeTenDateProvider> dateProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateMapper get() {
    // This factory keeps no instance: every get() takes new values from both providers and calls
    // the module again, so any reuse of a DateMapper has to come from scoping applied outside this
    // class.
    return provideDateMapper(module, dateProvider.get(), contextProvider.get());
  }

  public static CommentsModule_ProvideDateMapperFactory create(CommentsModule module,
      Provider<IThreeTenDateProvider> dateProvider, Provider<Context> contextProvider) {
    return new CommentsModule_ProvideDateMapperFactory(module, dateProvider, contextProvider);
  }

  public static DateMapper provideDateMapper(CommentsModule instance,
      IThreeTenDateProvider dateProvider, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null DateMapper never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideDateMapper(dateProvider, context));
  }
}
