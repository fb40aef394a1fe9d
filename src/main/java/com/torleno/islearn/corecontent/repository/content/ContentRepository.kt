package com.torleno.islearn.corecontent.repository.content

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the learner's items for the process, so every screen that shows an item sees the one
 * the last sync brought, and hears of the next.
 */
class ContentRepository : IContentRepository {

    private val items = MutableStateFlow<Map<Long, ContentItem>>(emptyMap())

    override fun contentItemFlow(contentId: Long): Flow<ContentItem?> =
        items.map { it[contentId] }.distinctUntilChanged()

    override suspend fun getContentItem(contentId: Long): ContentItem? = items.value[contentId]

    override suspend fun replaceContentItems(items: List<ContentItem>) {
        this.items.value = items.associateBy { it.id }
    }
}
