/*
 * Assembles AvatarChangeViewModel instances for Dagger from nine injected providers: an initial
 * AvatarChangeState, use cases for loading images and for deleting, updating and refreshing, a
 * permission service, URI and file helpers, and a coroutine context provider. The constructor only
 * stores the providers, and nothing is resolved until get(). get() reads each provider once and
 * forwards the values in a fixed order to newInstance. newInstance holds the one constructor call,
 * so code that already has the dependencies can build the view model without providers.
 */
package com.torleno.islearn.feature_avatar_change_impl.presentation;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_avatar_change_impl.domain.DeleteUserAvatarUseCase;
import com.torleno.islearn.feature_avatar_change_impl.domain.GetImagesUseCase;
import com.torleno.islearn.feature_avatar_change_impl.domain.UpdateAvatarUseCase;
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState;
import com.torleno.islearn.feature_avatar_change_impl.ui.PermissionService;
import com.torleno.islearn.feature_avatar_change_impl.utils.CreateUriHelper;
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper;
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarChangeViewModel_Factory implements Factory<AvatarChangeViewModel> {
  /**
   * Supplies the state the view model starts from; it is read again on each get(), so every
   * instance starts from whatever this provider hands out at that moment.
   */
  private final Provider<AvatarChangeState> initialStateProvider;

  private final Provider<GetImagesUseCase> getImagesProvider;

  private final Provider<DeleteUserAvatarUseCase> deleteAvatarProvider;

  private final Provider<UpdateAvatarUseCase> updateAvatarProvider;

  /**
   * Typed as IRefreshProfileUseCase although the field and parameter are named for refreshing the
   * avatar; its value reaches the view model as the fifth constructor argument.
   */
  private final Provider<IRefreshProfileUseCase> refreshAvatarProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  private final Provider<CreateUriHelper> createUriHelperProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public AvatarChangeViewModel_Factory(Provider<AvatarChangeState> initialStateProvider,
      Provider<GetImagesUseCase> getImagesProvider,
      Provider<DeleteUserAvatarUseCase> deleteAvatarProvider,
      Provider<UpdateAvatarUseCase> updateAvatarProvider,
      Provider<IRefreshProfileUseCase> refreshAvatarProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<CreateUriHelper> createUriHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.initialStateProvider = initialStateProvider;
    this.getImagesProvider = getImagesProvider;
    this.deleteAvatarProvider = deleteAvatarProvider;
    this.updateAvatarProvider = updateAvatarProvider;
    this.refreshAvatarProvider = refreshAvatarProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.createUriHelperProvider = createUriHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AvatarChangeViewModel get() {
    // Provider reads run left to right in argument order; a provider that throws stops
    // construction before any view model exists.
    return newInstance(initialStateProvider.get(), getImagesProvider.get(), deleteAvatarProvider.get(), updateAvatarProvider.get(), refreshAvatarProvider.get(), permissionServiceProvider.get(), createUriHelperProvider.get(), fileHelperProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point that only wraps the nine providers and calls none of them, so any failure
   * inside a provider surfaces on the first get() rather than here.
   */
  public static AvatarChangeViewModel_Factory create(
      Provider<AvatarChangeState> initialStateProvider,
      Provider<GetImagesUseCase> getImagesProvider,
      Provider<DeleteUserAvatarUseCase> deleteAvatarProvider,
      Provider<UpdateAvatarUseCase> updateAvatarProvider,
      Provider<IRefreshProfileUseCase> refreshAvatarProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<CreateUriHelper> createUriHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AvatarChangeViewModel_Factory(initialStateProvider, getImagesProvider, deleteAvatarProvider, updateAvatarProvider, refreshAvatarProvider, permissionServiceProvider, createUriHelperProvider, fileHelperProvider, coroutineContextProvider);
  }

  public static AvatarChangeViewModel newInstance(AvatarChangeState initialState,
      GetImagesUseCase getImages, DeleteUserAvatarUseCase deleteAvatar,
      UpdateAvatarUseCase updateAvatar, IRefreshProfileUseCase refreshAvatar,
      PermissionService permissionService, CreateUriHelper createUriHelper, FileHelper fileHelper,
      CoroutineContextProvider coroutineContextProvider) {
    // Argument order must match the AvatarChangeViewModel constructor parameter by parameter.
    return new AvatarChangeViewModel(initialState, getImages, deleteAvatar, updateAvatar, refreshAvatar, permissionService, createUriHelper, fileHelper, coroutineContextProvider);
  }
}
