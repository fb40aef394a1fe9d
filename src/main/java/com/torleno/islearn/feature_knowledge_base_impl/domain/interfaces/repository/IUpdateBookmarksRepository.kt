/*
 * Write side for the stored bookmark list, taking the full list at once.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent

interface IUpdateBookmarksRepository {
    /** Replaces the stored bookmarks; items not in [bookmarks] become unmarked. */
    suspend fun updateBookmarks(bookmarks: List<KbContent>)
}
