/*
 * Closed set of picker failures; MaxCountReached carries the limit and Undefined wraps the causing
 * exception.
 */
package com.torleno.islearn.feature_media_picker_impl.easyMedia

sealed class MediaPickerError {
    object MaxSizeReached : MediaPickerError()

    class MaxCountReached(val maxCount: Int) : MediaPickerError()

    object CantGetMedia : MediaPickerError()

    class Undefined(val exception: Exception) : MediaPickerError()
}
