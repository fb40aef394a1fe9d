package com.torleno.islearn.feature_comments_impl.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.core_ui_kit.databinding.FragmentCommentaryListTemplateBinding
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.R
import com.torleno.islearn.feature_comments_impl.di.ICommentsComponent
import com.torleno.islearn.feature_comments_impl.presentation.Action
import com.torleno.islearn.feature_comments_impl.presentation.CommentsViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The list of comments inside [RootCommentsFragment], reading the root's model. The two fields are
 * written by [BaseCommentListFragment_MembersInjector], so they stay non-private.
 */
open class BaseCommentListFragment : Fragment() {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var internalLinkHandler: ITextViewInternalLinkHandler

    private val viewModel by viewModels<CommentsViewModel>({ requireParentFragment() }) { ICommentsComponent.get().viewModelFactory }

    private var binding: FragmentCommentaryListTemplateBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ICommentsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCommentaryListTemplateBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val adapter = CommentsAdapter(internalLinkHandler) { comment ->
            val rect = Rect()
            binding.recyclerView.getGlobalVisibleRect(rect)
            viewModel.accept(Action.ShowReactionsPicker(comment.id, comment.reactions, rect))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { render(it, binding, adapter) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun render(state: CommentsViewModel.State, binding: FragmentCommentaryListTemplateBinding, adapter: CommentsAdapter) {
        val comments = state.comments
        val showList = !comments.isNullOrEmpty()
        binding.recyclerView.visibility = if (showList) View.VISIBLE else View.GONE
        binding.emptyScreen.visibility = if (showList) View.GONE else View.VISIBLE
        if (showList) {
            adapter.submit(comments!!)
            return
        }
        val imageEnabled = emptyListImageFeatureToggle.isEnabled
        val retry = { viewModel.accept(Action.RefreshComments) }
        when {
            state.isLoading -> binding.emptyScreen.setLoadingState()
            comments == null && state.error == ApiResult.ErrorType.NoInternet -> binding.emptyScreen.setNoInternetState(imageEnabled, retry)
            comments == null && state.error != null -> binding.emptyScreen.setServerErrorState(imageEnabled, retry)
            comments != null -> binding.emptyScreen.setEmptyStateWithoutButton(0, R.string.news_comments_empty_list_title, imageEnabled)
        }
    }
}
