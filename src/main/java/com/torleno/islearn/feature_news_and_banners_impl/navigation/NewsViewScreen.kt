package com.torleno.islearn.feature_news_and_banners_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.feature_app_links_impl.domain.LinkParsingInfo
import com.torleno.islearn.feature_app_links_impl.domain.PathParam
import com.torleno.islearn.feature_news_and_banners_impl.ui.newsView.NewsViewFragment

/**
 * One news item, shown as its page on the signed-in account's portal: the address the app's links
 * read a news id from ([LinkParsingInfo.NEWS_ITEM_USER_PORTAL]), so a link and the list open the same page. The account is
 * read when the screen opens, as the user may have changed since it was built. The comment ids name
 * a thread the page has no view of here; they are kept for the callers that pass them.
 */
data class NewsViewScreen(
    val newsId: String,
    val rootCommentId: String?,
    val replyCommentId: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = {
        val page = LinkParsingInfo.NEWS_ITEM_USER_PORTAL.pathPattern.replace(PathParam.NEWS_UID.name, newsId)
        NewsViewFragment.newInstance(LoginModule.userProvider.user.accountUrl.trimEnd('/') + page)
    }
}
