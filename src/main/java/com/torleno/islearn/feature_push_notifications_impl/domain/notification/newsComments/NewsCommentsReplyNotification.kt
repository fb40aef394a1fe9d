/*
 * Tells a user of a reply to their comment on a news item. The entry is keyed by the reply
 * comment. The route names the news item, the parent comment and the reply. The message fills in
 * the author and the reply text. The authorName helper below is shared with the knowledge-base
 * reply push.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.newsComments

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class NewsCommentsReplyNotification(
    override val userUid: String,
    newsItemId: String,
    parentCommentId: String,
    replyCommentId: String,
    private val replyCommentText: String,
    private val replyAuthorFirstName: String?,
    private val replyAuthorLastName: String?,
    private val replyAuthorLogin: String,
) : PushNotification(PushNotificationType.NewsComments.NEWS_ITEM_COMMENT_REPLY) {

    override val id: Int = replyCommentId.hashCode()
    override val route = PushNotificationRoute.NewsComments(
        newsId = newsItemId,
        rootCommentId = parentCommentId,
        replyCommentId = replyCommentId,
    )

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_news_comments_message_title)

    override fun getMessage(context: Context): CharSequence = context.expandTemplate(R.string.push_news_comments_message) {
        // authorName drops null parts before joining. For example, "Ann" and "Lee" give "Ann Lee".
        // A first name of only " " with a null last name trims to "", so the login is shown.
        replaceTo("name", authorName(replyAuthorFirstName, replyAuthorLastName, replyAuthorLogin))
        replaceTo("text", replyCommentText)
    }
}

/** The author by full name, or by login when the push carries no name. */
internal fun authorName(firstName: String?, lastName: String?, login: String): String =
    listOfNotNull(firstName, lastName).joinToString(" ").trim().ifEmpty { login }

