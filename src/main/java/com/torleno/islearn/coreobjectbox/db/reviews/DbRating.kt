package com.torleno.islearn.coreobjectbox.db.reviews

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbRating", with the properties the MyObjectBox model names;
 * DbRating_ and DbRatingCursor write and read them by these names.
 */
@Entity
data class DbRating(
    @Id
    var id: Long = 0,
    var courseId: Long = 0,
    var averageRating: Float = 0f,
    var reviewsCount: Int = 0
)
