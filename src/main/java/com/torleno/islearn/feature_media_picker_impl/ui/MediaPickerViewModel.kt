/*
 * Runs a media picker bottom sheet: opening it for a PickerType picks a camera helper, then either
 * loads gallery items through FileLoader once storage permission is granted or fires an event to
 * open file storage. Taps on items update a single FilePickerState LiveData, keeping items and
 * selectedItems in step with 1-based selection numbers capped at maxAttachmentsCount. Files from
 * storage, camera results and the final selection are turned into FilesProcessViewState through
 * FileHelper and CameraHelper. Errors and camera-open requests pass through shared flows that are
 * throttled before reaching their LiveData. Most state writes use value, so callers must be on the
 * main thread; onFilesSelected and the camera callbacks use postValue.
 */
package com.torleno.islearn.feature_media_picker_impl.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.viewmodel.SingleLiveEvent
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.coreutils.extensions.throttleFirst
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.feature_media_picker_impl.easyMedia.MediaPickerError
import com.torleno.islearn.feature_media_picker_impl.ui.view.BehaviorState
import com.torleno.islearn.feature_media_picker_impl.ui.view.CameraPreviewEvent
import com.torleno.islearn.feature_media_picker_impl.ui.view.ContentState
import com.torleno.islearn.feature_media_picker_impl.ui.view.FilePickerState
import com.torleno.islearn.feature_media_picker_impl.ui.view.FilesProcessViewState
import com.torleno.islearn.feature_media_picker_impl.utils.FileHelper
import com.torleno.islearn.feature_media_picker_impl.utils.FileHelperResult
import com.torleno.islearn.feature_media_picker_impl.utils.FileLoader
import com.torleno.islearn.feature_media_picker_impl.utils.PermissionHelper
import com.torleno.islearn.feature_media_picker_impl.utils.cameraHelper.CameraHelper
import com.torleno.islearn.feature_media_picker_impl.utils.cameraHelper.ImageCameraHelper
import com.torleno.islearn.feature_media_picker_impl.utils.cameraHelper.VideoCameraHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * maxAttachmentsCount bounds how many media files can be selected at once; reaching it emits
 * MaxCountReached instead of selecting.
 */
