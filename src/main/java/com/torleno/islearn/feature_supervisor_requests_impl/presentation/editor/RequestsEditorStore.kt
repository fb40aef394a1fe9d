package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import javax.inject.Inject

/** One store for all the editor's screens, so each step sees what the others chose. */
internal class RequestsEditorStore @Inject constructor(
    initialState: RequestsEditorState,
    reducer: RequestsEditorReducer,
    executor: RequestsEditorExecutor,
) : Store<RequestsEditorState, RequestsEditorAction, RequestsEditorEvent, RequestsEditorResult>(
    executor = executor,
    reducer = reducer,
    initialState = initialState,
)
