/*
 * Wires the news list view to NewsAndBannersViewModel. Items from the view model go into a
 * NewsAdapter, and the adapter's load states plus its row count decide which of the list, spinner,
 * error group and empty page show. Collections run in the view lifecycle scope, so they stop when
 * the view is destroyed and start again with a new view. binding is null outside the view's life,
 * and every method that touches it checks first.
 */
package com.torleno.islearn.feature_news_and_banners_impl.ui.newsList

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_news_and_banners_impl.R
import com.torleno.islearn.feature_news_and_banners_impl.data.Banner
import com.torleno.islearn.feature_news_and_banners_impl.databinding.FragmentNewsAndBannersBinding
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersComponent
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsAndBannersViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The main menu's News section: the banners and the news, newest first, paged from the server,
 * with the count of news the user hasn't read. Pulling the list down loads it anew; a news item
 * opens its page, a banner its link (in the app when the link names one of its screens, else in
 * the browser).
 */
class NewsAndBannersFragment : Fragment() {

    private val viewModel by viewModels<NewsAndBannersViewModel> { INewsAndBannersComponent.get().viewModelFactory }

    private var binding: FragmentNewsAndBannersBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNewsAndBannersBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A new adapter per view: news clicks go straight to the view model, banner clicks through
        // openBanner.
        val adapter = NewsAdapter(viewModel::openNews, ::openBanner)
        binding.newsAndBanners.layoutManager = LinearLayoutManager(requireContext())
        binding.newsAndBanners.adapter = adapter
        binding.refresher.setOnRefreshListener {
            adapter.refresh()
            viewModel.refreshUnreadCount()
        }
        // retry only repeats the load that failed, while the pull above reloads from the first
        // page and also asks for the unread count.
        binding.tryAgainButton.setOnClickListener { adapter.retry() }
        val pictures = if (viewModel.isEmptyListImageShown) View.VISIBLE else View.GONE
        binding.emptyListImage.visibility = pictures
        binding.errorImage.visibility = pictures
        val unreadCount = view.requireViewById<TextView>(R.id.unreadNewsCount)
        // collectLatest drops a submitData still in progress when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.items.collectLatest(adapter::submitData) }
        var states: CombinedLoadStates? = null
        // Keeps the last states, so a whole-data change, which alters the row count render reads,
        // redraws without waiting for a new load state.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                states?.let { render(it, isEmpty = adapter.itemCount == 0) }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                states = it
                render(it, isEmpty = adapter.itemCount == 0)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unreadCount.collect { count ->
                unreadCount.text = count.toString()
                unreadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
        // Asked on every view creation, so coming back from a news page shows a fresh count.
        viewModel.refreshUnreadCount()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The spinner, the error and the empty page stand in for the list only while it has no rows. */
    private fun render(states: CombinedLoadStates, isEmpty: Boolean) {
        val binding = binding ?: return
        val refresh = states.refresh
        // The pull spinner stops once the refresh has ended, in success or in error.
        if (refresh !is LoadState.Loading) binding.refresher.isRefreshing = false
        // The centered spinner shows only when the pull spinner isn't already showing; an empty
        // list refreshed by pulling shows just the pull spinner.
        binding.progressBar.visibility = visibleIf(isEmpty && refresh is LoadState.Loading && !binding.refresher.isRefreshing)
        binding.errorGroup.visibility = visibleIf(isEmpty && refresh is LoadState.Error)
        // The empty page needs the mediator's refresh to be NotLoading too, not only the source's.
        binding.emptyView.visibility = visibleIf(isEmpty && refresh is LoadState.NotLoading && states.mediator?.refresh is LoadState.NotLoading)
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    private fun openBanner(banner: Banner) {
        val link = banner.link ?: return
        // The app's link handler goes first; only a link it declines is opened with ACTION_VIEW by
        // another app.
        if (!viewModel.openLink(link)) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
