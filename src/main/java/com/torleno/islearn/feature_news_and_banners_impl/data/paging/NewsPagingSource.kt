package com.torleno.islearn.feature_news_and_banners_impl.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torleno.islearn.feature_news_and_banners_impl.data.Item

/**
 * Pages the stored news by their offset; the first page starts with the banners when there are
 * any. A change of the stored news ends this source, and the pager makes a new one.
 */
class NewsPagingSource(
    private val bannersStorage: IBannersStorage,
    private val newsStorage: INewsStorage,
    private val dateMapper: NewsDateMapper,
) : PagingSource<Int, Item>() {

    private val onChanged: () -> Unit = { invalidate() }

    init {
        newsStorage.addOnChangedListener(onChanged)
        registerInvalidatedCallback { newsStorage.removeOnChangedListener(onChanged) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val size = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val news = newsStorage.page(offset, size).map {
            Item.News(it.id, it.title.orEmpty(), dateMapper.map(it.date), it.isRead)
        }
        val banners = bannersStorage.banners
        val items = if (offset == 0 && banners.isNotEmpty()) listOf(Item.Banners(banners)) + news else news
        val next = offset + news.size
        return LoadResult.Page(
            data = items,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (next < newsStorage.size) next else null,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        return page.prevKey ?: 0
    }
}
