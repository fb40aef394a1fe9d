/*
 * Shows a grid of media for choosing an avatar, driven by the AvatarChangeViewModel it shares with
 * its parent fragment. onViewCreated wires click listeners to view model calls, subscribes to the
 * picker part of the state, then asks for images. Each distinct pickerState is rendered into view
 * visibility, the toolbar title, the adapter list and an album popup. The popup lives in
 * mPopupWindow: it is built once while isAlbumListVisible is true, shown after the title's next
 * layout pass, and its dismissal toggles the flag back in the view model.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import com.torleno.islearn.coreui.extensions.drawable
import com.torleno.islearn.coreui.extensions.isLandscape
import com.torleno.islearn.coreui.extensions.lazyAdapter
import com.torleno.islearn.coreui.extensions.setSimpleEdgeToEdge
import com.torleno.islearn.coreui.extensions.viewBindings
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragment
import com.torleno.islearn.feature_avatar_change_impl.R
import com.torleno.islearn.feature_avatar_change_impl.databinding.FragmentAvatarPickerBinding
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_avatar_change_impl.presentation.AvatarChangeViewModel
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarPickerState
import com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker.mediaListAdapter.MediaPickerListAdapter
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem

internal class AvatarPickerFragment : BaseFragment(R.layout.fragment_avatar_picker) {

    private val mBinding by viewBindings { FragmentAvatarPickerBinding.bind(requireView()) }

    /**
     * Scoped to the parent fragment when there is one, so this fragment and its parent read the
     * same state. It falls back to this fragment only when it is not nested.
     */
    private val mViewModel by viewModels<AvatarChangeViewModel>(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IAvatarChangeComponent.get().viewModelFactory }
    )
    private val mMediaAdapter by lazyAdapter {
        MediaPickerListAdapter(
            GlideImageLoaderFactory.from(requireContext()),
            this::onItemClicked,
            this::onCameraClicked,
            viewLifecycleOwner
        )
    }

    /**
     * Non-null only while a popup exists. It guards against opening a second popup and is cleared
     * on dismiss and in onDestroyView.
     */
    private var mPopupWindow: ListPopupWindow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSimpleEdgeToEdge()

        initMediaList()
        initToolbar()
        initCancelButton()
        initPermissionButton()
        initPopupMenuButton()
        subscribeToViewModel()

        mViewModel.loadImages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the popup anchored to the old view. At this point the fragment is not resumed,
        // so the dismiss listener does not toggle the view model flag. A recreated view that still
        // renders isAlbumListVisible as true opens a fresh popup.
        releasePopupAlbumList()
    }

    /**
     * Does nothing when the parent is missing or does not implement IAvatarChangeFragment.
     */
    private fun back() = (parentFragment as? IAvatarChangeFragment)?.onBackPressedImpl()

    private fun onCameraClicked() = mViewModel.openCamera(true)

    private fun onItemClicked(pickerItem: PickerItem.MediaFile) {
        // Items without a uri are ignored.
        pickerItem.uri?.let { mViewModel.createThumbnail(it, true) }
    }

    private fun initToolbar() {
        mBinding.toolbar.setContentInsetStartWithNavigation(0)
        mBinding.toolbar.setNavigationOnClickListener { back() }
    }

    private fun initCancelButton() {
        mBinding.cancelButton.setOnClickListener { back() }
    }

    private fun initPermissionButton() {
        mBinding.permissionButton.text = resources.getString(R.string.allow_access)
        mBinding.permissionButton.setOnClickListener { mViewModel.requestReadExternalStorage() }
    }

    private fun initPopupMenuButton() {
        mBinding.menuClickableArea.setOnClickListener { mViewModel.changeAlbumListVisibility() }
    }

    private fun initMediaList() {
        mBinding.imageList.adapter = mMediaAdapter
        // The same span count feeds the spacing decoration and the layout manager, so spacing
        // follows the columns: 3 in portrait, 6 in landscape.
        val spanCount = if (requireActivity().isLandscape()) LANDSCAPE_COLUMN_COUNT
        else PORTRAIT_COLUMN_COUNT

        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.media_grid_margin)
        val verticalMargin = resources.getDimensionPixelSize(R.dimen.media_grid_top_margin)

        val spacingDecoration = SpacesItemDecoration(horizontalMargin, verticalMargin, spanCount)
        mBinding.imageList.addItemDecoration(spacingDecoration)

        mBinding.imageList.layoutManager = GridLayoutManager(requireContext(), spanCount)
    }

    private fun subscribeToViewModel() =
        viewObserveWith(
            mViewModel.state.map(AvatarChangeState::pickerState).distinctUntilChanged(),
            this::render
        )

    private fun render(state: AvatarPickerState) {
        renderType(state.type)

        renderToolbar(state.selectedDirectory)

        renderMediaList(state.filteredMediaFiles)

        renderPopupAlbumList(state)
    }

    private fun renderType(type: AvatarPickerState.Type) {
        // While LOADING the cancel button is inert and shows no label, and buttonProgressBar is
        // made visible.
        val isProgress = (type == AvatarPickerState.Type.LOADING)

        mBinding.cancelButton.isClickable = !isProgress
        mBinding.cancelButton.text = when {
            isProgress -> null
            else -> getString(com.torleno.islearn.coreres.R.string.cancel)
        }

        when (type) {
            AvatarPickerState.Type.PERMISSION_NEEDED -> {
                mBinding.permissionLayout.visibility = View.VISIBLE
                mBinding.progressBar.visibility = View.GONE
                mBinding.menuClickableArea.visibility = View.GONE
                mBinding.buttonProgressBar.visibility = View.GONE
            }
            AvatarPickerState.Type.CONTENT -> {
                mBinding.permissionLayout.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE
                mBinding.menuClickableArea.visibility = View.VISIBLE
                mBinding.buttonProgressBar.visibility = View.GONE
            }
            // REFRESHING and LOADING leave some views untouched. For example, permissionLayout
            // keeps whatever visibility the previous state set.
            AvatarPickerState.Type.REFRESHING -> {
                mBinding.menuClickableArea.visibility = View.GONE
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.buttonProgressBar.visibility = View.GONE
            }
            AvatarPickerState.Type.LOADING -> {
                mBinding.buttonProgressBar.visibility = View.VISIBLE
            }
        }.exhaustive
    }

    private fun renderToolbar(selectedDirectory: MediaDirectory?) {
        // A null directory keeps the previous title.
        selectedDirectory ?: return
        mBinding.title.text = selectedDirectory.value
    }

    private fun renderMediaList(mediaFiles: List<PickerItem>) {
        mMediaAdapter.submitList(mediaFiles)
    }

    private fun renderPopupAlbumList(state: AvatarPickerState) {
        // Only opens the popup. A false flag does not dismiss one that is already shown; dismissal
        // goes through the popup itself.
        if (state.isAlbumListVisible) {
            openPopupAlbumList(state)
        }
    }

    private fun openPopupAlbumList(state: AvatarPickerState) {
        // Renders repeat while the flag stays true, so an existing popup is reused rather than
        // duplicated.
        if (mPopupWindow != null) {
            return
        }

        mPopupWindow = ListPopupWindow(requireContext()).apply {
            setAdapter(DirectoryListAdapter(state.directories, state.selectedDirectory))

            setBackgroundDrawable(drawable(R.drawable.background_popup_menu))

            anchorView = mBinding.title
            val width = resources.getDimensionPixelSize(R.dimen.toolbar_directories_popup_width)
            this.width = width

            // Reads the directories captured when the popup was built, indexed by the clicked
            // position. Releasing it fires the dismiss listener, which hides the flag while the
            // fragment is resumed.
            setOnItemClickListener { _, _, position, _ ->
                mViewModel.selectDirectory(state.directories[position])
                releasePopupAlbumList()
            }

            setOnDismissListener {
                // Toggling only when resumed stops dismissals from view teardown from clearing the
                // flag.
                if (isResumed) {
                    mViewModel.changeAlbumListVisibility()
                }
                mPopupWindow = null
            }
        }

        // Showing waits until the title has been laid out, so the anchor has its final position.
        // The listener removes itself, so each popup is shown once.
        mBinding.title.viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutListener())
    }

    private fun releasePopupAlbumList() {
        mPopupWindow?.dismiss()
        mPopupWindow = null
    }

    private inner class OnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            mBinding.title.viewTreeObserver.removeOnGlobalLayoutListener(this)
            mPopupWindow?.show()
        }
    }

    companion object {
        const val PORTRAIT_COLUMN_COUNT = 3
        const val LANDSCAPE_COLUMN_COUNT = 6

        fun newInstance() = AvatarPickerFragment()
    }

}
