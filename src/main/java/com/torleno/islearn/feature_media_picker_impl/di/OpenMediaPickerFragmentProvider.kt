/*
 * Implements the API-side fragment factory by delegating to MediaPickerFragment.newInstance, so
 * callers outside this module get a picker fragment set up with an attachment limit and picker
 * type.
 */
package com.torleno.islearn.feature_media_picker_impl.di

import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_impl.ui.MediaPickerFragment

class OpenMediaPickerFragmentProvider : IOpenMediaPickerFragmentProvider {
    override fun create(
        maxAttachments: Int,
        fileType: PickerType
    ): MediaPickerFragment = MediaPickerFragment.newInstance(maxAttachments, fileType)
}
