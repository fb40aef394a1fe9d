/*
 * Updates the view model's scrolling flag whenever the message list's scroll state changes, by
 * comparing the last visible row with the adapter's last index.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.feature_messaging_impl.databinding.FragmentConversationBinding

/**
 * Scroll listener that marks the conversation as being scrolled unless the last message is visible.
 */
public class MessagesScrollListener(
    private val binding: FragmentConversationBinding,
    private val fragment: ConversationFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = binding.messagesList.layoutManager as? LinearLayoutManager
        // With 10 items the last index is 9, so if row 9 is visible the flag becomes false. A
        // non-linear layout manager gives null, which never matches, so the flag becomes true.
        val isAtBottomOfList = layoutManager?.findLastVisibleItemPosition() ==
                fragment.mViewModel.messagesAdapter.itemCount - 1

        fragment.mViewModel.setScrollingConversationFlag(!isAtBottomOfList)
    }
}
