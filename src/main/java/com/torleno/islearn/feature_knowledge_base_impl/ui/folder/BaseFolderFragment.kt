/*
 * Shows the contents of one knowledge base folder as a list, driven by BaseFolderStore: the
 * fragment sends FolderAction values through accept and draws each FolderState it receives.
 * onCreate injects, wires back, and initialises the store from the arguments only if the store is
 * new. onViewCreated sets up the list, both pull-to-refresh layouts and the toolbar buttons, and
 * collects state and events for the view's lifetime. onResume and onPause tell the store whether
 * the fragment is active. One-off events open the popup menu, the share sheet or toasts, and a
 * chosen menu entry goes back to the store as an action.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.folder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.core_ui_kit.designSystem.popupMenu.BasePopupMenuItem
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showNoInternetToast
import com.torleno.islearn.coreui.extensions.showServerErrorToast
import com.torleno.islearn.coreui.extensions.toast
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.FragmentKbBaseFolderBinding
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderStore
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.FolderAction
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.FolderEvent
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.FolderState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.MenuAction
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.KbAdapter
import com.torleno.islearn.feature_knowledge_base_impl.ui.showStub
import javax.inject.Inject

/**
 * A folder, or a space at its root folder. The folder it shows comes in its arguments and is
 * handed to the store once, when the store is new.
 */
class BaseFolderFragment : BaseFragment(R.layout.fragment_kb_base_folder) {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    /**
     * The store outlives view recreation, and its state records whether Init has already been
     * sent.
     */
    internal val mStore by viewModels<BaseFolderStore> { IKnowledgeBaseComponent.get().viewModelFactory }

