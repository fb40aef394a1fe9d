/*
 * Dagger factory for UpdateAvatarUseCase. It holds one Provider per constructor argument and, on
 * each get, asks all five for a value and builds a new use case, so no instance is shared between
 * gets.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository;
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings;
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAvatarUseCase_Factory implements Factory<UpdateAvatarUseCase> {
  private final Provider<IAvatarSettings> avatarSettingsProvider;

  private final Provider<FileHelper> fileHelperProvider;

  /**
   * The gateway is asked for by the IUpdateAvatarGateway interface, so whatever the graph binds to
   * that type is used; DeleteUserAvatarUseCase instead asks for AvatarGateway itself.
   */
  private final Provider<IUpdateAvatarGateway> avatarGatewayProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UpdateAvatarUseCase_Factory(Provider<IAvatarSettings> avatarSettingsProvider,
      Provider<FileHelper> fileHelperProvider, Provider<IUpdateAvatarGateway> avatarGatewayProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.avatarSettingsProvider = avatarSettingsProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.avatarGatewayProvider = avatarGatewayProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateAvatarUseCase get() {
    // Arguments go in constructor order: settings, file helper, gateway, coroutine contexts, user
    // repository.
    return newInstance(avatarSettingsProvider.get(), fileHelperProvider.get(), avatarGatewayProvider.get(), coroutineContextProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only stores the five providers; nothing is built until get.
   */
  public static UpdateAvatarUseCase_Factory create(Provider<IAvatarSettings> avatarSettingsProvider,
      Provider<FileHelper> fileHelperProvider, Provider<IUpdateAvatarGateway> avatarGatewayProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UpdateAvatarUseCase_Factory(avatarSettingsProvider, fileHelperProvider, avatarGatewayProvider, coroutineContextProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case straight from the given values, with no Provider involved; get calls this
   * after asking each provider.
   */
  public static UpdateAvatarUseCase newInstance(IAvatarSettings avatarSettings,
      FileHelper fileHelper, IUpdateAvatarGateway avatarGateway,
      CoroutineContextProvider coroutineContextProvider, IUserRepository userRepository) {
    return new UpdateAvatarUseCase(avatarSettings, fileHelper, avatarGateway, coroutineContextProvider, userRepository);
  }
}
