package com.torleno.islearn.feature_media_picker_api.infrastructure

import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import java.io.File
import java.io.Serializable

/**
 * A picked file as the picker hands it back: its shown name and the app's own copy of it, which
 * the receiver may delete when [removable].
 */
data class MediaFileData(
    val name: String,
    val file: File,
    val mediaType: PickerType,
    val removable: Boolean
) : Serializable
