/*
 * Holds all items in one id-to-item map inside a MutableStateFlow. A sync swaps in a whole new
 * map, and download progress rewrites one entry. Both go through update, so neither loses a change
 * the other makes at the same moment.
 */
package com.torleno.islearn.corecontent.repository.content

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.coredomain.model.consts.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Keeps the learner's items for the process, so every screen that shows an item sees the one
 * the last sync brought, and hears of the next.
 */
class ContentRepository : IContentRepository {

    private val items = MutableStateFlow<Map<Long, ContentItem>>(emptyMap())

    /**
     * Emits null while the id is absent and skips any value equal to the last one, so changes to
     * other items don't reach the collector.
     */
    override fun contentItemFlow(contentId: Long): Flow<ContentItem?> =
        items.map { it[contentId] }.distinctUntilChanged()

    override suspend fun getContentItem(contentId: Long): ContentItem? = items.value[contentId]

    override suspend fun getContentItem(contentUid: String): ContentItem? =
        items.value.values.firstOrNull { it.uid == contentUid }

    /** The server knows nothing of the device's files, so a sync keeps where they stand. */
    override suspend fun replaceContentItems(items: List<ContentItem>) {
        this.items.update { old ->
            items.associate { item ->
                val kept = old[item.id]?.takeIf { item.isDownloadEnabled }
                // Ids missing from the list drop out. Example: item 7, held at DOWNLOADED 100,
                // comes back with downloads allowed and keeps DOWNLOADED 100. If downloads are now
                // off, it takes the state it came with.
                item.id to (kept?.let { item.copy(loadingState = it.loadingState, loadingPercent = it.loadingPercent) } ?: item)
            }
        }
    }

    override fun updateLoadingState(contentId: Long, loadingState: LoadingState, loadingPercent: Int) {
        // An unknown id returns the same map, so the flow emits nothing.
        items.update { all ->
            val item = all[contentId] ?: return@update all
            all + (contentId to item.copy(loadingState = loadingState, loadingPercent = loadingPercent))
        }
    }

    /** Drops every item, as when another learner signs in. */
    fun clear() {
        items.value = emptyMap()
    }
}
