/*
 * Moves the loader's work onto the io context and returns its pair unchanged: directories first,
 * items second.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** An avatar is picked only from the device's pictures: their folders and the pictures themselves. */
class GetImagesUseCase @Inject constructor(
    private val fileLoader: IFileLoader,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    suspend operator fun invoke(): Pair<List<MediaDirectory>, List<PickerItem>> =
        withContext(coroutineContextProvider.io) {
            // The view model treats the first directory as the all-pictures folder and keeps the
            // items so it can filter them by folder.
            fileLoader.loadData(PickerType.IMAGE)
        }
}
