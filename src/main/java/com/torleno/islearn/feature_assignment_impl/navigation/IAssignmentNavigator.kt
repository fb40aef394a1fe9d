/*
 * Navigation contract of the assignment feature. AttemptViewModel calls openGallery with every
 * attachment id of the attempt on screen and the tapped one as selectedId.
 */
package com.torleno.islearn.feature_assignment_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.feature_assignment_impl.domain.AttemptData
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData

/** Moves between the assignment's screens and leaves them; the gallery closes through it. */
interface IAssignmentNavigator : IBaseBackNavigator {
    fun openAttempt(data: AttemptData)

    /**
     * An AttemptEditData without attemptToEditId opens the editor for a new attempt.
     */
    fun openAttemptEditor(data: AttemptEditData)

    /** The gallery of the attachments [previewIds], on [selectedId]. */
    fun openGallery(selectedId: Long, previewIds: Set<Long>, courseId: Long?)
}
