/*
 * Feeds MaterialInfoMapper its four dependencies from providers. create() stores the providers,
 * get() resolves every one of them on each call and passes them to newInstance in constructor
 * order, and newInstance calls the constructor directly. Nothing is cached here, so repeated get()
 * calls yield separate mappers.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.info;

import android.content.Context;
import com.torleno.islearn.coreutils.files.FileSizeStringFormatter;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialTypeStringMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MaterialInfoMapper on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialInfoMapper_Factory implements Factory<MaterialInfoMapper> {
  // The mapper reads this context's resource configuration to pick the date locale.
  private final Provider<Context> contextProvider;

  private final Provider<FileSizeStringFormatter> fileSizeStringFormatterProvider;

  private final Provider<MaterialTypeStringMapper> materialTypeStringMapperProvider;

  // Resolved here, but the mapper reads its features at each map call, so the flags are not fixed
  // when the mapper is built.
  private final Provider<IUserProvider> userProviderProvider;

  public MaterialInfoMapper_Factory(Provider<Context> contextProvider,
      Provider<FileSizeStringFormatter> fileSizeStringFormatterProvider,
      Provider<MaterialTypeStringMapper> materialTypeStringMapperProvider,
      Provider<IUserProvider> userProviderProvider) {
    this.contextProvider = contextProvider;
    this.fileSizeStringFormatterProvider = fileSizeStringFormatterProvider;
    this.materialTypeStringMapperProvider = materialTypeStringMapperProvider;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public MaterialInfoMapper get() {
    // The provider calls run left to right in argument order, all before the constructor runs.
    return newInstance(contextProvider.get(), fileSizeStringFormatterProvider.get(), materialTypeStringMapperProvider.get(), userProviderProvider.get());
  }

  public static MaterialInfoMapper_Factory create(Provider<Context> contextProvider,
      Provider<FileSizeStringFormatter> fileSizeStringFormatterProvider,
      Provider<MaterialTypeStringMapper> materialTypeStringMapperProvider,
      Provider<IUserProvider> userProviderProvider) {
    return new MaterialInfoMapper_Factory(contextProvider, fileSizeStringFormatterProvider, materialTypeStringMapperProvider, userProviderProvider);
  }

  public static MaterialInfoMapper newInstance(Context context,
      FileSizeStringFormatter fileSizeStringFormatter,
      MaterialTypeStringMapper materialTypeStringMapper,
      IUserProvider userProvider) {
    return new MaterialInfoMapper(context, fileSizeStringFormatter, materialTypeStringMapper, userProvider);
  }
}
