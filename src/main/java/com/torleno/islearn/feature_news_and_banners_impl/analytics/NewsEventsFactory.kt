package com.torleno.islearn.feature_news_and_banners_impl.analytics

import javax.inject.Inject

/**
 * Names the news list's analytics events in one place. The events logger it feeds declares no
 * way to log yet, so it names none so far.
 */
class NewsEventsFactory @Inject constructor()
