package com.torleno.islearn.feature_news_and_banners_impl.di

import com.torleno.islearn.coreremote.networkState.RequestWrapper

/** What the news and banners feature takes from the host app; the app component implements it. */
interface INewsAndBannersDependencies {

    val requestWrapper: RequestWrapper
}
