/*
 * Defines the fields every list row reads whatever the item's kind, so catalog entries, trainings
 * and the learner's own items can sit in one list; subclasses supply them as constructor values
 * or, as a training does for its type, as a fixed getter.
 */
package com.torleno.islearn.corecontent.domain.model.content

import com.torleno.islearn.corecontent.domain.progress.ViewProgress

/**
 * What every kind of content item shows in a list or a course's structure: a catalog entry, a
 * training, a course the learner takes.
 */
abstract class BaseContentItem {
    abstract val id: Long
    abstract val type: ContentItemType
    abstract val title: String
    abstract val progress: ViewProgress

    /** In seconds; 0 when unknown. */
    abstract val duration: Long

    /** Progress made offline that the server has not got yet. */
    abstract val waitingSync: Boolean
    abstract val isProctoringEnabled: Boolean

    /** How much of the item's files is on the device, 0 to 100. */
    abstract val loadingPercent: Int
}
