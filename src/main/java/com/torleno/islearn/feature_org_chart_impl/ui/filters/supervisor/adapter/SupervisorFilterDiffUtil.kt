/*
 * Tells ListAdapter how to compare supervisor entries: two entries are the same row when their ids
 * match, are unchanged when the items are equal, and otherwise differ in whichever of name,
 * selection, avatar URL and job title do not match.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.supervisor.adapter

import androidx.recyclerview.widget.DiffUtil

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.SupervisorItem

object SupervisorFilterDiffUtil : DiffUtil.ItemCallback<SupervisorItem>() {
    override fun areItemsTheSame(oldItem: SupervisorItem, newItem: SupervisorItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SupervisorItem, newItem: SupervisorItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: SupervisorItem, newItem: SupervisorItem): Any? {
        val diffList = mutableListOf<SupervisorFilterDiff>()

        if (oldItem.name != newItem.name) {
            diffList.add(SupervisorFilterDiff.NAME)
        }

        if (oldItem.isSelected != newItem.isSelected) {
            diffList.add(SupervisorFilterDiff.SELECTED_STATE)
        }

        if (oldItem.avatarUrl != newItem.avatarUrl) {
            diffList.add(SupervisorFilterDiff.AVATAR)
        }

        if (oldItem.jobTitle != newItem.jobTitle) {
            diffList.add(SupervisorFilterDiff.JOB_TITLE)
        }

        // When all four compared fields match but the items still differ, the default null payload
        // is returned and the row gets a full rebind; for example, a change to both name and
        // selection gives [NAME, SELECTED_STATE].
        return if (diffList.isEmpty()) {
            super.getChangePayload(oldItem, newItem)
        } else {
            diffList
        }
    }
}
