package com.torleno.islearn.feature_comments_impl.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_comments_impl.databinding.FragmentRootCommentsBinding
import com.torleno.islearn.feature_comments_impl.di.ICommentsComponent
import com.torleno.islearn.feature_comments_impl.presentation.Action
import com.torleno.islearn.feature_comments_impl.presentation.CommentsViewModel
import com.torleno.islearn.feature_comments_impl.ui.view.ReactionPickerController
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A content item's comments: the list in the bottom sheet and the reactions picker over it. The
 * model lives here, so the list and the picker share it. The two fields are written by
 * [RootCommentsFragment_MembersInjector], so they stay non-private.
 */
class RootCommentsFragment : Fragment() {

    @Inject
    lateinit var insetsProvider: IInsetsProvider

    @Inject
    lateinit var reactionPickerController: ReactionPickerController

    private val viewModel by viewModels<CommentsViewModel> { ICommentsComponent.get().viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ICommentsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRootCommentsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRootCommentsBinding.bind(view)
        viewModel.accept(Action.Init(requireArguments().getString(ARG_CONTENT_ID).orEmpty()))
        if (childFragmentManager.findFragmentById(binding.bottomSheetContainer.id) == null) {
            childFragmentManager.beginTransaction().add(binding.bottomSheetContainer.id, BaseCommentListFragment()).commitNow()
        }
        reactionPickerController.attach(
            binding.reactionsPicker,
            onPick = { emoji ->
                val state = viewModel.state.value
                val picker = state.picker ?: return@attach
                val own = state.comments?.firstOrNull { it.id == picker.commentId }?.ownReaction
                // Picking the reaction already given takes it back.
                viewModel.accept(
                    if (emoji == own) Action.DeleteReaction(picker.commentId, emoji) else Action.AddReaction(picker.commentId, emoji)
                )
            },
            onClose = { viewModel.accept(Action.CloseReactionsPicker) },
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                val picker = state.picker
                if (picker == null) {
                    reactionPickerController.hide()
                    binding.overlay.hide()
                } else {
                    val own = state.comments?.firstOrNull { it.id == picker.commentId }?.ownReaction
                    binding.overlay.show()
                    reactionPickerController.show(picker.stats, own)
                }
            }
        }
    }

    override fun onDestroyView() {
        reactionPickerController.detach()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"

        fun newInstance(contentId: String) = RootCommentsFragment().apply {
            arguments = bundleOf(ARG_CONTENT_ID to contentId)
        }
    }
}