    private var mBinding: FragmentKbBaseFolderBinding? = null
    private var mAdapter: KbAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IKnowledgeBaseComponent.get().inject(this)
        setOnBackPressedListener { mStore.accept(FolderAction.Back) }
        // A non-null initialFolderId means this store has already been initialised, for example
        // when the same store is reused after a rotation, so Init is sent once per store rather
        // than once per onCreate.
        if (mStore.state.value.initialFolderId == null) {
            val args = requireArguments()
            mStore.accept(
                FolderAction.Init(
                    id = FolderId(args.getString(ARG_ID).orEmpty()),
                    folderName = args.getString(ARG_TITLE).orEmpty(),
                    folderDescription = args.getString(ARG_DESCRIPTION),
                    settings = args.getIntArray(ARG_SETTINGS)?.let {
                        // The array is read by position, so this order must match the one
                        // newInstance writes: iconColor 1, textColor 2 and overlayColor 3 are
                        // packed as [1, 2, 3] and come back as it[0], it[1], it[2]. The thumbnail
                        // is a string and is stored under its own key; without the array the
                        // settings are null and the thumbnail is not read.
                        WorkspaceDesignUISettings(it[0], it[1], it[2], args.getString(ARG_THUMBNAIL))
                    },
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentKbBaseFolderBinding.bind(view)
        mBinding = binding
        // A new adapter is built for each view and reaches the store through its item callback.
        val adapter = KbAdapter(mStore.itemCallback)
        mAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Both refresh layouts send the same action; which one the user can pull depends on
        // whether the list or the stub is shown.
        binding.refresher.setOnRefreshListener { mStore.accept(FolderAction.Refresh) }
        binding.emptyRefresher.setOnRefreshListener { mStore.accept(FolderAction.Refresh) }
        with(binding.expandedToolbar) {
            buttonBack.setOnClickListener { mStore.accept(FolderAction.Back) }
            buttonSearch.setOnClickListener { mStore.accept(FolderAction.OpenSearch) }
            buttonMore.setOnClickListener { mStore.accept(FolderAction.OpenMenu) }
            buttonDownloads.isVisible = false
        }

        // Collection follows the view lifecycle, which matches the lifetime of the binding and
        // adapter set above.
        mStore.state.onEachWithViewLifecycle(::render)
        mStore.event.onEachWithViewLifecycle(::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        // The store is told when the fragment comes to the foreground; onPause reverses this
        // before the superclass pause.
        mStore.accept(FolderAction.SetFragmentActive(true))
    }

    override fun onPause() {
        mStore.accept(FolderAction.SetFragmentActive(false))
        super.onPause()
    }

    override fun onDestroyView() {
        // Binding and adapter are dropped with the view, and the next onViewCreated makes a new
        // pair while the store stays.
        mBinding = null
        mAdapter = null
        super.onDestroyView()
    }

    private fun render(state: FolderState) {
        val binding = mBinding ?: return
        // The item list is submitted on every state, whatever the screen.
        mAdapter?.submitList(state.items)
        binding.title.text = state.toolbarState.title
        binding.workspaceDescription.text = state.toolbarState.subtitle
        // The subtitle is hidden when it is null or empty.
        binding.workspaceDescription.isVisible = !state.toolbarState.subtitle.isNullOrEmpty()
        val design = state.toolbarState.designSettings
        // Overlay and title colours apply only when the folder has design settings. Without them
        // the overlay is hidden and the title keeps the colour it already had.
        binding.overlay.isVisible = design != null
        design?.let {
            binding.overlay.setBackgroundColor(it.overlayColor)
            binding.title.setTextColor(it.textColor)
        }
        // One refresh layout wraps the list and the other the stub: exactly one is visible, and
        // only the visible one spins. For example, on EMPTY with isRefreshing true, emptyRefresher
        // is shown and spinning while refresher is hidden and idle.
        val isContent = state.screen == Screen.CONTENT
        binding.refresher.isVisible = isContent
        binding.emptyRefresher.isVisible = !isContent
        binding.refresher.isRefreshing = isContent && state.isRefreshing
        binding.emptyRefresher.isRefreshing = !isContent && state.isRefreshing
        when (state.screen) {
            Screen.CONTENT -> Unit
            // The empty-folder picture appears only when the feature toggle is on; otherwise the
            // stub shows the text alone.
            Screen.EMPTY -> binding.stubScreen.showStub(
                R.drawable.ic_empty_image_folder.takeIf { emptyListImageFeatureToggle.isEnabled },
                R.string.KnowledgeBase_Folder_Empty,
            )
            Screen.NO_INTERNET -> binding.stubScreen.showStub(null, CoreRes.string.no_internet_connection)
            Screen.SERVER_ERROR -> binding.stubScreen.showStub(null, CoreRes.string.error_server_error_try_later)
        }
    }

    private fun handleEvent(event: FolderEvent) {
        when (event) {
            is FolderEvent.OpenMenu -> showMenu(event.items)
            is FolderEvent.OpenShareDialog -> share(event.link)
            FolderEvent.ShowBookmarkAdded -> toast(R.string.KnowledgeBase_Toast_Added_To_Bookmarks)
            FolderEvent.ShowBookmarkRemoved -> toast(R.string.KnowledgeBase_Toast_Removed_To_Bookmarks)
            FolderEvent.ShowNoInternetError -> showNoInternetToast()
            FolderEvent.ShowServerError -> showServerErrorToast()
        }
    }

    /** The design system's popup as the platform's: its dividers start new groups. */
    private fun showMenu(items: List<BasePopupMenuItem>) {
        // No menu is shown once the view is gone.
        val anchor = mBinding?.popupMenuAnchor ?: return
        val popup = PopupMenu(requireContext(), anchor)
        val actions = mutableListOf<MenuAction>()
        // Each divider raises the group number: [A, B, Divider, C] puts A and B in group 0 and C
        // in group 1.
        var group = 0
        items.forEach { item ->
            when (item) {
                BasePopupMenuItem.Divider -> group++
                is BasePopupMenuItem.Action -> {
                    // Item id and order both equal the size of actions before this item is added,
                    // so A, B and C get ids 0, 1 and 2 and a clicked id indexes straight back to
                    // its MenuAction.
                    popup.menu.add(group, actions.size, actions.size, item.textResId)
                    // Every action in the list must be a MenuAction; any other type throws a
                    // ClassCastException here.
                    actions += item.action as MenuAction
                }
            }
        }
        popup.setOnMenuItemClickListener { menuItem ->
            mStore.accept(FolderAction.ExecuteMenuAction(actions[menuItem.itemId]))
            // Returning true marks the click as handled.
            true
        }
        popup.show()
    }

    private fun share(link: String) {
        // The link is shared as plain text through a chooser that has no title.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_SETTINGS = "settings"
        private const val ARG_THUMBNAIL = "thumbnail"

        /**
         * Settings are flattened into an int array of three colours plus a separate thumbnail
         * string so they fit into a Bundle, and onCreate rebuilds them. Null settings store null
         * under both keys.
         */
        fun newInstance(
            id: FolderId,
            title: String,
            description: String?,
            settings: WorkspaceDesignUISettings?,
        ) = BaseFolderFragment().apply {
            arguments = bundleOf(
                ARG_ID to id,
                ARG_TITLE to title,
                ARG_DESCRIPTION to description,
                ARG_SETTINGS to settings?.let { intArrayOf(it.iconColor, it.textColor, it.overlayColor) },
                ARG_THUMBNAIL to settings?.thumbnailUrl,
            )
        }
    }
}
