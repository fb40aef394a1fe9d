/*
 * Builds the whole screen in code (toolbar, search field, list and button) and forwards every user
 * input to the store as a CreationAction. The store's state is redrawn by render, which rebuilds
 * the list rows, the button's text and enabled flag, and the search field. It also opens whichever
 * date, time or duration dialog the state names. Closing a dialog sends ShowPicker(CONTENT), so
 * the state and the dialog stay in step. Store events arrive in a separate flow, and a failed
 * creation shows a toast.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionCreation

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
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
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.LayNumberPickerDialogBinding
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.LayValueItemBinding
import com.torleno.islearn.feature_on_the_job_training_res.R as OnTheJobR
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.CreationAction
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.CreationEvent
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.SessionCreationStore
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.DateTimeSelectionState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionCreationState
import java.util.Collections
import java.util.WeakHashMap
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A new training session, step by step: the trainee, the checklist, the reviewer, the date and time
 * (each picked in its dialog), then what was chosen, with the button that makes the session (or
 * saves the edited one); the trainee and reviewer steps are searched by name. The first commit
 * holds no layout of this screen, so its own is made here; its rows are the feature's items.
 */
class SessionCreationFragment : BaseFragment() {

    /**
     * Created by the feature component's factory and kept across recreation, so the step, choices
     * and queries survive.
     */
    private val store by viewModels<SessionCreationStore> { IOnTheJobTrainingComponent.get().viewModelFactory }

    /**
     * Created with the fragment rather than the view, so each new RecyclerView reuses it and gets
     * its rows again on the next render.
     */
    private val mAdapter = RowsAdapter()
    private var mButton: MaterialButton? = null
    private var mSearch: EditText? = null
    /**
     * The step whose query was last put into the search field; it is cleared in onDestroyView so a
     * new view gets the query again.
     */
    private var mShownScreen: SessionCreationState.Screen? = null
    /**
     * The dialog that is open, if any; there is at most one, and showPicker will not open another
     * while it shows.
     */
    private var mPicker: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init is sent once per store instance; the employee and session ids are null when they
        // were not passed, and isRepeat is false.
        if (sInitializedStores.add(store)) requireArguments().run {
            store.accept(CreationAction.Init(getString(ARG_EMPLOYEE_ID), getString(ARG_SESSION_ID), getBoolean(ARG_IS_REPEAT)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The button only sends Next; the store decides whether that moves to the next step or
        // creates or saves the session.
        val button = MaterialButton(context).apply { setOnClickListener { store.accept(CreationAction.Next) } }
        mButton = button
        val search = EditText(context).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Every change is sent, including the setText made in render, which sends back the
                // same query the state already has.
                override fun afterTextChanged(s: Editable?) = store.accept(CreationAction.Search(s?.toString().orEmpty()))
            })
        }
        mSearch = search
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(MaterialToolbar(context).apply { setNavigationOnClickListener { store.accept(CreationAction.Back) } })
            addView(search)
            // A zero height with weight 1 lets the list fill the space between the search field
            // and the button.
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
                // CreationFailed is the only event the screen reacts to, with a short server error
                // toast.
                CreationEvent.CreationFailed ->
                    Toast.makeText(requireContext(), CoreRes.string.error_server_error_try_later, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        mButton = null
        mSearch = null
        mShownScreen = null
        // The listener is removed before dismiss so tearing down the view does not send
        // ShowPicker(CONTENT); the state keeps the picker type, and render on the new view opens
        // it again.
        mPicker?.setOnDismissListener(null)
        mPicker?.dismiss()
        mPicker = null
        super.onDestroyView()
    }

