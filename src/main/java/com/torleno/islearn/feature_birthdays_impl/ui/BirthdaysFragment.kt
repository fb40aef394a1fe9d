/*
 * Hosts the two-tab birthdays screen: a ViewPager2 whose pages each hold a BirthdaysAdapter, fed
 * by the store's state through render. Input becomes store actions, and scrolling reports the last
 * row in sight as read. Page positions, TabState.Tab ordinals and the order of lists in show must
 * agree: 0 is the future tab and 1 the past tab.
 */
package com.torleno.islearn.feature_birthdays_impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torleno.islearn.coreremote.api.Prefix
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreutils.url.UrlUtils
import com.torleno.islearn.feature_birthdays_impl.R
import com.torleno.islearn.feature_birthdays_impl.databinding.FragmentBirthdaysBinding
import com.torleno.islearn.feature_birthdays_impl.databinding.FragmentBirthdaysListTemplateBinding
import com.torleno.islearn.feature_birthdays_impl.di.IBirthdaysComponent
import com.torleno.islearn.feature_birthdays_impl.presentation.BirthdaysAction
import com.torleno.islearn.feature_birthdays_impl.presentation.BirthdaysState
import com.torleno.islearn.feature_birthdays_impl.presentation.BirthdaysStore
import com.torleno.islearn.feature_birthdays_impl.presentation.Item
import com.torleno.islearn.feature_birthdays_impl.presentation.TabState
import com.torleno.islearn.feature_birthdays_impl.ui.list.BirthdaysAdapter
import kotlinx.coroutines.launch

/**
 * Colleagues' birthdays in two tabs: today's with the coming ones, and the past ones. The rows a
 * list shows are marked viewed as they come into sight; the marks go to the server when the
 * screen goes out of sight, so scrolling up and down sends nothing until then.
 */
class BirthdaysFragment : Fragment() {

    /**
     * The viewModels delegate keeps the store across configuration changes; its factory needs
     * IBirthdaysComponent initialized before first access.
     */
    private val store by viewModels<BirthdaysStore> { IBirthdaysComponent.get().viewModelFactory }

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var binding: FragmentBirthdaysBinding? = null

    /**
     * Lives longer than the view and keeps the last lists; onDestroyView unhooks it from the old
     * pager.
     */
    private val pages = PagesAdapter()

    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBirthdaysBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.viewPager.adapter = pages
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (TabState.Tab.values()[position] == TabState.Tab.FUTURE) R.string.birthdays_tab_future else R.string.birthdays_tab_past)
        }.also { it.attach() }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A swipe tells the store; render then finds the pager already on that page and leaves
            // it there.
            override fun onPageSelected(position: Int) = store.accept(BirthdaysAction.SelectTab(position))
        })
        setOnBackPressedListener { store.accept(BirthdaysAction.Back) }
        // The retry button is made in code and added again on every new view.
        binding.layError.root.addView(Button(requireContext()).apply {
            setText(CoreRes.string.try_again)
            setOnClickListener { store.accept(BirthdaysAction.Refresh) }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            store.state.collect(::render)
        }
    }

    override fun onStop() {
        // Sent before super.onStop, on every stop, including when the app goes to the background.
        store.accept(BirthdaysAction.SendReadBirthdays)
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the mediator and the pages adapter, which lives longer than this view, so
        // neither keeps hold of the old pager.
        tabMediator?.detach()
        tabMediator = null
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun render(state: BirthdaysState) {
        val binding = binding ?: return
        // Both error types show the error layout and hide the pager; LOADING and CONTENT show the
        // pager.
        val isError = state.screenType == BirthdaysState.ScreenType.NO_CONNECTION ||
            state.screenType == BirthdaysState.ScreenType.SERVER_ERROR
        binding.errorLayout.visibility = if (isError) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (isError) View.GONE else View.VISIBLE
        pages.show(state)
        if (binding.viewPager.currentItem != state.selectedTab) binding.viewPager.setCurrentItem(state.selectedTab, false)
    }

    private fun markRead(tab: TabState.Tab, list: RecyclerView) {
        // The cast holds because each Page sets a LinearLayoutManager. The position counts
        // subtitles: a TODAY subtitle and two colleagues in sight give 2.
        val lastVisible = (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // NO_POSITION means no rows are laid out yet, and then nothing is sent.
        if (lastVisible != RecyclerView.NO_POSITION) store.accept(BirthdaysAction.MarkAsRead(tab, lastVisible))
    }

    /**
     * With the account's custom greeting cards on, a birthday opens the card the account's server
     * renders for that colleague.
     */
    private fun greetingCardOpener(): ((Item.BirthdayUser) -> Unit)? {
        // The user is read once per Page. A null result, returned when custom cards are off, hides
        // the card mark in the adapter.
        val component = IBirthdaysComponent.get()
        val user = component.userProvider.user
        if (!user.features.birthdaySettings.isCustomGreetingCardEnabled) return null
        // The URL joins the account address after removeLastSlashes, a slash, the MOBILE_API path
        // and birthdays/<uid>/greeting_card.
        return { birthday ->
            component.featureNavigator.openGreetingCard(
                UrlUtils.removeLastSlashes(user.accountUrl) + "/" + Prefix.MOBILE_API.path + "birthdays/${birthday.userUid.value}/greeting_card"
            )
        }
    }

    /** One page per tab, each a list of its birthdays, or the tab's empty text once loaded. */
    private inner class PagesAdapter : RecyclerView.Adapter<PagesAdapter.Page>() {

        /**
         * Starts empty and not loaded, so no empty text shows before content arrives.
         */
        private var lists: List<List<Item>> = TabState.Tab.values().map { emptyList() }
        private var isLoaded = false

        /**
         * Rebinds only when a list or the loaded flag changed, so switching tabs alone doesn't
         * resubmit rows. Only CONTENT counts as loaded.
         */
        fun show(state: BirthdaysState) {
            val lists = listOf(state.futureListState.items, state.pastListState.items)
            val isLoaded = state.screenType == BirthdaysState.ScreenType.CONTENT
            if (lists == this.lists && isLoaded == this.isLoaded) return
            this.lists = lists
            this.isLoaded = isLoaded
            notifyDataSetChanged()
        }

        override fun getItemCount() = TabState.Tab.values().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Page(FragmentBirthdaysListTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Page, position: Int) {
            val tab = TabState.Tab.values()[position]
            val items = lists[position]
            // Kept on the holder for the scroll listener, which is set once per holder, while a
            // holder can be bound to either position.
            holder.tab = tab
            holder.rows.submit(items)
            holder.binding.emptyLayout.visibility = if (isLoaded && items.isEmpty()) View.VISIBLE else View.GONE
            holder.binding.emptyText.setText(if (tab == TabState.Tab.FUTURE) R.string.birthdays_empty_future else R.string.birthdays_empty_past)
            // Posted so it runs after this bind; rows already in sight then count as seen without
            // any scroll.
            holder.binding.recyclerView.post { markRead(tab, holder.binding.recyclerView) }
        }

        inner class Page(val binding: FragmentBirthdaysListTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
            var tab = TabState.Tab.FUTURE
            /**
             * greetingCardOpener runs once here, when the holder is made.
             */
            val rows = BirthdaysAdapter({ store.accept(BirthdaysAction.OpenPublicProfile(it)) }, greetingCardOpener())

            init {
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                binding.recyclerView.adapter = rows
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Also fires with zero deltas when a layout changes the visible rows, so new
                    // rows in sight are reported too. Each call sends an action.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = markRead(tab, recyclerView)
                })
            }
        }
    }
}
