package com.torleno.islearn.feature_info_learning_path.presentation.mappers

import android.content.res.Resources
import com.torleno.islearn.corecontent.domain.training.Session
import com.torleno.islearn.coreutils.extensions.withUserTimezone
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import javax.inject.Inject

/** The texts of a training row that depend on the learner's locale and time zone. */
class TrainingStringPreparer @Inject constructor(
    private val resources: Resources,
) {
    /** The session's start in the learner's time zone; null with no session or no readable start. */
    fun getDateTime(session: Session?): String? =
        ZonedDateTimeUtils.parseZonedDateTime(session?.startDate)
            ?.let { ZonedDateTimeUtils.formatDateTime(resources, it.withUserTimezone()) }
}
