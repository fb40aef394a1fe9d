package com.torleno.islearn.feature_comments_impl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.databinding.ItemCommentBinding
import com.torleno.islearn.feature_comments_impl.domain.Comment

/** Comments in the comment item; a long press on one asks for its reactions picker. */
internal class CommentsAdapter(
    private val internalLinkHandler: ITextViewInternalLinkHandler,
    private val onLongPress: (Comment) -> Unit,
) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    private var items: List<Comment> = emptyList()

    fun submit(comments: List<Comment>) {
        items = comments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                listOf(authorToReplyName, replyAction, openRepliesButton).forEach { it.visibility = View.GONE }
                internalLinkHandler.handleOn(commentary)
            }
        }

        fun bind(comment: Comment) = with(binding) {
            avatar.update(AvatarView.State(url = null, fullName = comment.authorName))
            userName.text = comment.authorName
            commentary.text = comment.text
            passedTime.text = comment.date
            likeAction.isSelected = comment.ownReaction != null
            commentBackground.setOnLongClickListener {
                onLongPress(comment)
                true
            }
        }
    }
}
