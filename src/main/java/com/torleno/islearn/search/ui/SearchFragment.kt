package com.torleno.islearn.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_search_impl.databinding.FragmentSearchBinding
import com.torleno.islearn.feature_search_impl.databinding.ItemRecentQueryBinding
import com.torleno.islearn.search.data.SearchGateway
import com.torleno.islearn.feature_knowledge_base_impl.R as KnowledgeBaseR
import com.torleno.islearn.search.di.ISearchComponent
import com.torleno.islearn.search.navigation.SearchScreen
import com.torleno.islearn.search.presentation.SearchViewModel

/**
 * The search: the query typed in the toolbar asks the server at each change, and the pager under
 * the tabs shows what was found; its pages share this screen's view model. While the field is
 * blank, the queries searched for before are offered, each searched again by a tap. Opened from
 * the knowledge base, its page comes first and gets each query too.
 */
class SearchFragment : Fragment() {

    private val isFromKnowledgeBase: Boolean
        get() = arguments?.getString(ARG_OPENING_POINT) == SearchScreen.OpeningPoint.KNOWLEDGE_BASE.name

    /** Each page's tab title and how it is made, in the tabs' order. */
    private val pages: List<Pair<Int, () -> Fragment>>
        get() = listOfNotNull(
            (KnowledgeBaseR.string.title_resources_base to ISearchComponent.dependencies::provideKnowledgeBaseSearchPage)
                .takeIf { isFromKnowledgeBase },
            CoreR.string.catalog_courses to ::CatalogSearchContentListFragment,
        )

    internal val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                val dependencies = ISearchComponent.dependencies
                return SearchViewModel(
                    SearchGateway(dependencies.userProvider, dependencies.catalogRepository),
                    ISearchComponent.get().searchRepository,
                    dependencies.provideSearchNavigator(),
                    ISearchComponent.get().openLearningTrackInBrowserUseCase,
                    CoroutineContextProvider.default(),
                ) as T
            }
        }).get(SearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onQuerySubmitted(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onQueryChanged(newText.orEmpty())
                if (isFromKnowledgeBase) ISearchComponent.dependencies.setKnowledgeBaseQuery(newText.orEmpty())
                return true
            }
        })
        val pages = pages
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        TabLayoutMediator(binding.categoryMenu.tabLayout, binding.viewPager) { tab, position -> tab.setText(pages[position].first) }.attach()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchBinding.bind(view)
        val adapter = RecentQueriesAdapter({ binding.searchView.setQuery(it, true) }, viewModel::onRecentQueryDelete)
        binding.recentQueries.layoutManager = LinearLayoutManager(requireContext())
        binding.recentQueries.adapter = adapter
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            adapter.queries = state.recentQueries
            val offered = state.query.isEmpty() && state.recentQueries.isNotEmpty()
            binding.recentQueries.visibility = if (offered) View.VISIBLE else View.GONE
        })
    }

    companion object {
        const val ARG_OPENING_POINT = "openingPoint"
    }

    private class RecentQueriesAdapter(
        private val onClick: (String) -> Unit,
        private val onDelete: (String) -> Unit,
    ) : RecyclerView.Adapter<RecentQueriesAdapter.Holder>() {

        class Holder(val binding: ItemRecentQueryBinding) : RecyclerView.ViewHolder(binding.root)

        var queries: List<String> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = queries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemRecentQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val query = queries[position]
            holder.binding.queryText.text = query
            holder.binding.queryText.setOnClickListener { onClick(query) }
            holder.binding.queryDeleteButton.setOnClickListener { onDelete(query) }
        }
    }
}
