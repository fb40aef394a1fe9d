package com.torleno.islearn.feature_new_employees_impl.presentation.gallery

/** A segment of the gallery's progress bar: one per employee, [isPassed] up to the current one. */
data class ProgressItem(val isPassed: Boolean)
