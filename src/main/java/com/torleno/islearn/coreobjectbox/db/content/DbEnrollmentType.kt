/*
 * Enrollment kinds; EnrollmentTypeConverter writes the id Int, never the name or ordinal.
 */
package com.torleno.islearn.coreobjectbox.db.content

/**
 * How the user came to a content item. Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbEnrollmentType(val id: Int) {
    REQUIRED(1),
    CATALOG(2)
}
