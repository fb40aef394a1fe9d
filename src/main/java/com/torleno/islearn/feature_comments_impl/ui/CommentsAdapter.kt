/*
 * Binds Comment rows to item_comment views and turns taps into Listener calls, keeping no state
 * beyond the current list, which submit replaces whole. Row setup that never changes (icons,
 * label, link handling, reply button visibility) runs once per holder in init. bind rewrites text,
 * flags and listeners every time a holder is reused.
 */
package com.torleno.islearn.feature_comments_impl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreutils.DateMapper
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.R
import com.torleno.islearn.feature_comments_impl.databinding.ItemCommentBinding
import com.torleno.islearn.feature_comments_impl.domain.Comment
import com.torleno.islearn.core_ui_kit.R as CoreUiKitR
import com.torleno.islearn.coreres.R as CoreRes

/**
 * Comments in the comment item. The like action asks for the reactions picker, a long press for
 * the comment's menu; the author opens their profile; top-level comments answer and open their
 * replies, which [isReplies] lists show without those.
 */
internal class CommentsAdapter(
    private val internalLinkHandler: ITextViewInternalLinkHandler,
    private val dateMapper: DateMapper,
    private val isReplies: Boolean,
    private val listener: Listener,
) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    interface Listener {
        fun onLike(comment: Comment, view: View)
        fun onLongPress(comment: Comment, view: View)
        fun onReply(comment: Comment)
        fun onOpenReplies(comment: Comment)
        fun onAuthor(comment: Comment)
    }

    private var items: List<Comment> = emptyList()

    fun submit(comments: List<Comment>) {
        items = comments
        // With no ids to compare, every submit rebinds all visible rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            internalLinkHandler.handleOn(binding.commentary)
            binding.likeAction.setIcon(R.drawable.ic_reaction_to_comment)
            binding.replyAction.setIcon(CoreUiKitR.drawable.ic_ds_comment)
            binding.replyAction.setLabel(CoreRes.string.news_comments_reply)
            binding.replyAction.isVisible = !isReplies
        }

        fun bind(comment: Comment) = with(binding) {
            // url is always null here; only the author's name goes to the avatar.
            avatar.update(AvatarView.State(url = null, fullName = comment.authorName))
            userName.text = comment.authorName
            authorToReplyName.text = comment.replyToName
            authorToReplyName.isVisible = comment.replyToName != null
            commentary.text = comment.text
            // The date string is formatted on every bind, so the label reflects the time of
            // binding.
            passedTime.text = dateMapper.passedTime(comment.date)
            // Marked as selected for any reaction the user gave, whatever the emoji.
            likeAction.isSelected = comment.ownReaction != null
            // Replies lists never show the open-thread button; root rows show it only when they
            // have replies. The count text is set even when the button is hidden.
            openRepliesButton.isVisible = !isReplies && comment.repliesCount > 0
            repliesCount.text = comment.repliesCount.toString()
            // Listeners are reset on every bind and capture this bind's comment, so a reused
            // holder never reports the comment it showed before. The whole row view is passed, so
            // bounds cover the full row.
            likeAction.setOnClickListener { listener.onLike(comment, root) }
            replyAction.setOnClickListener { listener.onReply(comment) }
            openRepliesButton.setOnClickListener { listener.onOpenReplies(comment) }
            avatar.setOnClickListener { listener.onAuthor(comment) }
            userName.setOnClickListener { listener.onAuthor(comment) }
            // Returning true consumes the long press, so no click follows it.
            commentBackground.setOnLongClickListener {
                listener.onLongPress(comment, root)
                true
            }
        }
    }
}
