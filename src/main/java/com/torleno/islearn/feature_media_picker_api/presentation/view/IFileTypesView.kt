/*
 * A host takes the row's View to add to its layout and sets one callback that receives the tapped
 * type.
 */
package com.torleno.islearn.feature_media_picker_api.presentation.view

import android.view.View
import com.torleno.islearn.feature_media_picker_api.domain.PickerType

/**
 * The row of file type buttons a screen embeds to start the picker with a type.
 */
interface IFileTypesView {

    fun getView(): View

    fun setFileTypeSelectedCallback(callback: (PickerType) -> Unit)
}
