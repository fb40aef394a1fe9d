/*
 * Tells a user of a reply to their comment on a knowledge-base item. It borrows authorName and the
 * message template from the news-comments push, so only the title, which names the item, and the
 * route differ. The entry is keyed by the reply, and the route names the item, the parent comment
 * and the reply.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.knowledgeBase

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.newsComments.authorName
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class KnowledgeBaseCommentsReplyNotification(
    override val userUid: String,
    contentUid: String,
    private val contentTitle: String,
    parentCommentId: String,
    replyCommentId: String,
    private val replyCommentText: String,
    private val replyAuthorFirstName: String?,
    private val replyAuthorLastName: String?,
    private val replyAuthorLogin: String,
) : PushNotification(PushNotificationType.KnowledgeBaseComments.KB_CONTENT_COMMENT_REPLY) {

    /**
     * Each later reply gets its own entry.
     */
    override val id: Int = replyCommentId.hashCode()
    override val route = PushNotificationRoute.KbMaterialComments(
        contentId = contentUid,
        rootCommentId = parentCommentId,
        replyCommentId = replyCommentId,
    )

    override fun getTitle(context: Context): CharSequence =
        context.expandTemplate(R.string.push_knowledge_base_comments_new_reply_title) { replaceTo("title", contentTitle) }

    override fun getMessage(context: Context): CharSequence = context.expandTemplate(R.string.push_news_comments_message) {
        // Null name parts are dropped. "Ann" and null give "Ann", and two nulls give "", so the
        // login is shown.
        replaceTo("name", authorName(replyAuthorFirstName, replyAuthorLastName, replyAuthorLogin))
        replaceTo("text", replyCommentText)
    }
}

