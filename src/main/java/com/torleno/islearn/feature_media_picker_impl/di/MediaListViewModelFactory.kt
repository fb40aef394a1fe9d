/*
 * Builds the MediaPickerViewModel scoped to a fragment, wiring its helpers from
 * MediaPickerDICompanion, which must already be initialized. ViewModelProvider reuses any instance
 * already in the fragment's store, so the factory runs only on the first request and a later
 * maxAttachmentsCount is ignored.
 */
package com.torleno.islearn.feature_media_picker_impl.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.feature_media_picker_impl.ui.MediaPickerViewModel
import com.torleno.islearn.feature_media_picker_impl.utils.FileHelper
import com.torleno.islearn.feature_media_picker_impl.utils.FileLoader
import com.torleno.islearn.feature_media_picker_impl.utils.PermissionHelper

@Suppress("UNCHECKED_CAST")
internal fun Fragment.getMediaListViewModel(
    maxAttachmentsCount: Int
): MediaPickerViewModel {
    val factory = object : ViewModelProvider.NewInstanceFactory() {
        // Ignores modelClass and always returns MediaPickerViewModel; the suppression covers this
        // unchecked cast. A fresh FileLoader is built here rather than reusing the companion's
        // fileLoader.
        override fun <U : ViewModel> create(modelClass: Class<U>): U =
            MediaPickerViewModel(
                maxAttachmentsCount,
                PermissionHelper(MediaPickerDICompanion.applicationContext),
                FileHelper(
                    MediaPickerDICompanion.applicationContext,
                    MediaPickerDICompanion.easyMediaFiles,
                    MediaPickerDICompanion.coroutineContextProvider
                ),
                FileLoader(
                    MediaPickerDICompanion.contentResolver,
                    MediaPickerDICompanion.coroutineContextProvider
                )
            )
                    as U
    }

    return ViewModelProvider(this, factory)
        .get(MediaPickerViewModel::class.java)
}