internal class MediaPickerViewModel(
    private val maxAttachmentsCount: Int,
    private val permissionHelper: PermissionHelper,
    private val fileHelper: FileHelper,
    private val fileLoader: FileLoader,
) : ViewModel() {

    companion object {
        /**
         * Window in milliseconds handed to throttleFirst for errors; OPEN_CAMERA_DELAY does the
         * same for camera-open requests.
         */
        private const val ERRORS_EMIT_DELAY = 2_500L
        private const val OPEN_CAMERA_DELAY = 500L
    }

    /**
     * These getters read the backing fields at access time, which matters because the fields are
     * declared below and are not yet set while these lines initialise.
     */
    val processResult: LiveData<FilesProcessViewState> get() = mProcessResult
    val filePickerState: LiveData<FilePickerState> get() = mFilePickerState
    val showPickFilesError: LiveData<MediaPickerError> by uiLazy { mShowPickFilesError }
    val cameraPreviewObserver: LiveData<CameraPreviewEvent> get() = mCameraPreviewObservable
    val openCameraObserver: LiveData<Unit> get() = mOpenCameraObservable
    val openFileStorageEvent: LiveData<Unit> get() = mOpenFileStorageEvent

    private val mOpenFileStorageEvent = SingleLiveEvent<Unit>()
    private val mProcessResult = SingleLiveEvent<FilesProcessViewState>()
    private val mShowPickFilesError = SingleLiveEvent<MediaPickerError>()
    private val mCameraPreviewObservable = SingleLiveEvent<CameraPreviewEvent>()
    private val mOpenCameraObservable = SingleLiveEvent<Unit>()
    private val mFilePickerState = MutableLiveData(FilePickerState.default)

    /**
     * Read from the current state on every access, so it is empty when the state value is null.
     */
    private val mSelectedMediaFiles get() = mFilePickerState.value?.selectedItems.orEmpty()

    /**
     * Holds only the item-loading job started by loadPickerItems, so a new load, closeBottomSheet
     * or onCleared can cancel it.
     */
    private var mActiveJob: Job? = null
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until the
     * collector started in init takes the value.
     */
    private val mErrorsFlow = MutableSharedFlow<MediaPickerError>()
    private val mOpenCameraFlow = MutableSharedFlow<Unit>()
    /**
     * Read by loadPickerItems when its coroutine starts; while null, a load does nothing and the
     * content stays in Loading.
     */
    private var attachmentType: PickerType? = null
    private var cameraHelper: CameraHelper? = null

    init {
        // These collectors run in viewModelScope, so they stop when the ViewModel is cleared.
        mErrorsFlow.throttleFirst(ERRORS_EMIT_DELAY)
            .onEach { error -> mShowPickFilesError.postValue(error) }
            .launchIn(viewModelScope)
        mOpenCameraFlow.throttleFirst(OPEN_CAMERA_DELAY)
            .onEach { mOpenCameraObservable.postValue(Unit) }
            .launchIn(viewModelScope)
    }

    /**
     * viewModelScope is cancelled by the library anyway; stopJob also drops the job reference.
     */
    override fun onCleared() {
        stopJob()
    }

    fun onFilesSelected(uris: List<Uri>) {
        // postValue is applied later on the main thread; the results below are posted too, so
        // they always follow this.
        mProcessResult.postValue(FilesProcessViewState.InProgress)
        viewModelScope.launch {
            // Result types other than the two handled ones post nothing, so InProgress stays the
            // last posted value.
            when (val result = fileHelper.createMediaFileData(uris)) {
                is FileHelperResult.Error -> {
                    // The error goes to the throttled flow first; the empty Results then takes the
                    // UI out of InProgress even when the error is filtered out.
                    mErrorsFlow.emit(result.error)
                    mProcessResult.postValue(FilesProcessViewState.Results(emptyList()))
                }
                is FileHelperResult.MediaFiles -> {
                    mProcessResult.postValue(FilesProcessViewState.Results(result.mediaFiles))
                }
                else -> Unit
            }
        }
    }

    /**
     * Only media files react to taps here; the Camera item is handled through the camera methods.
     */
    fun onItemSelected(item: PickerItem) {
        when (item) {
            is PickerItem.MediaFile -> onMediaSelected(item)
            else -> {}
        }
    }

    fun openCameraChooser(activity: Activity) {
        // Does nothing unless the sheet was last opened or switched to IMAGE or VIDEO, since only
        // those set cameraHelper.
        cameraHelper?.let {
        it.openCameraChooser(activity)
        // Unbinding the preview frees the camera for the chooser; onResume binds it again when the
        // screen returns.
        onCameraOpen()
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, context: Context) {
        // If closeBottomSheet cleared cameraHelper before the result arrives, the result is
        // dropped.
        cameraHelper?.handleActivityResult(
            requestCode,
            resultCode,
            data,
            context,
            object : CameraHelper.Callbacks {
                override fun onFinishPickMedia() {
                    Timber.d("onFinishPickMedia")
                }

                override fun onMediaPicked(mediaFiles: List<MediaFileData>) {
                    Timber.d("onMediaPicked")
                    mProcessResult.postValue(FilesProcessViewState.Results(mediaFiles))
                }

                override fun onMediaPickerError(error: MediaPickerError) {
                    // A picker error and a cancel both end as Canceled; the error itself is not
                    // shown.
                    mProcessResult.postValue(FilesProcessViewState.Canceled)
                }

                override fun onCanceled() {
                    mProcessResult.postValue(FilesProcessViewState.Canceled)
                }
            })
    }

    fun prepareResult() {
        // Unlike onFilesSelected this writes value directly, so it must be called on the main
        // thread; the coroutine runs in viewModelScope, so its writes are direct as well.
        mProcessResult.value = FilesProcessViewState.InProgress
        viewModelScope.launch {
            // Works on the selectedItems of the current state, in the order they were selected.
            when (val result = fileHelper.prepareResult(mSelectedMediaFiles)) {
                is FileHelperResult.Error -> {
                    mErrorsFlow.emit(result.error)
                    mProcessResult.value = FilesProcessViewState.Results(emptyList())
                }
                is FileHelperResult.MediaFiles -> {
                    mProcessResult.value = FilesProcessViewState.Results(result.mediaFiles)
                }
            }.exhaustive
        }
    }

    fun isMediaPickerOpened(): Boolean {
        // A null state also counts as opened, since null is not HIDDEN.
        return filePickerState.value?.behaviorState != BehaviorState.HIDDEN
    }

    fun openBottomSheet(attachmentType: PickerType) {
        this.attachmentType = attachmentType
        // Only IMAGE and VIDEO get a camera helper; every other type leaves it null, which
        // disables openCameraChooser and handleActivityResult.
        cameraHelper = when (attachmentType) {
            PickerType.IMAGE -> ImageCameraHelper
            PickerType.VIDEO -> VideoCameraHelper
            else -> null
        }
        when (attachmentType) {
            PickerType.IMAGE, PickerType.VIDEO -> {
                // Without storage permission the sheet still opens half expanded, but shows
                // PermissionRequired and loads nothing until onUserGrantedReadStoragePermission.
                if (permissionHelper.isStoragePermissionGranted()) {
                    mFilePickerState.value = mFilePickerState.value?.copy(
                        behaviorState = BehaviorState.HALF_EXPANDED,
                        mediaTypeToggleState = attachmentType,
                        contentState = ContentState.Loading,
                    )
                    // Called after attachmentType is stored and Loading is set, because the load
                    // reads that type and later replaces Loading with Content.
                    loadPickerItems()
                } else {
                    mFilePickerState.value = mFilePickerState.value?.copy(
                        behaviorState = BehaviorState.HALF_EXPANDED,
                        mediaTypeToggleState = attachmentType,
                        contentState = ContentState.PermissionRequired,
                    )
                }
            }
            PickerType.FILE -> {
                // FILE keeps the sheet hidden and hands over to the system file storage through
                // the event below.
                mFilePickerState.value = mFilePickerState.value?.copy(
                    behaviorState = BehaviorState.HIDDEN,
                    mediaTypeToggleState = attachmentType,
                    contentState = ContentState.Empty
                )
                mOpenFileStorageEvent.value = Unit
            }
            else -> {}
        }
    }

    fun closeBottomSheet() {
        stopJob()
        attachmentType = null
        cameraHelper = null
        // Resets to the default state with an empty selection; a null state stays null because of
        // let.
        mFilePickerState.value = mFilePickerState.value?.let {
            FilePickerState.default.copy(selectedItems = emptyList())
        }
    }

    fun onMediaTypeChanged(newAttachmentType: PickerType) {
        attachmentType = newAttachmentType
        // Same mapping as openBottomSheet, so switching tabs also switches which camera helper
        // handles results.
        cameraHelper = when (newAttachmentType) {
            PickerType.IMAGE -> ImageCameraHelper
            PickerType.VIDEO -> VideoCameraHelper
            else -> null
        }.exhaustive
        // Items and selection are always cleared on a type switch, because selection numbers
        // belong to the previous list; behaviorState is left as it is.
        if (!permissionHelper.isStoragePermissionGranted()) {
            mFilePickerState.value = mFilePickerState.value?.copy(
                mediaTypeToggleState = newAttachmentType,
                contentState = ContentState.PermissionRequired,
                selectedItems = emptyList(),
                items = emptyList()
            )
        } else {
            mFilePickerState.value = mFilePickerState.value?.copy(
                mediaTypeToggleState = newAttachmentType,
                contentState = ContentState.Loading,
                selectedItems = emptyList(),
                items = emptyList()
            )
            loadPickerItems()
        }
    }

    fun updateBottomSheetContentState(newContentState: ContentState) {
        mFilePickerState.value = mFilePickerState.value?.copy(contentState = newContentState)
    }

    fun onUserGrantedReadStoragePermission() {
        // Shows Loading first, then reloads items for the stored attachmentType.
        updateBottomSheetContentState(ContentState.Loading)
        loadPickerItems()
    }

    fun onUserGrantedCameraPermission() {
        // When no Camera item is in the list, the safe cast yields null and nothing changes.
        mFilePickerState.value?.items?.firstOrNull {
            it is PickerItem.Camera
        }.let {
            (it as? PickerItem.Camera)?.copy()?.apply {
                if (!isGranted) {
                    val items = mutableListOf<PickerItem>()
                    items.addAll(mFilePickerState.value?.items.orEmpty())
                    // The index must be looked up before isGranted changes: the copy still equals
                    // the original at this point, so indexOf finds it.
                    val index = items.indexOf(this)
                    // Changing a copy leaves the Camera object in the current state's list as it
                    // was; the new list and state carry the granted one.
                    isGranted = true
                    items[index] = this
                    mFilePickerState.value = mFilePickerState.value?.copy(
                        isCameraPermissionGranted = true,
                        items = items
                    )
                }
            }
        }
    }

    fun onBehaviorStateChanged(newBehaviorState: BehaviorState) {
        mFilePickerState.value = mFilePickerState.value?.copy(behaviorState = newBehaviorState)
    }

    fun onResume() {
        // Pairs with onCameraOpen, which unbinds the preview while the camera chooser is shown.
        mCameraPreviewObservable.value = CameraPreviewEvent.BindCameraEvent
    }

    fun onToolbarDirectoryChanged(newDirectory: MediaDirectory) {
        mFilePickerState.value = mFilePickerState.value?.copy(selectedDirectory = newDirectory)
    }

    fun openCamera() {
        // Each request goes through throttleFirst with OPEN_CAMERA_DELAY (500 ms) before
        // openCameraObserver fires.
        viewModelScope.launch { mOpenCameraFlow.emit(Unit) }
    }

    /**
     * Toggles one media file. Example with a maximum of 3 and items A=1 and B=2 selected: tapping
     * C gives it 3; tapping D then emits MaxCountReached; tapping A afterwards turns B into 1 and
     * C into 2 and gives A -1.
     */
    private fun onMediaSelected(item: PickerItem.MediaFile) {
        val copy = item.copy()
        val items = mutableListOf<PickerItem>()
        items.addAll(mFilePickerState.value?.items.orEmpty())
        // The count comes from selectedItems, not from items, so both lists must be kept in step.
        val selectedItemsCount = mSelectedMediaFiles.size
        if (!copy.isSelected) {
            if (maxAttachmentsCount > selectedItemsCount) {
                copy.selectedIndex = selectedItemsCount + 1
                val indexOfItem = indexOfElement(items, item)
                // The index is -1 when the tapped item is no longer in the current list, for
                // example after a reload; nothing is selected then.
                if (indexOfItem in 0..items.lastIndex) {
                    items[indexOfItem] = copy
                    // addToSelected writes the state before the final write below, which copies
                    // that updated value and so keeps the new selectedItems.
                    addToSelected(copy)
                }
            } else {
                viewModelScope.launch {
                    mErrorsFlow.emit(MediaPickerError.MaxCountReached(maxAttachmentsCount))
                }
            }
        } else {
            // decrease indices of all items, that has greater index
            val itemsCopy = mFilePickerState.value?.items?.filterIsInstance<PickerItem.MediaFile>()
                ?.filter { it.selectedIndex > item.selectedIndex && it.isSelected }
                ?.map { it.copy() }
            // Each later-selected item is copied, moved down by one and put back in place of the
            // original.
            itemsCopy?.forEach { selectedItem ->
                val itemIndex = indexOfElement(items, selectedItem)
                selectedItem.let {
                    it.selectedIndex--
                    items[itemIndex] = it
                }
            }
            // Like addToSelected, this write comes before the final items write, which builds on
            // it.
            removeFromSelected(copy)
            copy.selectedIndex = -1
            items[indexOfElement(items, item)] = copy
        }
        mFilePickerState.value =
            mFilePickerState.value?.copy(
                items = items.toList()
            )
    }

    private fun addToSelected(item: PickerItem) {
        // Appending keeps selectedItems in selection order, matching the numbers handed out in
        // onMediaSelected.
        val selectedItems = mutableListOf<PickerItem>()
        selectedItems.addAll(mFilePickerState.value?.selectedItems.orEmpty())
        selectedItems.add(item)
        mFilePickerState.value =
            mFilePickerState.value?.copy(selectedItems = selectedItems)
    }

    private fun removeFromSelected(item: PickerItem.MediaFile) {
        val items = mutableListOf<PickerItem.MediaFile>()
        // filterIsInstance keeps only media files, so any other item type in selectedItems is
        // dropped by this write.
        items.addAll(mFilePickerState.value?.selectedItems.orEmpty().filterIsInstance<PickerItem.MediaFile>())
        // Matches by fileId rather than equality, because the stored entry may differ from the
        // tapped copy in its selection fields.
        items.filterIsInstance<PickerItem.MediaFile>().find { it.fileId == item.fileId }?.let {
            items.remove(it)
        }
        mFilePickerState.value =
            mFilePickerState.value?.copy(selectedItems = items)
    }

    private fun loadPickerItems() {
        // Cancelling the previous load stops a slower, older load from overwriting items for a
        // newer type.
        mActiveJob?.cancel()
        mActiveJob = viewModelScope.launch {
            val type = attachmentType ?: return@launch
            val (directories, mediaFiles) = fileLoader.loadData(type)
            // The Camera item is inserted at position 0 ahead of the media files, and the first
            // directory becomes the selected one.
            val items = mediaFiles.toMutableList<PickerItem>()
            items.add(
                0,
                PickerItem.Camera(permissionHelper.isCameraPermissionGranted())
            ) // add "Camera" element
            mFilePickerState.value = mFilePickerState.value?.copy(
                items = items,
                contentState = ContentState.Content,
                selectedDirectory = directories.firstOrNull(),
                packages = directories
            )
        }
    }

    private fun stopJob() {
        mActiveJob?.cancel()
        mActiveJob = null
    }

    private fun onCameraOpen() {
        // Sent before the camera chooser opens; onResume sends BindCameraEvent afterwards.
        mCameraPreviewObservable.value = CameraPreviewEvent.UnbindCameraEvent
    }

    /**
     * Finds the index of the media file with the same file id; camera items are skipped.
     */
    private fun indexOfElement(list: List<PickerItem>, element: PickerItem): Int {
        var result = -1
        list.forEachIndexed { index, pickerItem ->
            if (pickerItem is PickerItem.Camera) return@forEachIndexed
            // return@forEachIndexed only moves on to the next element, so the loop keeps going and
            // the last index with a matching fileId wins; the result is -1 when no item matches.
            if (pickerItem is PickerItem.MediaFile && element is PickerItem.MediaFile && pickerItem.fileId == element.fileId) {
                result = index
                return@forEachIndexed
            }
        }
        return result
    }
}
