package com.torleno.islearn.feature_assignment_impl.presentation

/** A sent attempt as its row and screen show it. */
data class AttemptUiData(
    val id: Long,
    val text: String,
    val status: String,
)
