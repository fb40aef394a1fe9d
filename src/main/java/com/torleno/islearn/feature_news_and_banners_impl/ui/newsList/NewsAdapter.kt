/*
 * Shows paged Items in two kinds of row, told apart by their layout ids, which also serve as the
 * view types. Holders are bare wrappers around the row's view, and binding looks the views up
 * again each time, so a recycled row is fully rewritten for its new item. Clicks go out through
 * the two callbacks the owner passes in, with the clicked news item or banner. The banner row
 * hosts a nested horizontal list whose own adapter is BannersAdapter.
 */
package com.torleno.islearn.feature_news_and_banners_impl.ui.newsList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_news_and_banners_impl.R
import com.torleno.islearn.feature_news_and_banners_impl.data.Banner
import com.torleno.islearn.feature_news_and_banners_impl.data.Item
import com.torleno.islearn.feature_news_and_banners_impl.databinding.ItemBannerBinding
import com.torleno.islearn.feature_news_and_banners_impl.databinding.ItemBannerCarouselBinding

/**
 * The news list's rows: the banners' carousel first (a row scrolling sideways), then a row per news
 * item with its date and, while unread, the "new" mark. Binding a row is what asks the pager for
 * the next page.
 */
internal class NewsAdapter(
    private val onNewsClick: (Item.News) -> Unit,
    private val onBannerClick: (Banner) -> Unit,
) : PagingDataAdapter<Item, RecyclerView.ViewHolder>(ItemDiff) {

    /**
     * Any row that is not the banners, a null placeholder included, gets the news layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is Item.Banners) R.layout.item_banner_carousel else R.layout.item_news_list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_banner_carousel) {
            val binding = ItemBannerCarouselBinding.inflate(inflater, parent, false)
            binding.banners.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            object : RecyclerView.ViewHolder(binding.root) {}
        } else {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_news_list, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is Item.Banners ->
                ItemBannerCarouselBinding.bind(view).banners.adapter = BannersAdapter(item.banners, onBannerClick)
            is Item.News -> {
                view.requireViewById<TextView>(R.id.title).text = item.title
                view.requireViewById<TextView>(R.id.date).text = item.date
                // GONE rather than INVISIBLE, so a read item's mark takes no space.
                view.requireViewById<View>(R.id.newsUnreadMark).visibility = if (item.isRead) View.GONE else View.VISIBLE
                view.requireViewById<View>(R.id.newsClickableArea).setOnClickListener { onNewsClick(item) }
            }
            // A null item is a placeholder for a page not yet loaded, which Paging gives only with
            // placeholders enabled; it is left unbound.
            null -> Unit
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<Item>() {
        /**
         * Any two banner rows count as the same row, so a new banner list rebinds the carousel in
         * place; news rows match by id. For example, news id 7 in the old and new lists is one row
         * even when its read flag changed.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem is Item.Banners && newItem is Item.Banners ||
                oldItem is Item.News && newItem is Item.News && oldItem.id == newItem.id

        /**
         * Same-row pairs that differ by equals are rebound, so id 7 turning read rebinds only that
         * row and hides its mark.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }
}

/** The carousel's banners; a banner's button (its own text, or "Open") follows its link. */
private class BannersAdapter(
    private val banners: List<Banner>,
    private val onClick: (Banner) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val banner = banners[position]
        val binding = ItemBannerBinding.bind(holder.itemView)
        binding.title.text = banner.title
        // With no button text of its own, the button reads the module's default string.
        binding.button.text = banner.buttonText ?: holder.itemView.context.getString(R.string.banner_button_default_text)
        // A null or empty link hides the button, so onClick is only reached for banners with a
        // non-empty link.
        binding.button.visibility = if (banner.link.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.button.setOnClickListener { onClick(banner) }
    }

    override fun getItemCount(): Int = banners.size
}
