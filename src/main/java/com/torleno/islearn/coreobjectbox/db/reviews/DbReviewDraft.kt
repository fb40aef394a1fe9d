package com.torleno.islearn.coreobjectbox.db.reviews

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbReviewDraft", with the properties the MyObjectBox model names;
 * DbReviewDraft_ and DbReviewDraftCursor write and read them by these names.
 */
@Entity
data class DbReviewDraft(
    @Id
    var id: Long = 0,
    var courseId: Long = 0,
    var userId: Long = 0,
    var rating: Int = 0,
    var text: String? = null
)
