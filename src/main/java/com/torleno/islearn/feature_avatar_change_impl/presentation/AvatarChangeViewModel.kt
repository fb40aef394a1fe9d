/*
 * Drives the avatar change screens from one AvatarChangeState held in LiveData, changed only
 * through update, which copies the current value. The usual path runs from openMenu through
 * openPicker and loadImages to a picture or the camera, then createThumbnail, then saveAvatar,
 * which resets the state once the avatar is sent; deleteAvatar branches off from the menu.
 * Coroutines run in viewModelScope and resume on the main thread, so every state write happens
 * there.
 */
package com.torleno.islearn.feature_avatar_change_impl.presentation

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_avatar_change_impl.domain.AvatarResult
import com.torleno.islearn.feature_avatar_change_impl.domain.DeleteUserAvatarUseCase
import com.torleno.islearn.feature_avatar_change_impl.domain.GetImagesUseCase
import com.torleno.islearn.feature_avatar_change_impl.domain.UpdateAvatarUseCase
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarPickerState
import com.torleno.islearn.feature_avatar_change_impl.ui.PermissionService
import com.torleno.islearn.feature_avatar_change_impl.utils.CreateUriHelper
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The avatar change screens: the menu, the picture picker (its albums and the camera tile), the
 * thumbnail the picture is cropped on, and sending the crop as the new avatar. The state is
 * shared by the screens; one-off effects go out through [events].
 */
