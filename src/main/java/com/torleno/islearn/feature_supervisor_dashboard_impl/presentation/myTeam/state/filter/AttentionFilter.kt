package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType

/**
 * One selectable attention kind in the "need attention" row; the team list keeps only learners of
 * the selected kinds (all, when none is selected).
 */
data class AttentionFilter(
    val attentionType: AttentionType,
    val isSelected: Boolean,
)
