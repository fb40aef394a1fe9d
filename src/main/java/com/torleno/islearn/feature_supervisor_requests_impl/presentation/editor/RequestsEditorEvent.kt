/*
 * Events the editor emits once, apart from the state the reducer builds.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor

sealed interface RequestsEditorEvent {
    /** Sending was refused before it started: the device is offline. */
    data object NoInternetConnection : RequestsEditorEvent
}
