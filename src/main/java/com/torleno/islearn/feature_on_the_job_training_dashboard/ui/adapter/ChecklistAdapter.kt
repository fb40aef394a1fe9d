/*
 * Lists checklists as plain CheckBox rows and reports taps through the select callback without
 * ticking anything itself. The caller must push the new list and picked ids back through submit,
 * which redraws every row when either has changed.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.ChecklistFilterState

/**
 * The checklist filter's rows: a tick per checklist of the team's sessions, a tap picking or
 * unpicking it (the pick holds only once applied).
 */
internal class ChecklistAdapter(
    private val select: (ChecklistFilterState.Target) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mChecklists = emptyList<ChecklistFilterState.Target>()
    private var mSelectedIds = emptySet<String>()

    fun submit(checklists: List<ChecklistFilterState.Target>, selectedIds: Set<String>) {
        // An equal list and set skip the full redraw, for example when the same filter state is
        // resubmitted after an unrelated change.
        if (checklists == mChecklists && selectedIds == mSelectedIds) return
        mChecklists = checklists
        mSelectedIds = selectedIds
        notifyDataSetChanged()
    }

    override fun getItemCount() = mChecklists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val checklist = mChecklists[position]
        (holder.itemView as CheckBox).apply {
            text = checklist.title
            isChecked = checklist.id in mSelectedIds
            // The listener is replaced on every bind, so a recycled row reports the checklist now
            // at its position, not the one it first showed.
            setOnClickListener { select(checklist) }
        }
    }
}
