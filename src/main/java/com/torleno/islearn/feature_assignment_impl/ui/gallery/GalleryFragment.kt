/*
 * Shows a full-screen image gallery with a strip of preview thumbnails beneath it, driven by a
 * view model built from the selected id, preview ids and optional course id stored in the fragment
 * arguments. onViewCreated sets up the blur backgrounds, the top panel, a download popup menu and
 * both recycler views, then subscribes to the view model's state and event streams. Each state
 * submits the same image list to both adapters, scrolls them to the view model's selected position
 * and shows or hides the panels through one shared animator. Events open error dialogs or ask for
 * storage permission, and the dialogs, menu, touch listener and animator are released in
 * onDestroyView.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.torleno.islearn.core_ui_kit.fragments.BaseAlertDialog
import com.torleno.islearn.core_ui_kit.view.GalleryLayoutManager
import com.torleno.islearn.corefeature.StoragePermissionRequester
import com.torleno.islearn.coreui.GlideApp
import com.torleno.islearn.coreui.GlideRequests
import com.torleno.islearn.coreui.extensions.dismissOnDestroy
import com.torleno.islearn.coreui.extensions.isPhoneLayout
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.setSimpleEdgeToEdge
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.fragments.decorators.IFragmentViewModifier
import com.torleno.islearn.coreui.ui.fragments.decorators.NavigationBarColorModifier
import com.torleno.islearn.coreui.ui.fragments.decorators.NavigationBarForegroundModifier
import com.torleno.islearn.coreui.ui.fragments.decorators.StatusBarForegroundModifier
import com.torleno.islearn.coreui.ui.view.blurView.RenderEffectBlur
import com.torleno.islearn.coreui.ui.view.blurView.RenderScriptBlur
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.databinding.FragmentGalleryBinding
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import com.torleno.islearn.feature_assignment_impl.di.getGalleryViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryEvent
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryImage
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryState
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryViewModel
import com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter.FullScreenImageAdapter
import com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter.FullScreenImageViewHolder
import com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter.PreviewImageAdapter
import com.torleno.islearn.feature_assignment_impl.ui.gallery.view.GalleryOnTouchListener

internal class GalleryFragment : BaseFragment(R.layout.fragment_gallery) {

    /**
     * Kept in a field so onDestroyView can dismiss it and so showNoInternetAlert can skip building
     * a second one while this one is still showing.
     */
    private var mNoInternetErrorDialog: AlertDialog? = null

    private var mUnknownErrorDialog: AlertDialog? = null

    private var mDownloadMenu: PopupMenu? = null

    /**
     * Created in onAttach with the host activity and cleared in onDetach, so a permission event
     * that arrives while detached does nothing because of the safe call in handleEvent.
     */
    private var mPermissionRequester: StoragePermissionRequester? = null

    override val modifiers: List<IFragmentViewModifier> = listOf(
        StatusBarForegroundModifier(true),
        NavigationBarColorModifier(Color.BLACK),
        NavigationBarForegroundModifier(true),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses call the same view model method as the close button, so both ways out
        // follow one path.
        setOnBackPressedListener { mViewModel.back() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mPermissionRequester = StoragePermissionRequester(activity, AssignmentDiCompanion.permissionsSettings)
    }

    override fun onDetach() {
        super.onDetach()
        mPermissionRequester = null
    }

    private val mBinding: FragmentGalleryBinding by viewBindings()

    /**
     * Each argument is read inside runCatching with a safe cast, so a missing key or a value of
     * the wrong type becomes null instead of throwing. The selected id then falls back to 0L and
     * the preview ids to an empty set. For example, a bundle holding only ARG_SELECTED_ID = 7
     * gives courseId = null, selectedId = 7 and previewIds = emptySet().
     */
    private val mViewModel: GalleryViewModel by uiLazy {
        getGalleryViewModel(
            courseId = kotlin
                .runCatching { arguments?.get(ARG_COURSE_ID) as? Long }
                .getOrNull(),
            selectedId = kotlin
                .runCatching { arguments?.get(ARG_SELECTED_ID) as? Long }
                .getOrNull() ?: 0L,
            previewIds = kotlin
                .runCatching { arguments?.get(ARG_PREVIEW_IDS) as? LongArray }
                .getOrNull()
                ?.toSet() ?: emptySet(),
        )
    }

    private val mGlideRequests: GlideRequests by uiLazy { GlideApp.with(this) }

    private val mPreviewsAdapter: PreviewImageAdapter by lazyPreviewsAdapter(this, this)

    private val mImagesAdapter: FullScreenImageAdapter by lazyFullScreenImagesAdapter(this, this)

    private val mTouchHandler by uiLazy { touchHandler(this) }

    /**
     * Each recycler view needs its own layout manager, so previews and full-screen images get
     * separate instances.
     */
    private val mPreviewsLayoutManager: GalleryLayoutManager by uiLazy { GalleryLayoutManager(requireContext()) }

    private val mImagesLayoutManager: GalleryLayoutManager by uiLazy { GalleryLayoutManager(requireContext()) }

    private val mGalleryOnTouchListener: GalleryOnTouchListener by uiLazy { GalleryOnTouchListener(requireContext()) }

    private val mPanelsAnimator: GalleryPanelsAnimator by uiLazy { GalleryPanelsAnimator() }

    /**
     * Subscribing comes last, so the first render finds the adapters, layout managers, animator
     * and popup menu already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSimpleEdgeToEdge()
        initBlur()
        initTopPanel()
        initPopupMenu()
        initImagesRecyclerView()
        initPreviewsRecyclerView()
        subscribeOnViewModel()
    }

    /**
     * The touch listener was attached to the images list and the animator was initialised with
     * this binding, so both are released here together with any open dialog or menu.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mGalleryOnTouchListener.detach()
        mPanelsAnimator.destroy()
        mNoInternetErrorDialog?.dismissOnDestroy()
        mUnknownErrorDialog?.dismissOnDestroy()
        mDownloadMenu?.dismissOnDestroy()
    }

    private fun initPopupMenu() {
        mDownloadMenu = PopupMenu(requireContext(), mBinding.download).apply {
            inflate(R.menu.menu_gallery)
            // Only downloadToGallery is consumed (returns true); any other item returns false and
            // stays unhandled.
            setOnMenuItemClickListener(
                PopupMenu.OnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.downloadToGallery -> mViewModel.download()
                        else -> return@OnMenuItemClickListener false
                    }
                    return@OnMenuItemClickListener true
                },
            )
        }
    }

    private fun initTopPanel() {
        mPanelsAnimator.init(mBinding)
        mBinding.close.setOnClickListener { mViewModel.back() }
        mBinding.download.setOnClickListener { mDownloadMenu?.show() }
    }

    /**
     * API 31 and newer blur with RenderEffectBlur; older versions use RenderScriptBlur, which
     * needs a context. In both branches the top panel, preview strip and counter each blur the
     * root view at BLUR_RADIUS.
     */
    private fun initBlur() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            mBinding.topPanelBlur
                .setupWith(
                    mBinding.root,
                    RenderEffectBlur(),
                ).setBlurRadius(BLUR_RADIUS)

            mBinding.previewsBlur
                .setupWith(
                    mBinding.root,
                    RenderEffectBlur(),
                ).setBlurRadius(BLUR_RADIUS)

            mBinding.counterBlur
                .setupWith(
                    mBinding.root,
                    RenderEffectBlur(),
                ).setBlurRadius(BLUR_RADIUS)
        }

        else -> {
            mBinding.topPanelBlur
                .setupWith(
                    mBinding.root,
                    RenderScriptBlur(requireContext()),
                ).setBlurRadius(BLUR_RADIUS)

            mBinding.previewsBlur
                .setupWith(
                    mBinding.root,
                    RenderScriptBlur(requireContext()),
                ).setBlurRadius(BLUR_RADIUS)

            mBinding.counterBlur
                .setupWith(
                    mBinding.root,
                    RenderScriptBlur(requireContext()),
                ).setBlurRadius(BLUR_RADIUS)
        }
    }

    private fun initPreviewsRecyclerView() {
        mBinding.galleryPreviews.run {
            adapter = mPreviewsAdapter
            layoutManager = mPreviewsLayoutManager
            // Removing the item animator stops resubmitted lists from animating their item
            // changes.
            itemAnimator = null

            (layoutParams as FrameLayout.LayoutParams).gravity = when {
                context.isPhoneLayout() -> Gravity.START
                else -> Gravity.CENTER
            }
            addItemDecoration(previewsItemDecoration(this))
        }
    }

    private fun initImagesRecyclerView() {
        mBinding.images.run {
            adapter = mImagesAdapter
            layoutManager = mImagesLayoutManager
            itemAnimator = null

            // The current image is passed as a lambda, so the listener always reads the view
            // model's latest selection. Selection changes made by touch go back to the view model
            // through imagesSelectionListener.
            mGalleryOnTouchListener.attachTo(
                recyclerView = this,
                currentImage = { mViewModel.imageSelectedPosition },
                selectionListener = imagesSelectionListener(mViewModel),
            )
            addItemDecoration(imagesItemDecoration(this))
        }
    }

    private fun subscribeOnViewModel() = with(mViewModel) {
        viewObserveWith(state, this@GalleryFragment::render)
        viewObserveWith(event, this@GalleryFragment::handleEvent)
    }

    /**
     * updatePanels runs at once, but the bottom-panel decision inside updatePreviews runs later,
     * after the list diff and a layout pass. That later call therefore has the final say over the
     * bottom panel.
     */
    private fun render(state: GalleryState) {
        updatePreviews(state.previews, state.isPanelsVisible, state.isBottomPanelVisible)
        updateImages(state.previews)
        updateScreenMode(state.screenMode)
        updateSelected(state.selected)
        updateImagesCounter(state.imageCounter)
        updatePanels(state.isPanelsVisible, state.isBottomPanelVisible)
    }

    private fun updateSelected(image: GalleryImage?) {
        updateImageTitle(image?.title)
    }

    private fun updateImageTitle(title: String?) {
        mBinding.imageName.text = title
    }

    private fun updatePreviews(
        previews: List<GalleryImage>,
        isPanelsVisible: Boolean,
        isBottomPanelVisible: Boolean,
    ) {
        with(mBinding) {
            // The callback runs once the diff is committed, and doOnLayout waits for the strip to
            // be laid out, so scrollTo targets a position that exists. The bottom panel is shown
            // only when both flags are true; otherwise it is hidden.
            mPreviewsAdapter.submitList(previews) {
                galleryPreviews.doOnLayout {
                    counterBlur.isVisible = isBottomPanelVisible
                    previewsBlur.isVisible = isBottomPanelVisible

                    if (isBottomPanelVisible && isPanelsVisible) {
                        mPanelsAnimator.showBottomPanel()
                    } else {
                        mPanelsAnimator.hideBottomPanel()
                    }

                    mPreviewsLayoutManager.scrollTo(mViewModel.imageSelectedPosition, true)
                }
            }
        }
    }

    /**
     * Stays true until the first non-empty image list has been submitted and scrolled.
     */
    private var mIsFirstOpen: Boolean = true

    private fun updateImages(images: List<GalleryImage>) {
        // The initial empty list is skipped so the first real list jumps to the selection without animation.
        if (mIsFirstOpen && images.isEmpty()) return
        // The position is captured before the asynchronous submit. The scroll therefore uses the
        // selection of the state being rendered, not one read after the diff finishes.
        val currentSelectedPosition = mViewModel.imageSelectedPosition
        mImagesAdapter.submitList(images) {
            val instant = mIsFirstOpen
            // Example: the first state has no images and returns early. The next state has 5
            // images with selection 3, which gives scrollTo(3, false), an instant jump, and clears
            // the flag. Every later state scrolls with animation.
            mImagesLayoutManager.scrollTo(currentSelectedPosition, !instant)
            mIsFirstOpen = false
        }
    }

    private fun updateImagesCounter(counter: String?) {
        mBinding.imageCounter.text = counter
    }

    /**
     * Showing the panels reveals the bottom one only when isBottomPanelVisible is true. Hiding
     * them always hides both.
     */
    private fun updatePanels(isVisible: Boolean, isBottomPanelVisible: Boolean) {
        if (isVisible) {
            mPanelsAnimator.showTopPanel()

            if (isBottomPanelVisible) {
                mPanelsAnimator.showBottomPanel()
            }
        } else {
            mPanelsAnimator.hideTopPanel()
            mPanelsAnimator.hideBottomPanel()
        }
    }

    private fun updateScreenMode(screenMode: GalleryState.ScreenMode) {
        with(mBinding) {
            // Swiping between images is allowed only in GALLERY mode.
            mImagesLayoutManager.isScrollEnabled = screenMode == GalleryState.ScreenMode.GALLERY

            // After layout, the screen mode is passed only to the view holder at the selected
            // position. Other holders are not updated here.
            images.doOnLayout {
                (
                    images
                        .findViewHolderForAdapterPosition(mViewModel.imageSelectedPosition) as? FullScreenImageViewHolder
                )?.setScreenMode(screenMode)
            }
        }
    }

    private fun handleEvent(event: GalleryEvent) {
        when (event) {
            GalleryEvent.ShowNoConnectionError -> showNoInternetAlert()
            GalleryEvent.ShowUnknownError -> showUnknownErrorAlert()
            GalleryEvent.RequestDownloadPermissions -> mPermissionRequester?.requestDownloadPermission()
        }
    }

    private fun showNoInternetAlert() {
        // A second no-connection event is ignored while the first dialog is still on screen.
        if (mNoInternetErrorDialog?.isShowing == true) return
        mNoInternetErrorDialog = BaseAlertDialog
            .Builder(requireContext())
            .setTitle(com.torleno.islearn.coreres.R.string.no_connection_to_server)
            .setMessage(com.torleno.islearn.coreres.R.string.no_internet_connection)
            .setPositiveButton(com.torleno.islearn.coreres.R.string.ok)
            .create()
        mNoInternetErrorDialog?.show()
    }

    private fun showUnknownErrorAlert() {
        // Each call builds a new dialog and replaces the stored reference.
        mUnknownErrorDialog = BaseAlertDialog
            .Builder(requireContext())
            .setTitle(com.torleno.islearn.coreres.R.string.unknown_error)
            .setPositiveButton(com.torleno.islearn.coreres.R.string.ok)
            .create()
        mUnknownErrorDialog?.show()
    }

    companion object {
        private const val ARG_COURSE_ID = "ARG_COURSE_ID"

        private const val ARG_SELECTED_ID = "ARG_SELECTED_ID"

        private const val ARG_PREVIEW_IDS = "ARG_PREVIEW_IDS"

        private const val BLUR_RADIUS = 5F

        /**
         * The preview ids are stored as a LongArray so the bundle can hold them. The course id is
         * added only when it is non-null, so reading it back gives null when it was absent.
         */
        fun newInstance(selectedId: Long, previewIds: Set<Long>, courseId: Long?): GalleryFragment = GalleryFragment().apply {
            arguments = bundleOf(
                ARG_SELECTED_ID to selectedId,
                ARG_PREVIEW_IDS to previewIds.toLongArray(),
            ).apply {
                if (courseId != null) {
                    putLong(ARG_COURSE_ID, courseId)
                }
            }
        }
    }
}
