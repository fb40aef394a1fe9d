package com.torleno.islearn.feature_news_and_banners_impl.data.paging

import javax.inject.Inject

/** A page fills a phone's screen a few times over, so scrolling rarely waits for the next one. */
class NewsListSettings @Inject constructor() : INewsListSettings {
    override val pageSize: Int = 20
}
