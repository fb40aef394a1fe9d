/*
 * Drives the gallery screen through a single state object. On creation it subscribes to the stored
 * attachments for the course and preview ids, maps each emission to gallery images and reselects
 * an image, which rebuilds previews and the counter text. The image reselected is the current
 * selection, or the id from galleryData while nothing is selected. User actions toggle panels and
 * zoom mode, change the selection, or start a download whose errors become one-off events.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.gallery

import androidx.lifecycle.viewModelScope
import com.torleno.core_download_utils.DownloadState
import com.torleno.core_download_utils.GetAttachmentError
import com.torleno.islearn.corecontent.domain.homework.IGalleryAttachmentsStorage
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_assignment_impl.domain.usecase.DownloadToGalleryUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GalleryViewModel(
    initialState: GalleryState,
    assignmentStorage: IGalleryAttachmentsStorage,
    private val mapper: GalleryMapper,
    private val downloadToGallery: DownloadToGalleryUseCase,
    private val navigator: IBaseBackNavigator,
) : SingleStateViewModel<GalleryState, GalleryEvent>(initialState) {

    init {
        assignmentStorage
            .getGalleryAttachmentsFlow(currentState.galleryData.courseId, currentState.galleryData.previewIds)
            .onEach { attachments ->
                val attachmentItems = mapper.map(attachments)
                // The bottom preview strip is shown only with at least two images, so a single
                // attachment hides it.
                modifyState {
                    copy(isBottomPanelVisible = attachmentItems.size >= 2)
                }

                // Reselecting by the current id keeps the image the user is viewing when the
                // attachment list changes.
                when (val selected = currentState.selected) {
                    null -> select(currentState.galleryData.selectedId, attachmentItems)
                    else -> select(selected.id, attachmentItems)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Read by the view to position itself on the selected image; falls back to 0 like
     * selectedPosition.
     */
    val imageSelectedPosition
        get() = currentState.selectedPosition

    fun back() {
        navigator.back()
    }

    fun changePanelVisibility() = modifyState {
        copy(isPanelsVisible = !isPanelsVisible)
    }

    /**
     * Toggles between the two modes; panels are shown on entering gallery mode and hidden on
     * entering zoom.
     */
    fun switchMode() {
        val newMode = when (currentState.screenMode) {
            GalleryState.ScreenMode.ZOOM -> GalleryState.ScreenMode.GALLERY
            else -> GalleryState.ScreenMode.ZOOM
        }

        modifyState {
            copy(
                screenMode = newMode,
                isPanelsVisible = newMode == GalleryState.ScreenMode.GALLERY,
            )
        }
    }

    /**
     * Unlike switchMode, this never leaves zoom, and calling it while already zoomed leaves the
     * panel visibility untouched.
     */
    fun switchToZoomMode() {
        if (currentState.screenMode == GalleryState.ScreenMode.ZOOM) return
        modifyState {
            copy(
                screenMode = GalleryState.ScreenMode.ZOOM,
                isPanelsVisible = false,
            )
        }
    }

    /**
     * Ignores positions outside previews and the already selected image, so the state is not
     * rebuilt without need.
     */
    fun selectImage(position: Int) {
        val newSelected = currentState.previews.getOrNull(position) ?: return
        if (newSelected == currentState.selected) return
        select(newSelected.id, currentState.previews)
    }

    /**
     * Does nothing if no image is selected or its title or URL is null; the title becomes the file
     * name.
     */
    fun download() {
        downloadToGallery(
            fileName = currentState.selected?.title ?: return,
            url = currentState.selected?.imageUrl ?: return
        ).onEach { downloadState ->
            handleDownloadState(downloadState)
        }.launchIn(viewModelScope)
    }

    /**
     * Only errors give the user feedback; start, progress and completion are ignored here.
     */
    private fun handleDownloadState(state: DownloadState) {
        when (state) {
            is DownloadState.InProgress, is DownloadState.Started -> return
            is DownloadState.Complete -> return
            is DownloadState.Error -> handleDownloadingError(state.errorType)
        }
    }

    /**
     * NoDownloading and Unknown both lead to the generic error event.
     */
    private fun handleDownloadingError(errorType: GetAttachmentError) = event(
        when (errorType) {
            GetAttachmentError.NoConnection -> GalleryEvent.ShowNoConnectionError
            GetAttachmentError.PermissionsNeeded -> GalleryEvent.RequestDownloadPermissions
            GetAttachmentError.NoDownloading, GetAttachmentError.Unknown -> GalleryEvent.ShowUnknownError
        }
    )

    /**
     * Marks images with the given id as selected and all others as not selected. If no image
     * matches, selected becomes null and the counter still reads position 1, e.g. 1/3.
     */
    private fun select(id: Long, images: List<GalleryImage>) {
        var newSelected: GalleryImage? = null
        var selectedPosition = 0

        modifyState {
            // Mapping fills newSelected and selectedPosition, so it has to run before they are read
            val newPreviews = images.mapIndexed { index, image ->
                when (image.id) {
                    id -> image.copy(isSelected = true).also {
                        newSelected = it
                        selectedPosition = index
                    }
                    else -> image.copy(isSelected = false)
                }
            }
            // The counter is 1-based: an id found at index 2 of 5 images gives "3/5".
            copy(
                selected = newSelected,
                previews = newPreviews,
                imageCounter = "${selectedPosition + 1}/${images.size}"
            )
        }
    }
}
