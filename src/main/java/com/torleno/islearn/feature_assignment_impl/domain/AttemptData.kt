package com.torleno.islearn.feature_assignment_impl.domain

import java.io.Serializable

/** Which sent attempt the attempt screen shows: the server's id, of which assignment and course. */
data class AttemptData(
    val courseId: Long?,
    val attemptServerId: Long,
    val contentId: Long,
) : Serializable
