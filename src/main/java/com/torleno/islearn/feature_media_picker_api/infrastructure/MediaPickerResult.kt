package com.torleno.islearn.feature_media_picker_api.infrastructure

import java.io.Serializable

/**
 * What the picker returns through the fragment result, hence Serializable.
 */
data class MediaPickerResult(val data: List<MediaFileData>) : Serializable
