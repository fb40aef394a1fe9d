/*
 * Tags where an item came from: an assignment or the catalog.
 */
package com.torleno.islearn.corecontent.domain.courses

/** Whether an item was assigned to the learner or taken from the courses catalog. */
enum class CategoryType {
    ASSIGNED,
    CATALOG,
}
