/*
 * Binds a list of review entities into the shared comment item layout. The fragment pushes the
 * whole list through submit. Each holder hides the comment-only views once, when it is created,
 * and bind fills the author, text and elapsed time and hands long presses back through the
 * constructor's callback.
 */
package com.torleno.islearn.feature_course_reviews_impl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreutils.DateMapper
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.databinding.ItemCommentBinding
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewEntity

/**
 * Shows each review in the comment list's item: reviews take no replies or reactions, so those
 * parts stay hidden. Links in a review's text open inside the app; a long press asks for the
 * review's menu.
 */
internal class ReviewsAdapter(
    private val internalLinkHandler: ITextViewInternalLinkHandler,
    private val dateMapper: DateMapper,
    private val onLongPress: (ReviewEntity) -> Unit,
) : RecyclerView.Adapter<ReviewsAdapter.ViewHolder>() {

    private var items: List<ReviewEntity> = emptyList()

    /**
     * The list is replaced outright and every row is redrawn. There is no diffing, so any change
     * rebinds all items.
     */
    fun submit(reviews: List<ReviewEntity>) {
        items = reviews
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                // These views are hidden once per holder rather than in bind, since bind never
                // shows them again, so recycled holders keep them hidden.
                listOf(authorToReplyName, emojiTray, likeAction, replyAction, openRepliesButton).forEach { it.visibility = View.GONE }
                internalLinkHandler.handleOn(commentary)
            }
        }

        fun bind(review: ReviewEntity) = with(binding) {
            // No picture URL is passed, so the avatar state carries only the author's name.
            avatar.update(AvatarView.State(url = null, fullName = review.userName))
            userName.text = review.userName
            commentary.text = review.text
            passedTime.text = dateMapper.passedTime(review.date)
            // The listener is set again on every bind, so a recycled row reports the review it now
            // shows, not an earlier one.
            commentBackground.setOnLongClickListener {
                onLongPress(review)
                true
            }
        }
    }
}
