package com.torleno.islearn.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_search_impl.databinding.FragmentSearchBinding
import com.torleno.islearn.search.data.SearchGateway
import com.torleno.islearn.search.di.ISearchComponent
import com.torleno.islearn.search.presentation.SearchViewModel

/**
 * The search: the query typed in the toolbar asks the server at each change, and the pager under
 * the tabs shows what was found; its pages share this screen's view model.
 */
class SearchFragment : Fragment() {

    internal val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                val dependencies = ISearchComponent.dependencies
                return SearchViewModel(
                    SearchGateway(dependencies.userProvider),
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
                viewModel.onQueryChanged(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onQueryChanged(newText.orEmpty())
                return true
            }
        })
        binding.categoryMenu.tabLayout.addView(TextView(requireContext()).apply { setText(CoreR.string.catalog_courses) })
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1

            override fun createFragment(position: Int): Fragment = CatalogSearchContentListFragment()
        }
        return binding.root
    }
}
