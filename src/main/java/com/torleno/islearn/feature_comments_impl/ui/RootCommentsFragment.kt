/*
 * Hosts the comments screen. It owns the CommentsViewModel, builds the bottom sheet with a
 * two-page pager of BaseCommentListFragment, and forwards toolbar, back, input, overlay and picker
 * gestures as Actions. Two collectors run while the view lives: state redraws the page, subtitle,
 * input, picker and overlay, while events drive the keyboard, haptics, the menu dialog and error
 * toasts. The content id comes from arguments and reaches the model through Init on every view
 * creation. The picker controller and the menu dialog are tied to the view and released in
 * onDestroyView.
 */
package com.torleno.islearn.feature_comments_impl.ui

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torleno.islearn.core_ui_kit.databinding.FragmentCommentsRootBinding
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_comments_impl.R
import com.torleno.islearn.feature_comments_impl.databinding.FragmentRootCommentsBinding
import com.torleno.islearn.feature_comments_impl.di.ICommentsComponent
import com.torleno.islearn.feature_comments_impl.presentation.Action
import com.torleno.islearn.feature_comments_impl.presentation.CommentsViewModel
import com.torleno.islearn.feature_comments_impl.presentation.state.CommentAction
import com.torleno.islearn.feature_comments_impl.ui.view.ReactionPickerController
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.torleno.islearn.coreres.R as CoreRes

/**
 * A content item's comments: in the bottom sheet a pager of the comment list and the open
 * comment's replies with the message input under them, and the reactions picker and a comment's
 * menu over it. The model lives here, so the lists and the picker share it. The two fields are
 * written by [RootCommentsFragment_MembersInjector], so they stay non-private.
 */
class RootCommentsFragment : Fragment() {

    @Inject
    lateinit var insetsProvider: IInsetsProvider

    @Inject
    lateinit var reactionPickerController: ReactionPickerController

    /**
     * Scoped to this fragment, so the model outlives view recreation and lasts as long as the
     * screen itself.
     */
    private val viewModel by viewModels<CommentsViewModel> { ICommentsComponent.get().viewModelFactory }

