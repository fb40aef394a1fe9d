package com.torleno.islearn.feature_news_and_banners_impl.navigation

/** Where the news list leads. */
interface INewsNavigator {
    fun openNewsView(newsId: String)
}
