/*
 * Shared values: a camera request code and the cache folder name.
 */
package com.torleno.islearn.feature_media_picker_impl.easyMedia

object Constants {

    const val PICK_MEDIA_FROM_CAMERA_REQUEST_CODE = 2000
    const val DEFAULT_FOLDER_NAME = "EasyMedia"

}