    private fun render(state: SessionCreationState) {
        val isLast = state.screen == SessionCreationState.Screen.CONFIRMATION
        // Editing is the case where a session id was passed and isRepeat is false; with an id and
        // isRepeat true, the last step reads as creation.
        val isEdit = requireArguments().getString(ARG_SESSION_ID) != null && !requireArguments().getBoolean(ARG_IS_REPEAT)
        mButton?.setText(
            when {
                !isLast -> R.string.on_the_job_training_next
                isEdit -> OnTheJobR.string.on_the_job_training_session_edit_session_save_changes
                else -> R.string.on_the_job_training_create_session
            }
        )
        // A step that asks for a choice is left only once it is made.
        val choiceMade = when (state.screen) {
            SessionCreationState.Screen.EMPLOYEE_SELECTION -> state.employeeSelectionState.selectedId != null
            SessionCreationState.Screen.CHECKLIST_SELECTION -> state.checklists.any { it.isSelected }
            else -> true
        }
        // sessionEditState being null counts as not loading, since only true disables the button.
        mButton?.isEnabled = choiceMade && !state.isConfirmationLoading && state.sessionEditState?.isLoading != true
        // Called on every render; it returns at once when no picker is asked for or one is already
        // showing.
        showPicker(state.dateTimeSelectionState)
        // The trainee and reviewer pickers are searched by name; each step keeps its own query.
        val query = when (state.screen) {
            SessionCreationState.Screen.EMPLOYEE_SELECTION -> state.employeeSelectionState.query
            SessionCreationState.Screen.REVIEWER_SELECTION -> state.reviewerSelectionState.query
            else -> null
        }
        // The field shows only on the trainee and reviewer steps, whose query is not null.
        mSearch?.visibility = if (query == null) View.GONE else View.VISIBLE
        // The field shows a step's query when the step comes up; typing then leads.
        if (state.screen != mShownScreen) {
            mShownScreen = state.screen
            if (query != null && mSearch?.text?.toString() != query) mSearch?.setText(query)
        }
        mAdapter.submit(
            when (state.screen) {
                // A tap on the selected row sends a null id, which clears the choice, and a tap on
                // any other row sends that row's id.
                SessionCreationState.Screen.EMPLOYEE_SELECTION -> state.employeeSelectionState.searchedItems.map { item ->
                    Row.Person(item.name, item.isSelected) { store.accept(CreationAction.SelectEmployee(item.id.takeUnless { item.isSelected })) }
                }
                SessionCreationState.Screen.CHECKLIST_SELECTION -> state.checklists.map { item ->
                    Row.Checklist(item.name, item.isSelected) { store.accept(CreationAction.SelectChecklist(item.id.takeUnless { item.isSelected })) }
                }
                SessionCreationState.Screen.REVIEWER_SELECTION -> state.reviewerSelectionState.searchedItems.map { item ->
                    Row.Person(item.name, item.isSelected) { store.accept(CreationAction.SelectReviewer(item.id.takeUnless { item.isSelected })) }
                }
                SessionCreationState.Screen.DATE_TIME_SELECTION -> dateTimeRows(state.dateTimeSelectionState)
                // What was chosen, as chosen rows.
                SessionCreationState.Screen.CONFIRMATION -> listOfNotNull(
                    state.employeeSelectionState.items.firstOrNull { it.isSelected }?.let { Row.Person(it.name, true) {} },
                    state.checklists.firstOrNull { it.isSelected }?.let { Row.Checklist(it.name, true) {} },
                    state.reviewerSelectionState.items.firstOrNull { it.isSelected }?.let { Row.Person(it.name, true) {} },
                ) + dateTimeRows(state.dateTimeSelectionState).filter { it.isSelected }
            }
        )
    }

    /** The date, the time and the duration, each opening its picker; [Row.isSelected] once chosen. */
    private fun dateTimeRows(state: DateTimeSelectionState): List<Row> = listOf(
        Row.Value(getString(OnTheJobR.string.on_the_job_training_selection_date), state.startDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
            ?: getString(OnTheJobR.string.on_the_job_training_selection_date_unselected), state.startDate != null) {
            store.accept(CreationAction.ShowPicker(DateTimeSelectionState.ScreenType.DATE_PICKER))
        },
        Row.Value(getString(OnTheJobR.string.on_the_job_training_selection_time), state.startTime?.toString()
            ?: getString(OnTheJobR.string.on_the_job_training_selection_time_unselected), state.startTime != null) {
            store.accept(CreationAction.ShowPicker(DateTimeSelectionState.ScreenType.TIME_PICKER))
        },
        Row.Value(getString(OnTheJobR.string.on_the_job_training_selection_duration),
            resources.getQuantityString(OnTheJobR.plurals.on_the_job_training_selection_duration_hour, state.duration / 60, state.duration / 60), true) {
            store.accept(CreationAction.ShowPicker(DateTimeSelectionState.ScreenType.DURATION_PICKER))
        },
    )

