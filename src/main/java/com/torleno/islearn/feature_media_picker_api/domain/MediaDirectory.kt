package com.torleno.islearn.feature_media_picker_api.domain

/**
 * A folder of the device's media, by its name; the picker filters its grid by it.
 */
data class MediaDirectory(val value: String)
