package com.torleno.islearn.corecontent.domain.courses

/**
 * The person a learner can contact about a course. [canSendMessage] is the server's word that
 * this learner may write to them.
 */
data class CourseExpert(
    val uid: String,
    val name: String,
    val email: String?,
    val avatarURL: String? = null,
    val canSendMessage: Boolean = false,
)
