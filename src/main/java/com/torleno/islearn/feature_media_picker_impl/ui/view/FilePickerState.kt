/*
 * Immutable snapshot of the picker screen: sheet position, chosen media type, content status,
 * loaded and selected items, camera permission, chosen directory and the directory list. default
 * is the starting value, and filteredItems and hasPackages recompute their results from it on each
 * read.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType

data class FilePickerState(
    val behaviorState: BehaviorState,
    val mediaTypeToggleState: PickerType,
    val contentState: ContentState,
    val items: List<PickerItem>,
    val selectedItems: List<PickerItem>,
    val isCameraPermissionGranted: Boolean,
    val selectedDirectory: MediaDirectory?,
    val packages: List<MediaDirectory>
) {
    companion object {
        val default = FilePickerState(
            behaviorState = BehaviorState.HIDDEN,
            mediaTypeToggleState = PickerType.IMAGE,
            contentState = ContentState.Loading,
            items = emptyList(),
            selectedItems = emptyList(),
            isCameraPermissionGranted = false,
            selectedDirectory = null,
            packages = emptyList()
        )
    }


    /**
     * The first directory acts as show-all: choosing it, or having no items, returns items
     * unchanged. Otherwise only media files whose parent equals the selection remain, and other
     * item kinds are dropped. For example, packages [A, B] with B selected keeps only files under
     * B. With no packages and no selection, null equals null, so all items pass.
     */
    val filteredItems: List<PickerItem> get() {
        if (items.isEmpty() || selectedDirectory == packages.firstOrNull()) return items

        return items.filterIsInstance<PickerItem.MediaFile>()
            .filter { it.parent == selectedDirectory }
    }

    /**
     * This is true only with two or more directories, since a single entry is just the first,
     * show-all one.
     */
    fun hasPackages(): Boolean = packages.size > 1
}
