package com.torleno.islearn.feature_assignment_impl.domain

import java.io.Serializable

/** The attempt the editor writes: a new one for the assignment, or the edit of a sent one. */
data class AttemptEditData(
    val contentId: Long,
    val courseId: Long?,
    val attemptToEditId: Long? = null,
) : Serializable
