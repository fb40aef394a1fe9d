/*
 * Holds the news list's first visible row in one app-wide instance; it starts at 0, and @Volatile
 * makes a write seen by reads on other threads.
 */
package com.torleno.islearn.feature_news_and_banners_impl.presentation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where the user left the news list, kept apart from the view model so the list opens there again
 * after the screen is made anew.
 */
@Singleton
class NewsListState @Inject constructor() {
    @Volatile
    var firstVisiblePosition: Int = 0
}
