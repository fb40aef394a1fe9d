package com.torleno.islearn.feature_messaging_common.domain

/**
 * An employee's id as the messenger's requests carry it: a plain string, so lists of ids go into
 * the JSON bodies as they are.
 */
typealias EmployeeId = String