internal class AvatarChangeViewModel(
    initialState: AvatarChangeState,
    private val getImages: GetImagesUseCase,
    private val deleteAvatar: DeleteUserAvatarUseCase,
    private val updateAvatar: UpdateAvatarUseCase,
    private val refreshAvatar: IRefreshProfileUseCase,
    private val permissionService: PermissionService,
    private val createUriHelper: CreateUriHelper,
    private val fileHelper: FileHelper,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ViewModel() {

    /**
     * Starts with the state the module supplies and is never set to null here, which the !! in
     * current relies on.
     */
    private val mutableState = MutableLiveData(initialState)
    /**
     * trySend never suspends: events wait in the buffer until they are collected, and a send fails
     * when the buffer is full.
     */
    private val eventChannel = Channel<AvatarChangeEvent>(Channel.BUFFERED)
    /**
     * Every picture from the last load; folder changes filter this list instead of loading again.
     */
    private var allMediaFiles: List<PickerItem> = emptyList()

    /** The loader lists an "all pictures" folder first, which no picture has as its own. */
    private var allPicturesDirectory: MediaDirectory? = null

    val state: LiveData<AvatarChangeState> get() = mutableState

    /**
     * receiveAsFlow hands each event to one collector only, so a second collector would not see
     * the events the first one took.
     */
    val events: Flow<AvatarChangeEvent> = eventChannel.receiveAsFlow()

    private val current: AvatarChangeState get() = mutableState.value!!

    /**
     * Reads, changes and writes back the state; LiveData's value setter must run on the main
     * thread, as every caller here does.
     */
    private fun update(change: AvatarChangeState.() -> AvatarChangeState) {
        mutableState.value = current.change()
    }

    private fun updatePicker(change: AvatarPickerState.() -> AvatarPickerState) =
        update { copy(pickerState = pickerState.change()) }

    fun openMenu(canDeleteAvatar: Boolean) = update { copy(type = AvatarChangeState.Type.MENU, canDeleteAvatar = canDeleteAvatar) }

    fun close() = update { copy(type = AvatarChangeState.Type.HIDDEN) }

    fun askToDeleteAvatar() = update { copy(type = AvatarChangeState.Type.ASK_TO_DELETE_DIALOG) }

    fun openPicker() = update { copy(type = AvatarChangeState.Type.PICKER) }

    /** The device's pictures, once the app may read them; otherwise the picker asks for access. */
    fun loadImages() {
        // Without read access, the picker shows the permission request and nothing is loaded.
        if (!permissionService.isReadImagesGranted) {
            updatePicker { copy(type = AvatarPickerState.Type.PERMISSION_NEEDED) }
            return
        }
        viewModelScope.launch {
            val (directories, items) = getImages()
            allMediaFiles = items
            // An empty result leaves this null, and filter then shows every picture.
            allPicturesDirectory = directories.firstOrNull()
            // A folder stays selected across reloads while it is still listed, compared by
            // equality; otherwise the first folder, the all-pictures one, is taken.
            val selected = current.pickerState.selectedDirectory?.takeIf { it in directories } ?: directories.firstOrNull()
            updatePicker {
                copy(
                    directories = directories,
                    selectedDirectory = selected,
                    filteredMediaFiles = withCamera(filter(selected)),
                    type = AvatarPickerState.Type.CONTENT,
                    isCameraPermissionGranted = permissionService.isCameraGranted,
                )
            }
        }
    }

    fun selectDirectory(directory: MediaDirectory) = updatePicker {
        copy(selectedDirectory = directory, filteredMediaFiles = withCamera(filter(directory)), isAlbumListVisible = false)
    }

    fun changeAlbumListVisibility() = updatePicker { copy(isAlbumListVisible = !isAlbumListVisible) }

    fun requestReadExternalStorage() {
        eventChannel.trySend(AvatarChangeEvent.RequestReadExternalStoragePermission)
    }

    /** A photo is taken by the camera app into a new file; without the camera permission it is asked for first. */
    fun openCamera(isFromPicker: Boolean) {
        // Returns before any file is made, so no draft is left behind.
        if (!permissionService.isCameraGranted) {
            eventChannel.trySend(AvatarChangeEvent.RequestCameraPermission)
            return
        }
        val uri = createUriHelper.createPhotoUri()
        // The draft uri and the isFromPicker flag are kept in state, because onCameraResult needs
        // both once the camera app returns.
        update { copy(cameraPhotoUriDraft = uri, thumbnailState = thumbnailState.copy(isFromPicker = isFromPicker)) }
        eventChannel.trySend(AvatarChangeEvent.OpenCamera(uri))
    }

    /** The camera app finished: a taken photo goes to the thumbnail, a cancelled one is dropped. */
    fun onCameraResult(isTaken: Boolean) {
        // With no draft, for example on a second result for the same photo, nothing happens; the
        // draft is cleared before the thumbnail opens.
        val uri = current.cameraPhotoUriDraft ?: return
        update { copy(cameraPhotoUriDraft = null) }
        if (isTaken) createThumbnail(uri, current.thumbnailState.isFromPicker)
    }

    /** Opens the picture at [uri] to be cropped. */
    fun createThumbnail(uri: Uri, isFromPicker: Boolean) {
        // The old image is cleared so that the previous picture does not show while the new one
        // decodes.
        update {
            copy(
                type = AvatarChangeState.Type.THUMBNAIL,
                thumbnailState = thumbnailState.copy(avatarUri = uri, isFromPicker = isFromPicker, image = null),
            )
        }
        viewModelScope.launch {
            val image = withContext(coroutineContextProvider.io) { fileHelper.decodeBitmap(uri) }
            update { copy(thumbnailState = thumbnailState.copy(image = image)) }
        }
    }

    /** Sends the cropped picture as the new avatar; a refusal (size, file size, network) is shown. */
    fun saveAvatar(croppedBitmap: Bitmap) {
        // A second tap while a request runs returns at once, so only one avatar is sent.
        if (current.thumbnailState.isRequestInProgress) return
        update { copy(thumbnailState = thumbnailState.copy(isRequestInProgress = true)) }
        viewModelScope.launch {
            val result = updateAvatar(croppedBitmap)
            // The flag is cleared before the outcome is handled, so both success and error unlock
            // saving again.
            update { copy(thumbnailState = thumbnailState.copy(isRequestInProgress = false)) }
            // Success resets the whole state to the default. An error leaves the thumbnail open
            // with its picture and only sends the error.
            when (result) {
                is AvatarResult.Success -> update { AvatarChangeState.default() }
                is AvatarResult.Error -> eventChannel.trySend(AvatarChangeEvent.ShowError(result.error))
            }
        }
    }

    fun deleteAvatar() {
        // The refresher is shown before the request and hidden after it, whatever the result.
        eventChannel.trySend(AvatarChangeEvent.ShowRefresher(true))
        viewModelScope.launch {
            val result = deleteAvatar.invoke()
            eventChannel.trySend(AvatarChangeEvent.ShowRefresher(false))
            when (result) {
                is AvatarResult.Success -> {
                    // No avatar is left, so delete is no longer offered, and the profile is
                    // reloaded to show that.
                    update { copy(type = AvatarChangeState.Type.HIDDEN, canDeleteAvatar = false) }
                    refreshAvatar()
                }
                is AvatarResult.Error -> eventChannel.trySend(AvatarChangeEvent.ShowError(result.error))
            }
        }
    }

    override fun onCleared() {
        // The cropped picture's file is removed when the view model is destroyed.
        fileHelper.deleteFile(current.thumbnailState.croppedBitmapFile)
    }

    /**
     * A null folder or the all-pictures folder keeps every item. Any other folder keeps only media
     * files whose parent equals it; for example, three pictures with two in one folder give two.
     */
    private fun filter(directory: MediaDirectory?): List<PickerItem> =
        allMediaFiles.filter { directory == null || directory == allPicturesDirectory || (it as? PickerItem.MediaFile)?.parent == directory }

    /**
     * The camera tile always comes first and carries the current camera permission.
     */
    private fun withCamera(items: List<PickerItem>): List<PickerItem> =
        listOf(PickerItem.Camera(permissionService.isCameraGranted)) + items
}
