package com.torleno.islearn.feature_assignment_impl.navigation

import java.io.Serializable

/** Which assignment the info screen opens and from where. */
data class AssignmentInfoArg(
    val contentId: Long,
    val fromCatalog: Boolean,
    val fromPush: Boolean,
    val parentCourseId: Long?,
) : Serializable
