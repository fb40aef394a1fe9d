/*
 * Holds a content item's review settings and rating bounds as one stored record, plus a stored
 * list of its DbReview entries that DbReviewInfoCursor writes after the record itself.
 */
package com.torleno.islearn.coreobjectbox.db.reviews

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * ObjectBox entity "DbReviewInfo", with the properties the MyObjectBox model names;
 * DbReviewInfo_ and DbReviewInfoCursor write and read them by these names.
 */
@Entity
data class DbReviewInfo(
    @Id
    var id: Long = 0,
    var contentId: Long = 0,
    var averageRating: Float = 0f,
    var canAddReview: Boolean = false,
    var maxReviewLength: Int = 0,
    var maxRating: Int = 0,
    var minRating: Int = 0,
    var canAddComments: Boolean = false,
    var isCourseReviewEnabled: Boolean = false
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it, and a copy gets its own
     * new ToMany.
     */
    @JvmField
    var reviews: ToMany<DbReview> = ToMany(this, DbReviewInfo_.reviews)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
