/*
 * Shows a horizontal strip with every EmojiType in declaration order, each with its count, and
 * marks the user's own reaction; a tap on an emoji goes to the callback given at attach. Call
 * attach with the screen's view binding before show or hide, and call detach when that view goes.
 * The adapter lives as long as the controller and is set on each new binding's list, so the last
 * submitted entries survive a new attach. Without a binding, show still updates the entries but
 * changes no visibility.
 */
package com.torleno.islearn.feature_comments_impl.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_comments_api.domain.model.EmojiType
import com.torleno.islearn.feature_comments_api.domain.model.ReactionStats
import com.torleno.islearn.feature_comments_impl.R
import com.torleno.islearn.feature_comments_impl.databinding.ItemEmojiTypePickerBinding
import com.torleno.islearn.feature_comments_impl.databinding.ViewReactionsPickerBinding
import javax.inject.Inject

/**
 * The reactions picker over a comment: every reaction with how many times the comment got it,
 * the user's own one marked. A tap outside the card closes it.
 */
class ReactionPickerController @Inject constructor() {

    /**
     * Null between detach and the next attach; show and hide then leave the views alone.
     */
    private var binding: ViewReactionsPickerBinding? = null
    /**
     * Read at tap time through the inner adapter, so rows bound earlier call whatever callback the
     * latest attach stored.
     */
    private var onPick: (EmojiType) -> Unit = {}
    private val adapter = PickerAdapter()

    /**
     * onClose is not stored; the listener on the outside area captures it, so it goes away with
     * the binding. The picker starts hidden.
     */
    fun attach(binding: ViewReactionsPickerBinding, onPick: (EmojiType) -> Unit, onClose: () -> Unit) {
        this.binding = binding
        this.onPick = onPick
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.clickableArea.setOnClickListener { onClose() }
        binding.root.visibility = View.GONE
    }

    /** Drops the views it was given, which go with the screen's view. */
    fun detach() {
        binding = null
        // Replacing the callback with a no-op means the controller no longer holds the one given
        // at attach.
        onPick = {}
    }

    fun show(stats: List<ReactionStats>, own: EmojiType?) {
        // Absent emojis count 0, and a duplicate in stats only counts its first entry. Example:
        // stats [HEART 3], own LAUGH gives HEART 3, LAUGH 0 marked as own, and the other three at
        // 0.
        adapter.submit(EmojiType.values().map { emoji -> Entry(emoji, stats.firstOrNull { it.emoji == emoji }?.count ?: 0, emoji == own) })
        binding?.root?.visibility = View.VISIBLE
    }

    fun hide() {
        binding?.root?.visibility = View.GONE
    }

    private data class Entry(val emoji: EmojiType, val count: Int, val isOwn: Boolean)

    private inner class PickerAdapter : RecyclerView.Adapter<PickerAdapter.ViewHolder>() {
        private var entries: List<Entry> = emptyList()

        fun submit(list: List<Entry>) {
            entries = list
            // Every show rebinds the whole list, which is always one entry per EmojiType.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemEmojiTypePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(entries[position])

        inner class ViewHolder(private val item: ItemEmojiTypePickerBinding) : RecyclerView.ViewHolder(item.root) {
            fun bind(entry: Entry) = with(item) {
                emoji.setImageResource(entry.emoji.icon)
                emoji.contentDescription = root.context.getString(entry.emoji.title)
                reactionsCount.text = entry.count.toString()
                // A count of zero hides the number, so the emoji shows only its icon.
                reactionsCount.visibility = if (entry.count > 0) View.VISIBLE else View.GONE
                emojiClickableArea.isSelected = entry.isOwn
                // A pick does not close the picker here; hiding is up to the caller.
                emojiClickableArea.setOnClickListener { onPick(entry.emoji) }
            }
        }
    }

    /**
     * Both lookups are exhaustive when expressions, so a new EmojiType does not compile until it
     * gets an icon and a title.
     */
    private val EmojiType.icon: Int
        get() = when (this) {
            EmojiType.HEART -> R.drawable.ic_reaction_heart
            EmojiType.LAUGH -> R.drawable.ic_reaction_laugh
            EmojiType.CLAPS -> R.drawable.ic_reaction_claps
            EmojiType.CRY -> R.drawable.ic_reaction_cry
            EmojiType.ANGRY -> R.drawable.ic_reaction_angry
        }

    private val EmojiType.title: Int
        get() = when (this) {
            EmojiType.HEART -> R.string.news_comments_reaction_heart
            EmojiType.LAUGH -> R.string.news_comments_reaction_laugh
            EmojiType.CLAPS -> R.string.news_comments_reaction_claps
            EmojiType.CRY -> R.string.news_comments_reaction_cry
            EmojiType.ANGRY -> R.string.news_comments_reaction_angry
        }
}
