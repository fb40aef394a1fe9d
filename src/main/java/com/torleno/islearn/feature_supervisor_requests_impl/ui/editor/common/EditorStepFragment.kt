package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorStore
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState

/**
 * A step of the request editor, shown inside the editor's container, whose store all the steps
 * share, so each sees what the others chose.
 */
abstract class EditorStepFragment : BaseFragment() {

    internal val store by viewModels<RequestsEditorStore>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ISupervisorRequestsComponent.get().viewModelFactory },
    )

    protected val rowsAdapter = EditorRowsAdapter()

    /**
     * The pickers' screen, which the first commit holds no layout of: a toolbar that steps back, the
     * rows, and the button that goes on.
     */
    protected fun pickerView(@StringRes title: Int, @StringRes button: Int, onButton: RequestsEditorAction): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(MaterialToolbar(context).apply {
                setTitle(title)
                setNavigationIcon(com.torleno.islearn.coreui.R.drawable.ic_toolbar_back_dark)
                setNavigationOnClickListener { store.accept(RequestsEditorAction.Back) }
            })
            addView(
                RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = rowsAdapter
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
            )
            addView(MaterialButton(context).apply {
                setText(button)
                setOnClickListener { store.accept(onButton) }
            })
        }
    }
}

/**
 * A picker step (learners, courses, a training): its list is asked for when the step opens, its
 * rows follow the store, and its button goes on with what was picked.
 */
abstract class PickerStepFragment : EditorStepFragment() {

    @get:StringRes
    protected abstract val title: Int

    internal abstract val fetch: RequestsEditorAction

    internal abstract val apply: RequestsEditorAction

    /** Fills the step's injected fields from the feature's component. */
    protected abstract fun inject()

    internal abstract fun rows(state: RequestsEditorState): List<EditorRow>

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        store.accept(fetch)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        pickerView(title, R.string.supervisor_requests_button_continue, apply)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(store.state) { rowsAdapter.submit(rows(it)) }
    }
}
