/*
 * Dagger factory for the row mapper. It keeps providers for the context, the material type labels,
 * the design mapper and the sorter, and get() reads all four and calls the constructor through
 * newInstance.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common;

import android.content.Context;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.Sorter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ItemsMapper; unscoped, so each store and view model gets its own, which is safe while
 * the mapper keeps no state.
 */
public final class ItemsMapper_Factory implements Factory<ItemsMapper> {
  /**
   * This provider decides which Context the mapper reads its labels, plurals and size texts from.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MaterialTypeStringMapper> materialTypeStringMapperProvider;

  private final Provider<DesignSettingsMapper> designSettingsMapperProvider;

  private final Provider<Sorter> sorterProvider;

  public ItemsMapper_Factory(Provider<Context> contextProvider,
      Provider<MaterialTypeStringMapper> materialTypeStringMapperProvider,
      Provider<DesignSettingsMapper> designSettingsMapperProvider, Provider<Sorter> sorterProvider) {
    this.contextProvider = contextProvider;
    this.materialTypeStringMapperProvider = materialTypeStringMapperProvider;
    this.designSettingsMapperProvider = designSettingsMapperProvider;
    this.sorterProvider = sorterProvider;
  }

  @Override
  public ItemsMapper get() {
    // Every call reads the providers again, so each mapper gets whatever each provider supplies at
    // that moment.
    return newInstance(contextProvider.get(), materialTypeStringMapperProvider.get(), designSettingsMapperProvider.get(), sorterProvider.get());
  }

  public static ItemsMapper_Factory create(Provider<Context> contextProvider,
      Provider<MaterialTypeStringMapper> materialTypeStringMapperProvider,
      Provider<DesignSettingsMapper> designSettingsMapperProvider, Provider<Sorter> sorterProvider) {
    // create stores the providers without reading any of them.
    return new ItemsMapper_Factory(contextProvider, materialTypeStringMapperProvider, designSettingsMapperProvider, sorterProvider);
  }

  public static ItemsMapper newInstance(Context context,
      MaterialTypeStringMapper materialTypeStringMapper, DesignSettingsMapper designSettingsMapper,
      Sorter sorter) {
    // newInstance builds a mapper directly from ready values, for callers that do not go through
    // the providers.
    return new ItemsMapper(context, materialTypeStringMapper, designSettingsMapper, sorter);
  }
}