    /** The picker the state names, in its dialog; a pick or a dismissal closes it in the state. */
    private fun showPicker(state: DateTimeSelectionState) {
        // The guard keeps a second dialog from opening over the first on repeated renders.
        if (state.screenType == DateTimeSelectionState.ScreenType.CONTENT || mPicker?.isShowing == true) return
        // Without a chosen date the picker starts at the present moment, and a pick keeps that
        // value's time and zone, changing only its year, month and day.
        val today = state.startDate ?: ZonedDateTime.now()
        // Without a chosen time the picker starts at 9:00.
        val time = state.startTime ?: LocalTime.of(9, 0)
        val dialog = when (state.screenType) {
            // The dialog's months count from 0, hence month + 1 here and monthValue - 1 below:
            // picking March arrives as 2 and is stored as 3.
            DateTimeSelectionState.ScreenType.DATE_PICKER -> DatePickerDialog(requireContext(), { _, year, month, day ->
                store.accept(CreationAction.SetStartDate(today.withYear(year).withMonth(month + 1).withDayOfMonth(day)))
            }, today.year, today.monthValue - 1, today.dayOfMonth)
            // The final true asks for a 24-hour clock.
            DateTimeSelectionState.ScreenType.TIME_PICKER -> TimePickerDialog(requireContext(), { _, hour, minute ->
                store.accept(CreationAction.SetStartTime(LocalTime.of(hour, minute)))
            }, time.hour, time.minute, true)
            else -> Dialog(requireContext()).apply {
                val binding = LayNumberPickerDialogBinding.inflate(layoutInflater)
                binding.title.setText(OnTheJobR.string.on_the_job_training_duration_picker_title)
                // The choices are 1 to 8 hours, starting from the current duration in hours.
                binding.numberPicker.minValue = 1
                binding.numberPicker.maxValue = 8
                binding.numberPicker.value = state.duration / 60
                // Hours go back to minutes, so picking 3 sends 180; the dismiss that follows
                // closes the picker in the state.
                binding.positiveButton.setOnClickListener { store.accept(CreationAction.SetDuration(binding.numberPicker.value * 60)); dismiss() }
                binding.negativeButton.setOnClickListener { dismiss() }
                setContentView(binding.root)
            }
        }
        // Any close, whether by a pick, by cancel or by back, sends CONTENT, so the state leaves
        // picker mode; a pick's own action is sent from the dialog's callback.
        dialog.setOnDismissListener { store.accept(CreationAction.ShowPicker(DateTimeSelectionState.ScreenType.CONTENT)) }
        mPicker = dialog
        dialog.show()
    }

    /**
     * Rows carry their own click handler, so the adapter never needs the store.
     */
    private sealed interface Row {
        val name: String
        val isSelected: Boolean
        val onClick: () -> Unit

        data class Person(override val name: String, override val isSelected: Boolean, override val onClick: () -> Unit) : Row
        data class Checklist(override val name: String, override val isSelected: Boolean, override val onClick: () -> Unit) : Row
        /** A date and time step's line: [name] its title, [value] what is chosen. */
        data class Value(override val name: String, val value: String, override val isSelected: Boolean, override val onClick: () -> Unit) : Row
    }

    private class RowsAdapter : RecyclerView.Adapter<RowsAdapter.Holder>() {
        private var mRows = emptyList<Row>()

        fun submit(rows: List<Row>) {
            mRows = rows
            // The whole list is redrawn on each submit, and submit is called on every render.
            notifyDataSetChanged()
        }

        override fun getItemCount() = mRows.size

        /**
         * Each row kind gets its own number, and onCreateViewHolder maps 0, 1 and 2 to the person,
         * checklist and value layouts.
         */
        override fun getItemViewType(position: Int) = when (mRows[position]) {
            is Row.Person -> 0
            is Row.Checklist -> 1
            is Row.Value -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                when (viewType) {
                    0 -> ItemEmployeeSelectionBinding.inflate(inflater, parent, false)
                    1 -> ItemChecklistSelectionBinding.inflate(inflater, parent, false)
                    else -> LayValueItemBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = mRows[position]
            (holder.binding as? LayValueItemBinding)?.let { binding ->
                binding.title.text = row.name
                // The cast holds because the value layout is made only for view type 2, which only
                // Row.Value gives.
                binding.value.text = (row as Row.Value).value
                binding.clickableArea.setOnClickListener { row.onClick() }
                // Returning here skips the selected-icon binding below, which value rows do not
                // have.
                return
            }
            val (name, selectedIcon) = when (val binding = holder.binding) {
                is ItemEmployeeSelectionBinding -> binding.itemName to binding.selectedIcon
                is ItemChecklistSelectionBinding -> binding.itemName to binding.selectedIcon
                else -> error("no row of $binding")
            }
            (name as TextView).text = row.name
            // The check mark shows only on a chosen row.
            selectedIcon.visibility = if (row.isSelected) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener { row.onClick() }
        }

        class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"
        private const val ARG_SESSION_ID = "session_id"
        private const val ARG_IS_REPEAT = "is_repeat"

        /**
         * Weak keys keep the static set from holding a cleared store, and add is true only the
         * first time a store is seen, so Init is not sent again after recreation.
         */
        private val sInitializedStores: MutableSet<SessionCreationStore> =
            Collections.newSetFromMap(WeakHashMap<SessionCreationStore, Boolean>())

        /** A new session for [employeeId], or the edit of [sessionId] (a new one like it when [isRepeat]). */
        fun newInstance(employeeId: String?, sessionId: String? = null, isRepeat: Boolean = false) = SessionCreationFragment().apply {
            // A null id is stored as null, and render relies on that null to tell creation from
            // editing.
            arguments = bundleOf(ARG_EMPLOYEE_ID to employeeId, ARG_SESSION_ID to sessionId, ARG_IS_REPEAT to isRepeat)
        }
    }
}
