/*
 * Sealed, so a when over it has to cover every case; the only leaf is a comment, named by its own
 * id and its content item's id.
 */
package com.torleno.islearn.feature_terms_of_use_api.domain

/**
 * What a complaint is about; the complaint screen sends it with the complaint.
 */
sealed interface ComplaintSource {

    sealed interface Content : ComplaintSource {

        data class Comment(val commentId: String, val contentId: String) : Content
    }
}
