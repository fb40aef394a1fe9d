package com.torleno.islearn.feature_news_and_banners_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * One news item; with [rootCommentId] (and [replyCommentId]) it opens on that comment thread. Its
 * fragment is not in the build yet, so until it joins the screen opens an empty page.
 */
data class NewsViewScreen(
    val newsId: String,
    val rootCommentId: String?,
    val replyCommentId: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
