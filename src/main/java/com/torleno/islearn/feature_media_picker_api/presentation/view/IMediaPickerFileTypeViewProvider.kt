/*
 * Makes a new file type row, inflated with the given context.
 */
package com.torleno.islearn.feature_media_picker_api.presentation.view

import android.content.Context

interface IMediaPickerFileTypeViewProvider {

    fun create(context: Context): IFileTypesView
}
