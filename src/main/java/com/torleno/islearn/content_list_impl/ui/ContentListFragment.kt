/*
 * Shows the catalog list backed by ContentListViewModel. On the MEETINGS filter it hosts the
 * events feature's fragment in the same layout instead. The arguments from newInstance carry the
 * category id and the filter, and the ViewModel is built lazily from
 * ContentListDiCompanion.dependencies, which must already be set. In list mode, each state the
 * ViewModel emits goes through show, which fills the adapter and picks the list container or the
 * empty page. Pulling to refresh in either container calls refresh.
 */
package com.torleno.islearn.content_list_impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.content_list_impl.di.ContentListDiCompanion
import com.torleno.islearn.content_list_impl.presentation.CatalogFilter
import com.torleno.islearn.content_list_impl.presentation.ContentListState
import com.torleno.islearn.content_list_impl.presentation.ContentListViewModel
import com.torleno.islearn.corecontent.domain.catalog.CatalogCategory
import com.torleno.islearn.corecontent.domain.catalog.CatalogItem
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.feature_content_list_impl.databinding.FragmentCoursesListTemplateBinding
import com.torleno.islearn.feature_content_list_impl.databinding.ItemContentListCatalogCategoryBinding
import com.torleno.islearn.feature_content_list_impl.databinding.ItemContentListCatalogCourseLabelBinding

/**
 * The catalog: at its top the categories and the items filed in none, inside a category its
 * items; a category opens its own list, an item its info page. Opened on [CatalogFilter.MEETINGS]
 * it shows the catalog's open meetings instead, the events feature's list.
 */
class ContentListFragment : Fragment() {

    companion object {
        /**
         * Argument keys shared by newInstance and the readers below; if only one side is renamed,
         * the reader gets null.
         */
        private const val CATEGORY_ID = "categoryId"
        private const val FILTER = "filter"

        /**
         * Both values may be null: a null categoryId means the top of the catalog and a null
         * filter means the plain list. bundleOf stores the enum as a Serializable, and the filter
         * getter reads it back that way.
         */
        fun newInstance(categoryId: Long?, filter: CatalogFilter?) = ContentListFragment().apply {
            arguments = bundleOf(CATEGORY_ID to categoryId, FILTER to filter)
        }
    }

    /**
     * Read again from the arguments on every access; null when the screen was opened without a
     * filter.
     */
    private val filter get() = requireArguments().getSerializable(FILTER) as CatalogFilter?

    private val viewModel: ContentListViewModel by lazy {
        // Lazy, so the meetings branch, which never touches viewModel, creates no ViewModel and
        // starts no catalog read. The factory is used only when this fragment's store has no
        // instance yet; after that the provider returns the kept one.
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // Reading dependencies before the app has called ContentListDiCompanion.init
                // throws UninitializedPropertyAccessException.
                val dependencies = ContentListDiCompanion.dependencies
                return ContentListViewModel(
                    requireArguments().get(CATEGORY_ID) as Long?,
                    dependencies.catalogRepository,
                    dependencies.userProvider,
                    dependencies.contentListNavigator,
                    dependencies.coroutineContextProvider,
                ) as T
            }
        }).get(ContentListViewModel::class.java)
    }

    /**
     * Inflated without attaching; the fragment manager adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCoursesListTemplateBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the inflated view again rather than keeping a field, so no binding outlives the
        // view.
        val binding = FragmentCoursesListTemplateBinding.bind(view)
        if (filter == CatalogFilter.MEETINGS) {
            binding.emptyContainer.visibility = View.GONE
            binding.contentListRecyclerView.visibility = View.GONE
            // After a recreation the child fragment manager restores the meetings fragment on its
            // own. Adding it only on a fresh start keeps a single copy.
            if (savedInstanceState == null) {
                val meetings = ContentListDiCompanion.dependencies.catalogEventListFragmentProvider.createFragment()
                childFragmentManager.beginTransaction().add(binding.contentContainer.id, meetings).commit()
            }
            // Returns before the adapter, refresh listeners and observer are set up, so the list
            // never loads in this mode.
            return
        }
        // The method references are bound to this ViewModel, so taps reach its navigator.
        val adapter = CatalogAdapter(viewModel::onCategoryClick, viewModel::onItemClick)
        binding.contentListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentListRecyclerView.adapter = adapter
        // Both swipe containers refresh, because only one of them is visible at a time.
        binding.contentContainer.setOnRefreshListener { viewModel.refresh() }
        binding.emptyContainer.setOnRefreshListener { viewModel.refresh() }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and a new
        // view receives the latest state.
        viewModel.state.observe(viewLifecycleOwner, Observer { state -> show(binding, adapter, state) })
    }

    private fun show(binding: FragmentCoursesListTemplateBinding, adapter: CatalogAdapter, state: ContentListState) {
        // Categories come before items in one list, and the adapter tells them apart by class.
        // Example: 2 categories and 3 items give 5 rows, and the first 2 are drawn as categories.
        adapter.rows = state.categories + state.items
        val isEmpty = adapter.rows.isEmpty()
        // The list's own spinner shows only while rows already present are being reloaded. On an
        // empty list the empty page shows its loading state instead.
        binding.contentContainer.isRefreshing = state.isLoading && !isEmpty
        // The empty page's swipe spinner is always cleared, because emptyScreenView draws its
        // loading.
        binding.emptyContainer.isRefreshing = false
        // Exactly one container is visible: the list when there are rows, the empty page when
        // there are none.
        binding.contentContainer.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // Loading takes precedence over failed, and failed over the plain empty message.
        // emptyScreenView is set on every state but is seen only when there are no rows.
        when {
            state.isLoading -> binding.emptyScreenView.setLoadingState()
            // Its retry calls refresh, just as a swipe does.
            state.failed -> binding.emptyScreenView.setServerErrorState(false) { viewModel.refresh() }
            else -> binding.emptyScreenView.setEmptyStateWithoutButton(0, CoreR.string.no_catalog, false)
        }
    }

    /** Categories first, each with its item count, then the items. */
    private class CatalogAdapter(
        private val onCategoryClick: (CatalogCategory) -> Unit,
        private val onItemClick: (CatalogItem) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The holders only keep their binding, so onBindViewHolder can reach the row's views.
         */
        class CategoryHolder(val binding: ItemContentListCatalogCategoryBinding) : RecyclerView.ViewHolder(binding.root)

        class ItemHolder(val binding: ItemContentListCatalogCourseLabelBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Setting a new list redraws every row.
         */
        var rows: List<Any> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = rows.size

        /**
         * View type 0 is for a CatalogCategory and 1 for anything else, matching the holders
         * onCreateViewHolder builds.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is CatalogCategory) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                CategoryHolder(ItemContentListCatalogCategoryBinding.inflate(inflater, parent, false))
            } else {
                ItemHolder(ItemContentListCatalogCourseLabelBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts hold because getItemViewType and onCreateViewHolder give each class its
            // own holder. A row of any other class gets an item holder with nothing bound.
            when (val row = rows[position]) {
                is CatalogCategory -> (holder as CategoryHolder).binding.apply {
                    title.text = row.name
                    // Shows the category's own itemsCount field, not a count of the rows here.
                    courseCount.text = row.itemsCount.toString()
                    // The click listener is set again on every bind, so a recycled view always
                    // reports the row it now shows.
                    root.setOnClickListener { onCategoryClick(row) }
                }
                is CatalogItem -> (holder as ItemHolder).binding.apply {
                    label.text = row.title
                    root.setOnClickListener { onItemClick(row) }
                }
            }
        }
    }
}
