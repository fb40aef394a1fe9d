/*
 * Exposes FileTypesLayout through the API-side view provider, building a new layout bound to the
 * given context on every create call.
 */
package com.torleno.islearn.feature_media_picker_impl.di

import android.content.Context
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_media_picker_impl.ui.view.FileTypesLayout

class MediaPickerFileTypeViewProvider : IMediaPickerFileTypeViewProvider {
    override fun create(context: Context): FileTypesLayout =
        FileTypesLayout(context)
}
