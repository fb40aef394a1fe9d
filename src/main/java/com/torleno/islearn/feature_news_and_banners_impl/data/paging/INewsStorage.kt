package com.torleno.islearn.feature_news_and_banners_impl.data.paging

import com.torleno.islearn.feature_news_and_banners_impl.data.json.NewsJson

/**
 * The news loaded so far, in the server's order. The list's paging source reads it; a change
 * tells the sources made over it, so the list reloads from here.
 */
interface INewsStorage {
    val size: Int

    fun page(offset: Int, limit: Int): List<NewsJson>

    /** [refresh] drops what was kept before adding. */
    fun save(news: List<NewsJson>, refresh: Boolean)

    fun addOnChangedListener(listener: () -> Unit)

    fun removeOnChangedListener(listener: () -> Unit)
}

/** Kept in memory for the session. */
class NewsStorage : INewsStorage {
    private val news = mutableListOf<NewsJson>()
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    override val size: Int
        get() = synchronized(news) { news.size }

    override fun page(offset: Int, limit: Int): List<NewsJson> = synchronized(news) {
        news.drop(offset).take(limit)
    }

    override fun save(news: List<NewsJson>, refresh: Boolean) {
        synchronized(this.news) {
            if (refresh) this.news.clear()
            this.news += news
        }
        listeners.forEach { it() }
    }

    override fun addOnChangedListener(listener: () -> Unit) {
        listeners += listener
    }

    override fun removeOnChangedListener(listener: () -> Unit) {
        listeners -= listener
    }
}
