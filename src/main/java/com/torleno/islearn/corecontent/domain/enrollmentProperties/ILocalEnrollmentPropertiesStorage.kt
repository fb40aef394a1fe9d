package com.torleno.islearn.corecontent.domain.enrollmentProperties

/** What the device knows of the learner's enrollments (how and when each item was taken). */
interface ILocalEnrollmentPropertiesStorage
