package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionCreation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_on_the_job_training_impl.R
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.ItemChecklistSelectionBinding
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.ItemEmployeeSelectionBinding
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.CreationAction
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.CreationEvent
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.SessionCreationStore
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionCreationState

/**
 * A new training session, step by step: the trainee, the checklist, the reviewer, then what was
 * chosen, with the button that makes the session; the trainee and reviewer steps are searched by name. The first commit holds no layout of this screen,
 * so its own is made here; its rows are the feature's selection items.
 */
class SessionCreationFragment : BaseFragment() {

    private val store by viewModels<SessionCreationStore> { IOnTheJobTrainingComponent.get().viewModelFactory }

    private val mAdapter = RowsAdapter()
    private var mButton: MaterialButton? = null
    private var mSearch: EditText? = null
    private var mShownScreen: SessionCreationState.Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) store.accept(CreationAction.Init(requireArguments().getString(ARG_EMPLOYEE_ID)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val button = MaterialButton(context).apply { setOnClickListener { store.accept(CreationAction.Next) } }
        mButton = button
        val search = EditText(context).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = store.accept(CreationAction.Search(s?.toString().orEmpty()))
            })
        }
        mSearch = search
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(MaterialToolbar(context).apply { setNavigationOnClickListener { store.accept(CreationAction.Back) } })
            addView(search)
            addView(
                RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mAdapter
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
            )
            addView(button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(store.state) { render(it) }
        onEachWithViewLifecycle(store.event) { event ->
            when (event) {
                CreationEvent.CreationFailed ->
                    Toast.makeText(requireContext(), CoreRes.string.error_server_error_try_later, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        mButton = null
        mSearch = null
        mShownScreen = null
        super.onDestroyView()
    }

    private fun render(state: SessionCreationState) {
        val isLast = state.screen == SessionCreationState.Screen.CONFIRMATION
        mButton?.setText(if (isLast) R.string.on_the_job_training_create_session else R.string.on_the_job_training_next)
        // A step that asks for a choice is left only once it is made.
        val choiceMade = when (state.screen) {
            SessionCreationState.Screen.EMPLOYEE_SELECTION -> state.employeeSelectionState.selectedId != null
            SessionCreationState.Screen.CHECKLIST_SELECTION -> state.checklists.any { it.isSelected }
            else -> true
        }
        mButton?.isEnabled = choiceMade && !state.isConfirmationLoading
        // The trainee and reviewer pickers are searched by name; each step keeps its own query.
        val query = when (state.screen) {
            SessionCreationState.Screen.EMPLOYEE_SELECTION -> state.employeeSelectionState.query
            SessionCreationState.Screen.REVIEWER_SELECTION -> state.reviewerSelectionState.query
            else -> null
        }
        mSearch?.visibility = if (query == null) View.GONE else View.VISIBLE
        // The field shows a step's query when the step comes up; typing then leads.
        if (state.screen != mShownScreen) {
            mShownScreen = state.screen
            if (query != null && mSearch?.text?.toString() != query) mSearch?.setText(query)
        }
        mAdapter.submit(
            when (state.screen) {
                SessionCreationState.Screen.EMPLOYEE_SELECTION -> state.employeeSelectionState.searchedItems.map { item ->
                    Row.Person(item.name, item.isSelected) { store.accept(CreationAction.SelectEmployee(item.id.takeUnless { item.isSelected })) }
                }
                SessionCreationState.Screen.CHECKLIST_SELECTION -> state.checklists.map { item ->
                    Row.Checklist(item.name, item.isSelected) { store.accept(CreationAction.SelectChecklist(item.id.takeUnless { item.isSelected })) }
                }
                SessionCreationState.Screen.REVIEWER_SELECTION -> state.reviewerSelectionState.searchedItems.map { item ->
                    Row.Person(item.name, item.isSelected) { store.accept(CreationAction.SelectReviewer(item.id.takeUnless { item.isSelected })) }
                }
                // What was chosen, as chosen rows; the date and time step is not offered yet.
                SessionCreationState.Screen.DATE_TIME_SELECTION, SessionCreationState.Screen.CONFIRMATION -> listOfNotNull(
                    state.employeeSelectionState.items.firstOrNull { it.isSelected }?.let { Row.Person(it.name, true) {} },
                    state.checklists.firstOrNull { it.isSelected }?.let { Row.Checklist(it.name, true) {} },
                    state.reviewerSelectionState.items.firstOrNull { it.isSelected }?.let { Row.Person(it.name, true) {} },
                )
            }
        )
    }

    private sealed interface Row {
        val name: String
        val isSelected: Boolean
        val onClick: () -> Unit

        data class Person(override val name: String, override val isSelected: Boolean, override val onClick: () -> Unit) : Row
        data class Checklist(override val name: String, override val isSelected: Boolean, override val onClick: () -> Unit) : Row
    }

    private class RowsAdapter : RecyclerView.Adapter<RowsAdapter.Holder>() {
        private var mRows = emptyList<Row>()

        fun submit(rows: List<Row>) {
            mRows = rows
            notifyDataSetChanged()
        }

        override fun getItemCount() = mRows.size

        override fun getItemViewType(position: Int) = if (mRows[position] is Row.Person) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == 0) ItemEmployeeSelectionBinding.inflate(inflater, parent, false)
                else ItemChecklistSelectionBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = mRows[position]
            val (name, selectedIcon) = when (val binding = holder.binding) {
                is ItemEmployeeSelectionBinding -> binding.itemName to binding.selectedIcon
                is ItemChecklistSelectionBinding -> binding.itemName to binding.selectedIcon
                else -> error("no row of $binding")
            }
            (name as TextView).text = row.name
            selectedIcon.visibility = if (row.isSelected) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener { row.onClick() }
        }

        class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"

        fun newInstance(employeeId: String) = SessionCreationFragment().apply { arguments = bundleOf(ARG_EMPLOYEE_ID to employeeId) }
    }
}
