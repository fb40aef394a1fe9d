package com.torleno.islearn.feature_news_and_banners_impl.data.paging

/** How the news list pages. */
interface INewsListSettings {
    /** How many news one request asks for. */
    val pageSize: Int
}
