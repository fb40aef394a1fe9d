/*
 * Represents a training as a list item: it fills BaseContentItem's fields like any other item but
 * fixes its kind to TRAINING, and adds the training id, the training type and, once a session is
 * chosen, that session and its registration.
 */
package com.torleno.islearn.corecontent.domain.training

import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.feature_events_api.types.TrainingType

/**
 * A training in a course or learning track: a meeting or webinar with sessions. [session] is
 * null until the learner chose one; [registrationId] then names the registration.
 */
data class Training(
    override val id: Long,
    override val title: String,
    override val progress: ViewProgress,
    override val duration: Long,
    override val waitingSync: Boolean,
    override val isProctoringEnabled: Boolean,
    override val loadingPercent: Int,
    val trainingId: TrainingId,
    val registrationId: RegistrationId?,
    val trainingType: TrainingType,
    val session: Session?,
) : BaseContentItem() {
    /**
     * A getter rather than a constructor parameter, so a Training can't be built with another
     * kind, and the field is left out of the generated equals, hashCode, copy and toString.
     */
    override val type: ContentItemType
        get() = ContentItemType.TRAINING
}
