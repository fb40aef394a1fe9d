package com.torleno.islearn.feature_news_and_banners_impl.presentation

/**
 * How the news screens show themselves, settled once from the account's switches when the
 * feature's component is made.
 */
data class NewsViewState(
    /** Whether empty and error screens show their picture. */
    val isEmptyListImageShown: Boolean,
)
