/*
 * Shows at most one footer row under a paged message list: a preloader while the next page loads,
 * or an error row with a retry button. Callers pass pager state through submit. It keeps the row
 * only when the pager has a tail and the first page is neither loading nor failed, so first-page
 * states never appear here. The kind of PagerInfo picks the view type, and onCreateViewHolder
 * inflates the matching binding.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.messagesPager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.corefeature.pager.PagerInfo
import com.torleno.islearn.coreui.ui.recyclerView.WrongRecycleViewItemTypeException
import com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter.SimpleBaseAdapter
import com.torleno.islearn.feature_messaging_res.databinding.ItemMessagesPaginationErrorBinding
import com.torleno.islearn.feature_messaging_res.databinding.ItemMessagesPaginationPreloaderBinding

class MessagesLoadDataAdapter(
    private val retry: () -> Unit
) : SimpleBaseAdapter<PagerInfo>(Companion) {
    /**
     * Both checks compare with equals, so a different PagerInfo value counts as a new row rather
     * than a change to the old one.
     */
    companion object : DiffUtil.ItemCallback<PagerInfo>() {
        private const val LOADING = 0
        private const val ERROR = 1
        override fun areItemsTheSame(oldItem: PagerInfo, newItem: PagerInfo): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: PagerInfo, newItem: PagerInfo): Boolean = oldItem == newItem
    }

    fun <Key, Value, Extra> submit(pagerData: PagerData<Key, Value, Extra>) {
        // For example, a Loading tail after the first page has loaded gives one preloader row.
        // While the first page is still loading, the list is empty even if a tail exists.
        if (pagerData.tail != null && !pagerData.isFirstPageLoading && !pagerData.isFirstPageError) {
            submitList(listOf(pagerData.tail))
        } else {
            submitList(emptyList())
        }
    }

    /**
     * The when covers both kinds of PagerInfo, Loading and Error, so every item maps to one of the
     * two view types.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        PagerInfo.Loading -> LOADING
        is PagerInfo.Error -> ERROR
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<PagerInfo> {
        // Any view type other than these two throws WrongRecycleViewItemTypeException.
        return when (viewType) {
            LOADING -> LoadViewHolder(
                binding = ItemMessagesPaginationPreloaderBinding.inflate(inflater, parent, false)
            )
            ERROR -> ErrorViewHolder(
                binding = ItemMessagesPaginationErrorBinding.inflate(inflater, parent, false)
            )
            else -> throw WrongRecycleViewItemTypeException()
        }
    }

    private inner class LoadViewHolder(
        binding: ItemMessagesPaginationPreloaderBinding
    ) : ViewHolder<PagerInfo>(binding.root) {
        /**
         * The preloader layout shows no item data, so there is nothing to bind.
         */
        override fun bind(item: PagerInfo) { }
    }

    private inner class ErrorViewHolder(
        private val binding: ItemMessagesPaginationErrorBinding
    ) : ViewHolder<PagerInfo>(binding.root) {
        override fun bind(item: PagerInfo) {
            // The button calls the retry callback given to the adapter. The listener is set again
            // on each bind.
            binding.retry.setOnClickListener { retry() }
        }
    }
}
