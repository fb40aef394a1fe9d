/*
 * Plugs course parts into the picker step: the title, the fetch and apply actions, and a mapper
 * from the store's course state to rows.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course

import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.PickerStepFragment
import javax.inject.Inject

/** The editor's course step: the catalog's categories with their courses to tick. The field is written by [CourseSelectionFragment_MembersInjector]. */
class CourseSelectionFragment : PickerStepFragment() {

    @Inject
    lateinit var mItemMapper: CourseItemMapper

    /**
     * Plain values read by PickerStepFragment: fetch is sent on create, and apply is sent from the
     * continue button.
     */
    override val title = R.string.supervisor_requests_select_course
    override val fetch = RequestsEditorAction.FetchCourses
    override val apply = RequestsEditorAction.ApplyCourses

    /**
     * PickerStepFragment calls this before super.onCreate, so mItemMapper is set before rows can
     * run.
     */
    override fun inject() = ISupervisorRequestsComponent.get().inject(this)

    /**
     * Row taps go straight to the shared store through store::accept.
     */
    override fun rows(state: RequestsEditorState) = mItemMapper.map(state.courseSelectionState, store::accept)
}
