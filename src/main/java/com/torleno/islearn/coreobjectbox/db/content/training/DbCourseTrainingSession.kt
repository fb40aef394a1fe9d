package com.torleno.islearn.coreobjectbox.db.content.training

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import org.threeten.bp.ZonedDateTime

/**
 * ObjectBox entity "DbCourseTrainingSession", with the properties the MyObjectBox model names;
 * DbCourseTrainingSession_ and DbCourseTrainingSessionCursor write and read them by these names.
 */
@Entity
data class DbCourseTrainingSession(
    @Id
    var id: Long = 0,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var startDate: ZonedDateTime? = null,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var endDate: ZonedDateTime? = null,
    var meetingCount: Int = 0,
    var status: Int? = null,
    var result: Int? = null
)
