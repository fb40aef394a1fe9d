/*
 * Hands out BaseFolderReducer instances: get() pulls an ItemsMapper from its provider on each call
 * and passes it to the reducer's constructor, so whether reducers share a mapper rests on how that
 * provider is scoped. create() only wraps the provider, and newInstance() skips it and takes a
 * mapper directly.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BaseFolderReducer with the items mapper its provider hands out.
 */
public final class BaseFolderReducer_Factory implements Factory<BaseFolderReducer> {
  private final Provider<ItemsMapper> itemsMapperProvider;

  public BaseFolderReducer_Factory(Provider<ItemsMapper> itemsMapperProvider) {
    this.itemsMapperProvider = itemsMapperProvider;
  }

  @Override
  public BaseFolderReducer get() {
    return newInstance(itemsMapperProvider.get());
  }

  public static BaseFolderReducer_Factory create(Provider<ItemsMapper> itemsMapperProvider) {
    return new BaseFolderReducer_Factory(itemsMapperProvider);
  }

  public static BaseFolderReducer newInstance(ItemsMapper itemsMapper) {
    return new BaseFolderReducer(itemsMapper);
  }
}
