package com.torleno.islearn.feature_events_impl.domain.enrollment

/** One enrollment of the user in a training; a training can be taken more than once. */
data class TrainingEnrollment(val id: String)
