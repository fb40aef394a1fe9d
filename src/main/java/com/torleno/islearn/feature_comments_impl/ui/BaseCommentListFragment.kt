/*
 * Shows one of the two lists on the comments screen. The is_replies argument decides whether it
 * renders the model's comments or the open thread's replies, and whether the adapter hides reply
 * controls. Gestures on a row become Actions on the parent's CommentsViewModel; the fragment keeps
 * no comment state of its own and redraws in full on every state emission. ICommentsComponent must
 * be initialised before onAttach, where the fields are injected.
 */
package com.torleno.islearn.feature_comments_impl.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import com.torleno.islearn.feature_comments_impl.domain.Comment
import com.torleno.islearn.feature_comments_impl.presentation.Action
import com.torleno.islearn.feature_comments_impl.presentation.CommentsViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A list inside [RootCommentsFragment]'s pager, reading the root's model: the content item's
 * comments, or the open comment's replies. The two fields are written by
 * [BaseCommentListFragment_MembersInjector], so they stay non-private.
 */
open class BaseCommentListFragment : Fragment() {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var internalLinkHandler: ITextViewInternalLinkHandler

    /**
     * The owner is the parent fragment (RootCommentsFragment through its pager), so both lists and
     * the root use one instance. The factory is used only if that owner has no model yet.
     */
    private val viewModel by viewModels<CommentsViewModel>({ requireParentFragment() }) { ICommentsComponent.get().viewModelFactory }

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not hold a view that
     * is gone.
     */
    private var binding: FragmentCommentaryListTemplateBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields are written here, before onViewCreated reads internalLinkHandler and the toggle.
        ICommentsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCommentaryListTemplateBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // newInstance always sets this argument; without it, requireArguments throws.
        val isReplies = requireArguments().getBoolean(ARG_IS_REPLIES)
        val adapter = CommentsAdapter(internalLinkHandler, viewModel.dateMapper, isReplies, object : CommentsAdapter.Listener {
            // Passes the row's on-screen bounds, or an empty Rect when the row is not shown.
            override fun onLike(comment: Comment, view: View) =
                viewModel.accept(Action.ShowReactionsPicker(comment.id, comment.reactions, bounds(view) ?: Rect()))

            // Vibration, overlay, the uncovered row and the scroll lock are all set before
            // ShowMenu. The root's dialog dismiss listener later undoes the overlay and the lock.
            override fun onLongPress(comment: Comment, view: View) {
                viewModel.accept(Action.Vibrate)
                viewModel.accept(Action.ShowOverlay)
                // A function rather than a Rect, so the root reads the row's bounds again on each
                // render; it returns null once the row is detached.
                viewModel.accept(Action.UpdateOverlaySelect(comment.id) { bounds(view) })
                viewModel.accept(Action.SetScrollEnabled(false))
                viewModel.accept(Action.ShowMenu(comment.id))
            }

            // Same arguments as the Reply entry of the comment menu in CommentsViewModel.
            override fun onReply(comment: Comment) = viewModel.accept(
                Action.EnterReplyMode(comment.id, comment.authorName, comment.authorName, comment.repliesCount > 0, false, false)
            )

            // Threads opened from a row always take replies.
            override fun onOpenReplies(comment: Comment) = viewModel.accept(Action.OpenReplies(comment.id, isReplyEnabled = true))

            override fun onAuthor(comment: Comment) = viewModel.accept(Action.OpenPublicProfile(comment.authorId))
        })
        // While a comment's menu is open the list keeps still.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
            // The flag is read on every scroll attempt, so the lock takes effect without a new
            // layout or layout manager.
            override fun canScrollVertically() = viewModel.state.value.isScrollEnabled && super.canScrollVertically()
        }
        binding.recyclerView.adapter = adapter
        // Collects only while this view exists. A new view starts again from the current state,
        // which StateFlow delivers at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                render(if (isReplies) state.replies?.comments else state.comments, state, binding, adapter)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The view's bounds on the screen, or null while it isn't shown. */
    private fun bounds(view: View): Rect? = Rect().takeIf { view.isAttachedToWindow && view.getGlobalVisibleRect(it) }

    private fun render(
        comments: List<Comment>?,
        state: CommentsViewModel.State,
        binding: FragmentCommentaryListTemplateBinding,
        adapter: CommentsAdapter,
    ) {
        // An empty list and a missing list both show the empty screen; the state only decides
        // which message it shows.
        val showList = !comments.isNullOrEmpty()
        binding.recyclerView.visibility = if (showList) View.VISIBLE else View.GONE
        binding.emptyScreen.visibility = if (showList) View.GONE else View.VISIBLE
        if (showList) {
            // showList is false for null, so comments is non-null here.
            adapter.submit(comments!!)
            return
        }
        val imageEnabled = emptyListImageFeatureToggle.isEnabled
        // Retry reloads whichever list this page shows.
        val retry = { viewModel.accept(if (requireArguments().getBoolean(ARG_IS_REPLIES)) Action.RefreshReplies else Action.RefreshComments) }
        when {
            // Loading is checked first. isLoading is set only by the comment list load, so the
            // replies page also shows the spinner while comments reload.
            state.isLoading -> binding.emptyScreen.setLoadingState()
            // Errors show only while this page has never loaded. The error field is shared, so a
            // failed replies load also shows here on a comment page that never loaded.
            comments == null && state.error == ApiResult.ErrorType.NoInternet -> binding.emptyScreen.setNoInternetState(imageEnabled, retry)
            comments == null && state.error != null -> binding.emptyScreen.setServerErrorState(imageEnabled, retry)
            // Loaded but empty, including after a failed reload of an empty list: a titled empty
            // screen with no retry button.
            comments != null -> binding.emptyScreen.setEmptyStateWithoutButton(0, R.string.news_comments_empty_list_title, imageEnabled)
        }
    }

    companion object {
        private const val ARG_IS_REPLIES = "is_replies"

        fun newInstance(isReplies: Boolean) = BaseCommentListFragment().apply {
            // The flag lives in arguments so a page the pager recreates keeps its role.
            arguments = bundleOf(ARG_IS_REPLIES to isReplies)
        }
    }
}
