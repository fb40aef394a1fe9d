package com.torleno.islearn.feature_info_course.navigation

import java.io.Serializable

/**
 * What the course info screen is opened with. [withLaunch] is set when another feature opens the
 * screen on its way to launching the item.
 */
data class CourseInfoArgs(
    val contentId: Long,
    val parentCourseId: Long?,
    val fromCatalog: Boolean,
    val fromPush: Boolean,
    val withLaunch: Boolean,
) : Serializable
