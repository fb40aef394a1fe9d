package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.ChecklistId

/** A checklist in the checklist picker. */
data class ChecklistItem(
    val id: ChecklistId,
    val name: String,
    val isSelected: Boolean,
)
