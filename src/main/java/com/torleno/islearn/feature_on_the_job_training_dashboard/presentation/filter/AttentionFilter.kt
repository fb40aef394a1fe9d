package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType

/**
 * One selectable attention kind in the "need attention" row; the row keeps which kinds are chosen.
 */
data class AttentionFilter(
    val type: AttentionType,
    val isSelected: Boolean
)
