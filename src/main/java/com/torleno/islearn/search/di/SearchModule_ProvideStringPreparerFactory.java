/*
 * Supplies StringPreparer to the dependency graph by calling SearchModule's provider method with a
 * Context and an ITypeNameProvider. The stored providers are read only when get runs, and the
 * static method fails on a null result.
 */
package com.torleno.islearn.search.di;

import android.content.Context;

import com.torleno.islearn.corecontent.presentation.ITypeNameProvider;
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideStringPreparerFactory implements Factory<StringPreparer> {
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ITypeNameProvider> typeNameProvider;

  public SearchModule_ProvideStringPreparerFactory(SearchModule module,
      Provider<Context> contextProvider, Provider<ITypeNameProvider> typeNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typeNameProvider = typeNameProvider;
  }

  @Override
  public StringPreparer get() {
    // Each call fetches a fresh Context and type-name provider from their providers, and no
    // StringPreparer is cached here.
    return provideStringPreparer(module, contextProvider.get(), typeNameProvider.get());
  }

  public static SearchModule_ProvideStringPreparerFactory create(SearchModule module,
      Provider<Context> contextProvider, Provider<ITypeNameProvider> typeNameProvider) {
    return new SearchModule_ProvideStringPreparerFactory(module, contextProvider, typeNameProvider);
  }

  public static StringPreparer provideStringPreparer(SearchModule instance, Context context,
      ITypeNameProvider typeNameProvider) {
    // A null return from the module method becomes a NullPointerException instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideStringPreparer(context, typeNameProvider));
  }
}
