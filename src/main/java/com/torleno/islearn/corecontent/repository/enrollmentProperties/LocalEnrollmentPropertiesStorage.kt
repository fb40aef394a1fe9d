package com.torleno.islearn.corecontent.repository.enrollmentProperties

import com.torleno.islearn.corecontent.domain.enrollmentProperties.ILocalEnrollmentPropertiesStorage

/**
 * The enrollments' properties as the attempt sending is handed them. It reads none of them yet
 * (the contract names no call), so it keeps nothing.
 */
class LocalEnrollmentPropertiesStorage : ILocalEnrollmentPropertiesStorage
