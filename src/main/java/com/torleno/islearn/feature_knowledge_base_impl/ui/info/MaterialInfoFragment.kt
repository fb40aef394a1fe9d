/*
 * Shows one knowledge base material's details and lets the user open it, download it, bookmark it,
 * share it and read its comments, with MaterialInfoViewModel holding the state and doing the work.
 * onCreate injects dependencies and initialises the view model with the id from the arguments.
 * onViewCreated wires the fixed buttons and subscribes render and handleEvent. render chooses
 * between the content and a stub for loading or errors, fills the content from the material info,
 * and rewires the download button on every state to match the download's progress. Events open
 * URLs, show the share sheet or show toasts.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showNoInternetToast
import com.torleno.islearn.coreui.extensions.showServerErrorToast
import com.torleno.islearn.coreui.extensions.toast
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.FragmentKbMaterialInfoBinding
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoEvent
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoViewModel
import com.torleno.islearn.feature_knowledge_base_impl.ui.showLoading
import com.torleno.islearn.feature_knowledge_base_impl.ui.showStub
import javax.inject.Inject

/** A material's details, with opening, saving, bookmarking, sharing and its comments. */
class MaterialInfoFragment : BaseFragment(R.layout.fragment_kb_material_info) {

    @Inject
    lateinit var mPermissionSettings: PermissionsSettings

    internal val mViewModel by viewModels<MaterialInfoViewModel> { IKnowledgeBaseComponent.get().viewModelFactory }

    private var mBinding: FragmentKbMaterialInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IKnowledgeBaseComponent.get().inject(this)
        setOnBackPressedListener { mViewModel.back() }
        // A missing id argument becomes an empty id.
        mViewModel.init(MaterialId(requireArguments().getString(ARG_ID).orEmpty()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentKbMaterialInfoBinding.bind(view)
        mBinding = binding
        // Toolbar navigation and the system back both go to the view model's back.
        binding.toolbar.setNavigationOnClickListener { mViewModel.back() }
        // These buttons keep one listener for the life of the view; only the download button's
        // listener depends on state, so render sets it.
        binding.openButton.setOnClickListener { mViewModel.open() }
        binding.bookmarkButton.setOnClickListener { mViewModel.toggleBookmark() }
        binding.shareButton.setOnClickListener { mViewModel.share() }
        binding.openCommentsButton.setOnClickListener { mViewModel.openComments() }
        mViewModel.state.viewObserveWith(::render)
        mViewModel.event.viewObserveWith(::handleEvent)
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    private fun render(state: MaterialInfoState) {
        val binding = mBinding ?: return
        val info = state.info
        // Content is shown only on CONTENT with info present; in every other case the stub takes
        // its place.
        binding.content.isVisible = state.screen == MaterialInfoState.Screen.CONTENT && info != null
        binding.stubScreen.isVisible = !binding.content.isVisible
        when (state.screen) {
            MaterialInfoState.Screen.LOADING -> binding.stubScreen.showLoading()
            MaterialInfoState.Screen.NO_INTERNET -> binding.stubScreen.showStub(null, CoreRes.string.no_internet_connection)
            MaterialInfoState.Screen.SERVER_ERROR -> binding.stubScreen.showStub(null, CoreRes.string.error_server_error_try_later)
            MaterialInfoState.Screen.NOT_FOUND -> binding.stubScreen.showStub(
                R.drawable.ic_empty_image_content_deleted, R.string.KnowledgeBase_Error_NotFound_Title, R.string.KnowledgeBase_Error_NotFound_Subtitle,
            )
            MaterialInfoState.Screen.NO_ACCESS -> binding.stubScreen.showStub(
                R.drawable.ic_empty_image_no_access, R.string.KnowledgeBase_Error_NoAccess_Title, R.string.KnowledgeBase_Error_NoAccess_Subtitle,
            )
            MaterialInfoState.Screen.CONTENT -> Unit
        }
        // Fields are filled whenever info exists, even while a stub covers them, so the content is
        // already filled when the screen turns to CONTENT.
        info ?: return
        binding.title.text = info.title
        binding.subtitle.text = info.subtitle
        binding.description.text = info.description
        // An empty description hides its view.
        binding.description.isVisible = info.description.isNotEmpty()
        binding.bookmarkButton.isVisible = info.isBookmarksEnabled
        // The button offers the opposite of the current bookmark state: a bookmarked material
        // shows the remove text.
        binding.bookmarkButton.setText(
            if (info.isBookmarked) R.string.KnowledgeBase_MenuAction_Remove_Bookmark else R.string.KnowledgeBase_MenuAction_Add_Bookmark
        )
        // Share is offered only when there is a non-empty link.
        binding.shareButton.isVisible = info.shareLink.isNotEmpty()
        binding.openCommentsButton.isVisible = info.isCommentsEnabled
        binding.downloadButton.isVisible = info.canDownload
        // The progress bar shows only while downloading, with its progress taken from that state.
        val downloading = info.downloadingState as? MaterialDownloadingState.Downloading
        binding.downloadingProgress.isVisible = downloading != null
        downloading?.let { binding.downloadingProgress.progress = it.progress }
        // Text and click action follow the download state: not downloaded starts a download,
        // downloading stops it, and downloaded removes it. The listener is replaced on each
        // render, so a click always matches the state last drawn.
        when (info.downloadingState) {
            MaterialDownloadingState.NotDownloaded -> {
                binding.downloadButton.setText(R.string.KnowledgeBase_Material_Action_AddToDownloads)
                binding.downloadButton.setOnClickListener { mViewModel.download() }
            }
            is MaterialDownloadingState.Downloading -> {
                binding.downloadButton.setText(R.string.KnowledgeBase_Material_Downloading)
                binding.downloadButton.setOnClickListener { mViewModel.stopDownload() }
            }
            MaterialDownloadingState.Downloaded -> {
                binding.downloadButton.setText(R.string.KnowledgeBase_Material_Action_RemoveFromDownloads)
                binding.downloadButton.setOnClickListener { mViewModel.removeFromDownloads() }
            }
        }
    }

    private fun handleEvent(event: MaterialInfoEvent) {
        // OpenUrl sends an ACTION_VIEW intent for the parsed URL to another app; Share opens a
        // plain-text chooser with the link.
        when (event) {
            is MaterialInfoEvent.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is MaterialInfoEvent.Share -> startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.link), null)
            )
            MaterialInfoEvent.ShowBookmarkAdded -> toast(R.string.KnowledgeBase_Toast_Added_To_Bookmarks)
            MaterialInfoEvent.ShowBookmarkRemoved -> toast(R.string.KnowledgeBase_Toast_Removed_To_Bookmarks)
            MaterialInfoEvent.ShowNoInternetError -> showNoInternetToast()
            MaterialInfoEvent.ShowServerError -> showServerErrorToast()
        }
    }

    companion object {
        private const val ARG_ID = "id"

        /**
         * Only the id travels in the arguments, and onCreate reads it back under the same key.
         */
        fun newInstance(id: MaterialId) = MaterialInfoFragment().apply {
            arguments = bundleOf(ARG_ID to id)
        }
    }
}
