/*
 * Models the contents a learning filter can point at, each with a title for display. A course also
 * carries its content item type, while a training has only its id and title.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.CourseId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.TrainingId

/** A content the learning filter can target. */
sealed interface LearningFilterItem {
    val title: String

    data class Course(val id: CourseId, override val title: String, val type: ContentItemType) : LearningFilterItem

    data class Training(val id: TrainingId, override val title: String) : LearningFilterItem
}
