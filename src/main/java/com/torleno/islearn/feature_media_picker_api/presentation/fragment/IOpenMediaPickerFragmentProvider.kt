/*
 * One factory call makes each picker screen. It is capped at maxAttachments picks and opens on
 * images unless another type is given.
 */
package com.torleno.islearn.feature_media_picker_api.presentation.fragment

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_media_picker_api.domain.PickerType

/**
 * Builds the picker screen; it returns its picks as a MediaPickerResult under "picker_data".
 */
interface IOpenMediaPickerFragmentProvider {

    fun create(maxAttachments: Int, fileType: PickerType = PickerType.IMAGE): Fragment
}
