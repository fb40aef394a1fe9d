package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorStepFragment
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** The editor's course step: the catalog's categories with their courses to tick. The field is written by [CourseSelectionFragment_MembersInjector]. */
class CourseSelectionFragment : EditorStepFragment() {

    @Inject
    lateinit var mItemMapper: CourseItemMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        store.accept(RequestsEditorAction.FetchCourses)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        pickerView(R.string.supervisor_requests_select_course, R.string.supervisor_requests_button_continue, RequestsEditorAction.ApplyCourses)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(store.state.map { it.courseSelectionState }) { rowsAdapter.submit(mItemMapper.map(it, store::accept)) }
    }
}
