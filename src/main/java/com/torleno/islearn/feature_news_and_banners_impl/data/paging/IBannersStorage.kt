package com.torleno.islearn.feature_news_and_banners_impl.data.paging

import com.torleno.islearn.feature_news_and_banners_impl.data.Banner

/** The banners as last loaded, shown in the carousel at the top of the news list. */
interface IBannersStorage {
    var banners: List<Banner>
}

class BannersStorage : IBannersStorage {
    @Volatile
    override var banners: List<Banner> = emptyList()
}
