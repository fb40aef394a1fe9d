/*
 * Name and size of a picked URI; only the name reaches MediaFileData.
 */
package com.torleno.islearn.feature_media_picker_impl.easyMedia

data class UriFileData(val name: String, val size: Long)
