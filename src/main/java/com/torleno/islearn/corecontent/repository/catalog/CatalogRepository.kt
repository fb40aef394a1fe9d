/*
 * Wraps the catalog gateway and remembers every catalog item it sees, keyed by id, so
 * getCatalogItem answers later without a request; every other gateway call passes straight through
 * by delegation.
 */
package com.torleno.islearn.corecontent.repository.catalog

import com.torleno.islearn.corecontent.domain.catalog.CatalogItem
import com.torleno.islearn.corecontent.domain.catalog.ICatalogGateway
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.model.content.CatalogCategoryItem
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import java.util.concurrent.ConcurrentHashMap

/**
 * The catalog read afresh from [gateway] each time a list opens; the items read, and those the
 * catalog search finds, are kept for the process, so the info page opened on one finds it though
 * the learner has no item of their own.
 */
class CatalogRepository(private val gateway: ICatalogGateway) : ICatalogRepository, ICatalogGateway by gateway {

    /**
     * A concurrent map lets keep and getCatalogItem run on different threads without a lock;
     * entries are never removed, and a later keep of the same id replaces the earlier one,
     * categoryId included.
     */
    private val items = ConcurrentHashMap<Long, CatalogCategoryItem>()

    override fun getItems(user: LearnUser, categoryId: Long?): List<CatalogItem> =
        gateway.getItems(user, categoryId).onEach { keep(it, categoryId) }

    /** An entry the learner hasn't taken: not started, no files on the device. */
    override fun keep(item: CatalogItem, categoryId: Long?) {
        val progress = ViewProgress(ContentStatus.NOT_STARTED, null, null, null, null, null)
        // Example: item 42 read under category 7 is stored with duration 0, no sync pending,
        // proctoring off, 0 percent loaded and categoryId 7.
        items[item.id] = CatalogCategoryItem(item.id, item.type, item.title, progress, 0, false, false, 0, categoryId)
    }

    /**
     * Null for an id that no list read or keep call stored in this process.
     */
    override fun getCatalogItem(contentId: Long): CatalogCategoryItem? = items[contentId]
}
