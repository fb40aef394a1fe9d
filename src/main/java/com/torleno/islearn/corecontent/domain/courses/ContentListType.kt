/*
 * Courses carries no data, so one shared object stands for it; Catalog carries the category to
 * open.
 */
package com.torleno.islearn.corecontent.domain.courses

/** Which list the content list screen shows: the learner's courses or a catalog category. */
sealed class ContentListType {
    object Courses : ContentListType()

    /** A null [categoryId] is the catalog's top level. */
    data class Catalog(val categoryId: Long?) : ContentListType()
}
