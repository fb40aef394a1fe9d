/*
 * Defines the four menu entries as singleton objects, each carrying the string resource of its
 * label. CommentsViewModel.showMenu picks which entries a comment gets, and executeMenuAction acts
 * on the one chosen.
 */
package com.torleno.islearn.feature_comments_impl.presentation.state

import androidx.annotation.StringRes
import com.torleno.islearn.coreres.R as CoreRes

/**
 * An entry of a comment's menu, handed back through Action.ExecuteMenuAction when the user picks
 * it: one's own comment is edited or deleted, another's answered or its author's profile opened.
 */
sealed class CommentAction(@StringRes val title: Int) {
    object Reply : CommentAction(CoreRes.string.news_comments_reply)
    object Edit : CommentAction(CoreRes.string.news_comments_edit)
    object Delete : CommentAction(CoreRes.string.news_comments_delete)
    object ShowProfile : CommentAction(CoreRes.string.news_comments_show_profile)
}
