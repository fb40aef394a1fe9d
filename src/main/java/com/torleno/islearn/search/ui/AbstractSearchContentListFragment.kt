package com.torleno.islearn.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_content_list_api.IContentListController
import com.torleno.islearn.feature_search_impl.databinding.FragmentSearchContentListTemplateBinding
import com.torleno.islearn.feature_search_impl.databinding.ItemSuggestionBinding
import com.torleno.islearn.search.di.ISearchComponent
import com.torleno.islearn.search.domain.SearchResult
import com.torleno.islearn.search.presentation.SearchState
import javax.inject.Inject

/**
 * A page of the search's pager: what its part of the search found, or the prompt while nothing
 * is. The two fields are written by [AbstractSearchContentListFragment_MembersInjector], so they
 * stay non-private. Each page picks its results out of the search screen's state.
 */
abstract class AbstractSearchContentListFragment : Fragment() {

    @Inject
    lateinit var contentListController: IContentListController

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    protected abstract fun results(state: SearchState): List<SearchResult>?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ISearchComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchContentListTemplateBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchContentListTemplateBinding.bind(view)
        val viewModel = (requireParentFragment() as SearchFragment).viewModel
        val adapter = ResultsAdapter(ISearchComponent.get().stringPreparer, viewModel::onResultClick)
        binding.contentList.layoutManager = LinearLayoutManager(requireContext())
        binding.contentList.adapter = adapter
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            val results = results(state).orEmpty()
            adapter.results = results
            binding.contentList.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
            binding.stubScreenWrapper.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    private class ResultsAdapter(
        private val stringPreparer: StringPreparer,
        private val onClick: (SearchResult) -> Unit,
    ) : RecyclerView.Adapter<ResultsAdapter.Holder>() {

        class Holder(val binding: ItemSuggestionBinding) : RecyclerView.ViewHolder(binding.root)

        var results: List<SearchResult> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = results.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val result = results[position]
            holder.binding.textView.text = result.title
            holder.binding.imageView.contentDescription = stringPreparer.getTypeName(result.type)
            holder.binding.clickableArea.setOnClickListener { onClick(result) }
        }
    }
}