    /**
     * Kept so that a newer menu, or the end of the view, can dismiss the open one.
     */
    private var menuDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ICommentsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRootCommentsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated in onCreateView, so no binding field is kept.
        val binding = FragmentRootCommentsBinding.bind(view)
        // The sheet content is inflated into its container each time a view is made.
        val sheet = FragmentCommentsRootBinding.inflate(layoutInflater, binding.bottomSheetContainer, true)
        // Sent on every view creation; the model acts only on the first.
        viewModel.accept(Action.Init(requireArguments().getString(ARG_CONTENT_ID).orEmpty()))
        sheet.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Page 0 is the comment list and page 1 the replies; render picks the page from
            // whether a thread is open.
            override fun getItemCount() = 2
            // FragmentStateAdapter(this) makes the pages children of this fragment, which is what
            // requireParentFragment in the lists relies on.
            override fun createFragment(position: Int) = BaseCommentListFragment.newInstance(isReplies = position == PAGE_REPLIES)
        }
        sheet.toolbar.setNavigationOnClickListener { viewModel.accept(Action.Back) }
        // Tied to the view's lifecycle and always enabled, so while the view exists, system back
        // always goes through Action.Back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.accept(Action.Back)
        })
        sheet.messageInputView.setHint(getString(R.string.news_comments_comment_input_hint))
        // Each text change is stored as the draft, so send reads the draft rather than the view.
        sheet.messageInputView.onTextChanged { viewModel.accept(Action.SaveCommentDraft(it)) }
        sheet.messageInputView.onSubmit { viewModel.accept(Action.SendMessage) }
        // A tap on the overlay closes only the picker; the menu's overlay goes away through the
        // dialog's dismiss.
        binding.overlay.setOnClickListener { viewModel.accept(Action.CloseReactionsPicker) }
        // onPick reads the state at tap time, and does nothing if no picker is open by then.
        reactionPickerController.attach(
            binding.reactionsPicker,
            onPick = { emoji ->
                val state = viewModel.state.value
                val picker = state.picker ?: return@attach
                val own = (state.comments.orEmpty() + state.replies?.comments.orEmpty()).firstOrNull { it.id == picker.commentId }?.ownReaction
                // Picking the reaction already given takes it back.
                viewModel.accept(
                    if (emoji == own) Action.DeleteReaction(picker.commentId, emoji) else Action.AddReaction(picker.commentId, emoji)
                )
            },
            onClose = { viewModel.accept(Action.CloseReactionsPicker) },
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> render(state, binding, sheet) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Failed shows a short toast: NoInternet gets its own message, and every other error
            // gets the generic server message.
            viewModel.events.collect { event ->
                when (event) {
                    // The message input's first child is taken as the field to focus.
                    CommentsViewModel.Event.ShowKeyboard -> sheet.messageInputView.getChildAt(0).let { input ->
                        input.requestFocus()
                        // The keyboard is requested only if the input method service is available.
                        requireContext().getSystemService(InputMethodManager::class.java)?.showSoftInput(input, 0)
                    }
                    CommentsViewModel.Event.Vibrate -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    is CommentsViewModel.Event.ShowMenu -> showMenu(event.actions)
                    is CommentsViewModel.Event.Failed -> Toast.makeText(
                        requireContext(),
                        if (event.error == ApiResult.ErrorType.NoInternet) CoreRes.string.no_internet_connection else CoreRes.string.error_server_error_try_later,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    private fun render(state: CommentsViewModel.State, binding: FragmentRootCommentsBinding, sheet: FragmentCommentsRootBinding) {
        // Example: opening a thread sets replies, so the pager moves to page 1; Back clears
        // replies, and the pager returns to page 0.
        val page = if (state.replies == null) PAGE_COMMENTS else PAGE_REPLIES
        // Assigned only when it differs from the page already shown.
        if (sheet.viewPager.currentItem != page) sheet.viewPager.currentItem = page
        // Shows whom a reply answers, and is cleared in Add and Edit modes.
        sheet.toolbar.subtitle = (state.input as? CommentsViewModel.Input.Reply)?.userName
        // Hidden only when an open thread refuses replies; with no thread open, the input shows.
        sheet.messageInputLayout.visibility = if (state.replies?.isReplyEnabled == false) View.GONE else View.VISIBLE
        sheet.messageInputView.text = state.draft
        val picker = state.picker
        if (picker == null) {
            reactionPickerController.hide()
        } else {
            // The reaction the user already gave is looked up in both lists at render time, in the
            // same order as the model's find.
            val own = (state.comments.orEmpty() + state.replies?.comments.orEmpty()).firstOrNull { it.id == picker.commentId }?.ownReaction
            reactionPickerController.show(picker.stats, own)
        }
        // The overlay shows while either the menu or the picker is up.
        if (state.isOverlayShown || picker != null) binding.overlay.show() else binding.overlay.hide()
        // The reader gives window coordinates, and subtracting the overlay's own window position
        // moves them into the overlay's space. Example: a row at (0, 600) under an overlay placed
        // at (0, 100) is cut out at (0, 500). Null removes the cut-out.
        binding.overlay.updateEraseRect(state.overlaySelect?.invoke()?.let { rect ->
            val origin = IntArray(2).also(binding.overlay::getLocationInWindow)
            RectF(rect).apply { offset(-origin[0].toFloat(), -origin[1].toFloat()) }
        })
    }

    /** While a comment's menu is open the list keeps still and the overlay leaves only that comment uncovered. */
    private fun showMenu(actions: List<CommentAction>) {
        // Only one menu is open at a time; an earlier one is dismissed first.
        menuDialog?.dismiss()
        menuDialog = AlertDialog.Builder(requireContext())
            .setItems(actions.map { getString(it.title) }.toTypedArray()) { _, which -> viewModel.accept(Action.ExecuteMenuAction(actions[which])) }
            .setOnDismissListener {
                // Dismissal covers both a picked entry and a cancel, so the overlay and the scroll
                // lock are undone either way.
                viewModel.accept(Action.HideOverlay)
                viewModel.accept(Action.SetScrollEnabled(true))
            }
            .show()
    }

    override fun onDestroyView() {
        // The dialog and the controller hold views from this view, so both are released before it
        // goes.
        menuDialog?.dismiss()
        menuDialog = null
        reactionPickerController.detach()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"
        private const val PAGE_COMMENTS = 0
        private const val PAGE_REPLIES = 1

        /**
         * The content id is the only argument; onViewCreated reads it back for Init.
         */
        fun newInstance(contentId: String) = RootCommentsFragment().apply {
            arguments = bundleOf(ARG_CONTENT_ID to contentId)
        }
    }
}
