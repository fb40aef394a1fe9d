package com.torleno.islearn.coreobjectbox.db.reviews

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbReview", with the properties the MyObjectBox model names;
 * DbReview_ and DbReviewCursor write and read them by these names.
 */
@Entity
data class DbReview(
    @Id
    var id: Long = 0,
    var contentId: Long = 0,
    var deletable: Boolean = false,
    var editable: Boolean = false,
    var serverIdReview: String? = null,
    var rating: Int = 0,
    var date: String? = null,
    var isDeletedUser: Boolean = false,
    var idUser: Int = 0,
    var userUid: String? = null,
    var text: String? = null,
    var userName: String? = null,
    var avatarUrl: String? = null,
    var isEdited: Boolean = false,
    var commentsCount: Int = 0,
    var commentId: String? = null,
    var userFirstName: String? = null,
    var userLastName: String? = null,
    var userLogin: String? = null
)
