/*
 * One suspend call returns the folder list and the file list together as a pair for the given
 * type.
 */
package com.torleno.islearn.feature_media_picker_api.domain

/**
 * Reads the device's media of one type: the folders (an "all" folder first) and the files.
 */
interface IFileLoader {

    suspend fun loadData(attachmentType: PickerType): Pair<List<MediaDirectory>, List<PickerItem>>
}
