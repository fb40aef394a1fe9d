/*
 * Singleton states for what the picker body shows: loading, empty, permission needed, or content.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

sealed class ContentState {
    object Loading : ContentState()
    object Empty : ContentState()
    object PermissionRequired : ContentState()
    object Content : ContentState()
}
