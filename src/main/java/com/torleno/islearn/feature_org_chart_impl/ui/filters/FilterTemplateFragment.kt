/*
 * Base for one filter's screen. It sets up the title, the back and apply actions, an optional
 * search box, the content and search lists and the empty-search text. Subclasses supply the
 * actions, the optional search, the search state reader and bindContent, which runs after the
 * binding and both list layouts are ready. Which of the content list, the search list and the
 * empty text is shown follows searchType as the store's state changes.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentFilterTemplateBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.IFilterState
import com.torleno.islearn.feature_org_chart_impl.ui.chart.chartStore

/**
 * One filter's own screen: its values (and the matches of its search, where it has one), apply to
 * keep the selection and go back to the root screen, back to drop it.
 */
abstract class FilterTemplateFragment : BaseFragment(R.layout.fragment_filter_template) {

    /**
     * Read in onViewCreated, so it must be ready when the view is made.
     */
    protected abstract val title: String
    protected abstract val applyAction: ChartAction
    protected abstract val resetAction: ChartAction

    /** The search's action for a query, or null where the filter has no search. */
    protected open fun searchAction(query: String): ChartAction? = null

    /** What the search shows, for the filters that have one. */
    protected open fun searchType(state: ChartState): IFilterState.Type = IFilterState.Type.CONTENT

    protected abstract fun FragmentFilterTemplateBinding.bindContent()

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentFilterTemplateBinding
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFilterTemplateBinding.bind(view)
        binding.title.text = title
        // The toolbar's navigation button sends resetAction, dropping the selection.
        binding.toolbar.setNavigationOnClickListener { chartStore.accept(resetAction) }
        // Asks searchAction with an empty query to decide whether the box shows at all, so a
        // subclass must return non-null for every query, empty included, if it has a search.
        binding.searchView.isVisible = searchAction("") != null
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = true
            override fun onQueryTextChange(newText: String): Boolean {
                // The query is trimmed before it becomes an action; a null action sends nothing.
                searchAction(newText.trim())?.let(chartStore::accept)
                return true
            }
        })
        binding.recyclerViewContent.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(requireContext())
        val apply = TextView(requireContext()).apply { setText(R.string.org_chart_apply) }
        // The label is added as a child of the button layout, while the click is set on the
        // layout's root, so a tap anywhere on the layout applies.
        binding.selectButtonLayout.root.addView(apply)
        binding.selectButtonLayout.root.setOnClickListener { chartStore.accept(applyAction) }
        binding.textViewEmptySearch.setText(R.string.org_chart_no_matches)
        // Runs after the binding, the title and both list layouts are set, so subclasses can
        // attach adapters at once.
        binding.bindContent()
        // With the default searchType, only the content list is ever shown.
        chartStore.state.render(::searchType) { type ->
            binding.recyclerViewContent.isVisible = type == IFilterState.Type.CONTENT
            binding.recyclerViewSearch.isVisible = type == IFilterState.Type.SEARCH_PREVIEW
            binding.textViewEmptySearch.isVisible = type == IFilterState.Type.EMPTY_SEARCH
        }
    }

    /**
     * Lets subclasses render parts of the shared chart state without reaching the store
     * themselves.
     */
    protected fun <T> renderState(selector: (ChartState) -> T, block: suspend (T) -> Unit) =
        chartStore.state.render(selector, block)
}
