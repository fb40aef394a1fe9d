/*
 * Hosts a bottom-sheet media picker inside a CoordinatorLayout: a grid of media items, a toolbar
 * whose title can open a directory popup, a media-type toggle, cancel/add buttons and a
 * storage-permission prompt. The host pushes a FilePickerState through updateState, which renders
 * the toolbar, sheet state, toggle, content visibility, list data and action buttons in turn. User
 * actions and sheet movements flow back out only through the two callback interfaces, which stay
 * silent until set. During an upward slide past three quarters of the sheet's travel, the type
 * layout is cross-faded and shrunk into the toolbar. That animation relies on heights measured by
 * a one-shot layout listener that each updateState call registers.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.appcompat.widget.ListPopupWindow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torleno.islearn.coreui.extensions.drawable
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.invisible
import com.torleno.islearn.coreui.extensions.isLandscape
import com.torleno.islearn.coreui.extensions.isPhoneLayout
import com.torleno.islearn.coreui.extensions.setCompoundDrawable
import com.torleno.islearn.coreui.extensions.setSelectableItemBackground
import com.torleno.islearn.coreui.extensions.visible
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_impl.R
import com.torleno.islearn.feature_media_picker_impl.databinding.LayPickAttachmentsBinding
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_media_picker_impl.easyMedia.MediaPreviewLoader
import com.torleno.islearn.feature_media_picker_impl.ui.adapter.MediaPickerListAdapter

internal class MediaPickerBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Built from pickerDialog in init; every sheet state change passes through this behavior.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var mBinding: LayPickAttachmentsBinding
    /**
     * Assigned in init before inflation, so the camera-holder callback can reach this view from
     * the first bind.
     */
    private val mMediaListAdapter: MediaPickerListAdapter

    /**
     * Both heights stay 0 until BottomSheetViewLayoutListener measures them, and after that they
     * never change; the slide shrink is skipped while either one is 0.
     */
    private var mMediaPickerToolbarHeight: Int = 0
    private var mMediaTypeLayoutHeight: Int = 0

    /**
     * Kept so that close() can dismiss a directory popup that is still showing.
     */
    private var mPopupWindow: ListPopupWindow? = null

    private var mCameraViewHolder: MediaPickerListAdapter.CameraViewHolder? = null

    private var mMediaPickerCallbacks: IMediaPickerCallbacks? = null
    private var mMediaPickerBehaviorCallbacks: IMediaPickerBehaviorCallbacks? = null

    /**
     * Last requested sheet state and last submitted list; they let renderBehaviourState and
     * renderData skip work when the state is unchanged.
     */
    private var mPrevBehaviorState: BehaviorState? = null
    private var mPrevData: List<PickerItem>? = null

    init {

        mMediaListAdapter =
            MediaPickerListAdapter(
                imageLoader = MediaPreviewLoader(MediaPickerDICompanion.applicationContext),
                onItemSelected = { mediaItem: PickerItem ->
                    mMediaPickerCallbacks?.onPickerItemSelected(mediaItem)
                },
                onCameraSelected = {
                    mMediaPickerCallbacks?.onCameraSelected()
                },
                onConfigureCameraViewHolder = this::onConfigureCameraViewHolder
            )

        // Inflates with this view as parent, so the binding wraps the layout's own children.
        View.inflate(context, R.layout.lay_pick_attachments, this).also {
            mBinding = LayPickAttachmentsBinding.bind(it)
        }

        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.pickerDialog)

        // Order matters: the behavior must exist before initBehavior, and
        // configureImagesRecyclerView casts the layout manager that initMediaList installs, so it
        // must run last.
        initBehavior()
        initToolbar()
        initMediaList()
        initCancelLayout()
        initAddAttachmentsLayout()
        initMediaTypeButtons()
        initBottomSheetBehaviorCallback()
        initGrantReadESPermissionButton()
        initParentLayout()
        configureImagesRecyclerView()
    }

    /**
     * Sheet starts hidden, never rests collapsed, and with isFitToContents false it uses
     * halfExpandedRatio for the middle stop. For example, a phone in portrait half-expands to 0.72
     * of the parent height, and a tablet in portrait to 0.76.
     */
    private fun initBehavior(): BottomSheetBehavior<View> {
        mBottomSheetBehavior.isHideable = true
        mBottomSheetBehavior.isFitToContents = false
        mBottomSheetBehavior.isSkipCollapsed = true

        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        mBottomSheetBehavior.halfExpandedRatio = when {
            resources.isLandscape() -> {
                if (context.isPhoneLayout())
                    BOTTOM_SHEET_HALF_EXPANDED_RATIO_PHONE_LANDSCAPE
                else
                    BOTTOM_SHEET_HALF_EXPANDED_RATIO_TABLET_LANDSCAPE
            }

            else -> {
                if (context.isPhoneLayout())
                    BOTTOM_SHEET_HALF_EXPANDED_RATIO
                else
                    BOTTOM_SHEET_HALF_EXPANDED_RATIO_TABLET_PORTRAIT
            }

        }

        return mBottomSheetBehavior
    }

    fun setCallbacks(callbacks: IMediaPickerCallbacks?) {
        mMediaPickerCallbacks = callbacks
    }

    fun setBehaviorCallbacks(callbacks: IMediaPickerBehaviorCallbacks?) {
        mMediaPickerBehaviorCallbacks = callbacks
    }

    /**
     * Every call adds a fresh listener; each one removes itself on the next global layout, so
     * listeners do not pile up.
     */
    fun updateState(newState: FilePickerState) {

        val mediaDialogViewLayoutListener = BottomSheetViewLayoutListener()

        viewTreeObserver.addOnGlobalLayoutListener(mediaDialogViewLayoutListener)

        renderToolbar(newState)
        renderBehaviourState(newState.behaviorState)

        renderMediaTypeToggleState(newState.mediaTypeToggleState)

        renderContentState(newState)
        renderData(newState)
        renderActiveButton(newState.selectedItems.size)
    }

    /**
     * Yields null when no camera holder has been configured yet.
     */
    fun updateCameraPreview(event: CameraPreviewEvent) =
        when (event) {
            CameraPreviewEvent.BindCameraEvent -> mCameraViewHolder?.bindCameraUseCase()
            CameraPreviewEvent.UnbindCameraEvent -> mCameraViewHolder?.unbindOnOpenCamera()
        }

    fun updateProcessResults(viewState: FilesProcessViewState) {
        // The exhaustive call makes the compiler reject this when a new FilesProcessViewState
        // subtype is added.
        when (viewState) {
            is FilesProcessViewState.InProgress -> {
                mBinding.progressView.visible()
            }
            is FilesProcessViewState.Results, is FilesProcessViewState.Canceled -> {
                mBinding.progressView.gone()
            }
        }.exhaustive
    }

    /**
     * Dragging and settling also count as visible; only a fully hidden sheet returns false.
     */
    fun isVisible(): Boolean {
        return mBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN
    }

    private fun initToolbar() {
        mBinding.mediaPickerToolbar.setNavigationOnClickListener {
            close()
        }
    }

    private fun initMediaList(): RecyclerView {
        val binding = mBinding

        // Scrolls back to the top whenever items are inserted, so a new directory or type starts
        // at the first cell.
        mMediaListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.mediaFilesRecyclerView.scrollToPosition(0)
            }
        })

        binding.mediaFilesRecyclerView.apply {
            layoutManager =
                GridLayoutManager(context, getColumnsCountByScreenOrientation(PickerType.IMAGE))
            adapter = mMediaListAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    context.resources.getDimensionPixelSize(
                        R.dimen.media_grid_divider
                    )
                )
            )

            // Nested scrolling is allowed only once the first row has scrolled out of full view.
            // At the top, the sheet's drag handles the gesture instead of the list.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstFullVisibleItemPosition =
                        recyclerView.firstFullVisibleItemPosition()

                    // -1 means no item is fully visible or the manager is not a grid; the current
                    // settings are then left as they are.
                    if (firstFullVisibleItemPosition == -1)
                        return

                    if (firstFullVisibleItemPosition > 0) {
                        binding.mediaFilesRecyclerView.isNestedScrollingEnabled = true
                        binding.mediaFilesRecyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
                    } else {
                        binding.mediaFilesRecyclerView.isNestedScrollingEnabled = false
                        binding.mediaFilesRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                    }
                    binding.mediaFilesRecyclerView.requestLayout()
                }
            })
        }

        return binding.mediaFilesRecyclerView
    }

    private fun initCancelLayout() {
        mBinding.cancelButton.setOnClickListener {
            close()
        }
    }

    private fun initParentLayout() {
        // Taps on the dimmed area around the sheet close the picker; renderBehaviourState makes
        // this layout clickable only while the sheet is shown.
        mBinding.parentLayout.setOnClickListener {
            close()
        }
    }

    private fun initAddAttachmentsLayout() {
        mBinding.addButton.setOnClickListener {
            // Adding does not close the sheet here; the host decides what happens after it
            // prepares the result.
            mMediaPickerBehaviorCallbacks?.onPrepareResult()
        }
    }

    private fun initGrantReadESPermissionButton() {
        mBinding.grantReadESPermissionButton.setOnClickListener {
            mMediaPickerBehaviorCallbacks?.onRequestStoragePermission()
        }
    }

    private fun initBottomSheetBehaviorCallback() {
        val binding = mBinding

        mBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    // Skipping these keeps the host from being flooded during a drag; only resting
                    // states are forwarded.
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                        // Intermediate states are not reported
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Collapsed is reported as half-expanded
                        mMediaPickerBehaviorCallbacks?.onBehaviorStateChanged(
                            BehaviorState.HALF_EXPANDED
                        )
                    }
                    // Fires for any hide, including one set by renderBehaviourState, so the host
                    // always gets onClose. The type layout is then reset to full height and
                    // opacity so that the next opening starts from the half-expanded look.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        close()
                        // Restore attachmentTypesLayout when dialog is hidden
                        with(binding.attachmentTypesLayout) {
                            layoutParams.height = mMediaTypeLayoutHeight
                            requestLayout()
                            visibility = VISIBLE
                            alpha = 1f
                        }

                        binding.mediaPickerToolbar.invisible()
                    }

                    else -> {
                        // EXPANDED and HALF_EXPANDED map directly; any other resting state is
                        // reported as HIDDEN by prepareBehaviorState.
                        mMediaPickerBehaviorCallbacks?.onBehaviorStateChanged(
                            prepareBehaviorState(
                                newState
                            )
                        )
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets below 0 belong to the hiding range and are ignored, so the layouts keep
                // whatever they showed last.
                when {
                    slideOffset >= START_SLIDE_OFFSET_TOOLBAR_TRANSFORM -> {
                        onUpSlide(slideOffset)
                    }
                    slideOffset < START_SLIDE_OFFSET_TOOLBAR_TRANSFORM
                            && slideOffset >= 0f -> {
                        onDownSlide()
                    }
                }
            }

            private fun onUpSlide(slideOffset: Float) {
                // Maps offsets 0.75..1 to 0..1. At slideOffset 0.875, fraction is 0.5 and alpha is
                // 0.5; with a 200px type layout and a 100px toolbar, diff is 50 and the height
                // becomes 150. At full expansion the height equals the toolbar height.
                val fraction =
                    (slideOffset - START_SLIDE_OFFSET_TOOLBAR_TRANSFORM) / TOOLBAR_TRANSFORM_DISTANCE
                val viewAlpha = 1 - fraction

                if (mMediaTypeLayoutHeight != 0 && mMediaPickerToolbarHeight != 0) {
                    val diff =
                        ((mMediaTypeLayoutHeight - mMediaPickerToolbarHeight) * fraction).toInt()
                    binding.attachmentTypesLayout.apply {
                        layoutParams.height = mMediaTypeLayoutHeight - diff
                        requestLayout()
                    }
                }

                with(binding.attachmentTypesLayout) {
                    alpha = viewAlpha
                    visibility = when {
                        // Fully faded means it stops taking touches but keeps its space in the
                        // layout.
                        viewAlpha == 0f -> INVISIBLE
                        else -> VISIBLE
                    }
                }

                with(binding.mediaPickerToolbar) {
                    alpha = fraction
                    visible()
                }
            }

            // Restores the half-expanded look at once, without interpolation, as soon as the sheet
            // drops below the transform start.
            private fun onDownSlide() {
                with(binding) {
                    attachmentTypesLayout.visibility = VISIBLE
                    attachmentTypesLayout.apply {
                        layoutParams.height = mMediaTypeLayoutHeight
                        requestLayout()
                        alpha = 1f
                    }
                    mediaPickerToolbar.invisible()
                }
            }
        })
    }

    private fun initMediaTypeButtons() {
        mBinding.fileTypesLayout.setFileTypeSelectedCallback { type ->
            mMediaPickerCallbacks?.onFileTypeChanged(type)
        }
    }

    /**
     * Without a lifecycle owner on the view tree, the holder is not stored and cannot be
     * configured, so later bind and unbind events for it are ignored.
     */
    private fun onConfigureCameraViewHolder(holder: MediaPickerListAdapter.CameraViewHolder?): Unit? {
        val owner = ViewTreeLifecycleOwner.get(this) ?: return null
        mCameraViewHolder = holder
        return holder?.configure(context, owner)
    }

    private fun renderBehaviourState(newBehaviorState: BehaviorState) {
        // Only a change in the requested state is applied. Drags by the user do not update
        // mPrevBehaviorState, so requesting the same state again after a drag has no effect.
        if (mPrevBehaviorState == newBehaviorState) return
        mPrevBehaviorState = newBehaviorState

        mBottomSheetBehavior.state = when (newBehaviorState) {
            BehaviorState.HIDDEN -> BottomSheetBehavior.STATE_HIDDEN
            BehaviorState.HALF_EXPANDED -> BottomSheetBehavior.STATE_HALF_EXPANDED
            BehaviorState.EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
        }

        val isVisible = newBehaviorState != BehaviorState.HIDDEN

        // Buttons and the outside-tap area are disabled while hidden, so the invisible sheet
        // cannot swallow touches.
        mBinding.buttonsContainer.visibility = if (!isVisible) GONE else VISIBLE
        mBinding.parentLayout.isClickable = isVisible
        mBinding.parentLayout.isFocusable = isVisible
    }

    private fun renderMediaTypeToggleState(newToggleState: PickerType) {
        mBinding.fileTypesLayout.setType(newToggleState)
    }

    private fun renderContentState(newState: FilePickerState) {
        when (newState.contentState) {
            ContentState.Content -> {
                mBinding.mediaFilesRecyclerView.visible()
                mBinding.noReadESPermissionLayout.gone()
                mBinding.progressView.gone()
                mBinding.emptyListText.gone()
            }
            ContentState.PermissionRequired -> {
                mBinding.mediaFilesRecyclerView.gone()
                mBinding.noReadESPermissionLayout.visible()
                mBinding.progressView.gone()
                mBinding.emptyListText.gone()
            }
            // Loading leaves the grid's visibility as it was, so previous items stay shown under
            // the progress view.
            ContentState.Loading -> {
                mBinding.noReadESPermissionLayout.gone()
                mBinding.progressView.visible()
                mBinding.emptyListText.gone()
            }
            ContentState.Empty -> {
                mBinding.emptyListText.visible()
                mBinding.emptyListText.text = context.resources.getString(R.string.empty_storage)
                mBinding.mediaFilesRecyclerView.gone()
                mBinding.noReadESPermissionLayout.gone()
                mBinding.progressView.gone()
            }
        }
    }

    private fun configureImagesRecyclerView(): RecyclerView {
        val mediaFilesRecyclerView = mBinding.mediaFilesRecyclerView
        val mediaListLayoutManager = mediaFilesRecyclerView.layoutManager as GridLayoutManager

        mediaListLayoutManager.spanCount =
            getColumnsCountByScreenOrientation(PickerType.IMAGE)

        if (mediaFilesRecyclerView.itemDecorationCount == 0) {
            mediaFilesRecyclerView.addItemDecoration(
                SpacesItemDecoration(
                    mediaFilesRecyclerView.context.resources.getDimensionPixelSize(
                        R.dimen.media_grid_divider
                    )
                )
            )
        }

        mediaFilesRecyclerView.setPadding(
            mediaFilesRecyclerView.context.resources.getDimensionPixelSize(
                R.dimen.media_list_start_padding
            ),
            0,
            mediaFilesRecyclerView.context.resources.getDimensionPixelSize(
                R.dimen.media_list_end_padding
            ),
            mediaFilesRecyclerView.context.resources.getDimensionPixelSize(
                R.dimen.media_list_bottom_padding
            )
        )

        return mediaFilesRecyclerView
    }

    private fun renderData(newState: FilePickerState) {
        // Compares the lists by structure, so an equal new list is not resubmitted even if it is a
        // different instance.
        if (newState.filteredItems == mPrevData) return
        mPrevData = newState.filteredItems

        if (newState.filteredItems.isEmpty()) {
            // The callback runs after the adapter commits the list, so the host hears Empty or
            // Content only once the grid matches the data.
            updateData(newState.filteredItems) { mMediaPickerBehaviorCallbacks?.onContentUpdate(ContentState.Empty) }
        } else {
            updateData(newState.filteredItems) { mMediaPickerBehaviorCallbacks?.onContentUpdate(ContentState.Content) }
        }
    }

    private fun renderActiveButton(itemCount: Int) {
        with(mBinding) {
            // With nothing selected, only cancel is shown; one or more selections swap it for the
            // add area. The count text is updated in both cases.
            cancelButton.setVisibility(if (itemCount == 0) VISIBLE else GONE)
            addButtonClickableArea.setVisibility(if (itemCount == 0) GONE else VISIBLE)
            selectedCount.text = itemCount.toString()
        }
    }

    private fun renderToolbar(newState: FilePickerState): LinearLayout {
        val isExpanded = newState.behaviorState == BehaviorState.EXPANDED

        updateToolbar(newState)

        with(mBinding.mediaPickerToolbar) {
            visibility = if (isExpanded) VISIBLE else View.INVISIBLE
        }

        // When expanded, the type layout is shrunk to the toolbar height, which is 0 before
        // measurement, and hidden behind the toolbar. The non-expanded branch only makes it
        // visible; its height is restored by onDownSlide or the hidden callback.
        if (isExpanded) {
            mBinding.attachmentTypesLayout.apply {
                layoutParams.height = mMediaPickerToolbarHeight
            }
        }

        val attachmentTypesLayout = mBinding.attachmentTypesLayout

        if (isExpanded) {
            attachmentTypesLayout.apply {
                invisible()
                requestLayout()
            }
        } else {
            attachmentTypesLayout.visible()
        }
        return attachmentTypesLayout
    }

    private fun updateToolbar(newState: FilePickerState) {
        updateToolbarTitle(newState)
        updateToolbarDropDownIcon(newState)
        updateTitleBackground(newState)
    }

    private fun updateToolbarTitle(newState: FilePickerState) {
        mBinding.apply {
            // Falls back to the first package, then to an empty title, when no directory is
            // selected.
            title.text = newState.selectedDirectory?.value
                ?: newState.packages.firstOrNull()?.value ?: ""

            // The title is tappable only when packages exist; otherwise its listener is cleared.
            title.setOnClickListener(
                if (newState.hasPackages()) {
                    View.OnClickListener { openPopupDirectoryList(newState) }
                } else null
            )
        }
    }

    private fun updateToolbarDropDownIcon(newState: FilePickerState): LayPickAttachmentsBinding {
        val dropDownDrawable =
            if (newState.hasPackages())
                context.drawable(com.torleno.islearn.core_ui_kit.R.drawable.ic_arrow_down_3)
            else
                null

        val binding = mBinding
        with(binding) {
            title.setCompoundDrawable(null, null, dropDownDrawable, null)
            title.compoundDrawablePadding = context
                .resources
                .getDimensionPixelSize(R.dimen.toolbar_title_drawable_padding)
        }
        return binding
    }

    private fun updateTitleBackground(newState: FilePickerState) {
        val hasPackages = newState.hasPackages()
        if (hasPackages) {
            mBinding.title.setSelectableItemBackground()
        } else {
            mBinding.title.background = null
        }
    }

    /**
     * Displays the ListPopupWindow to the user
     */
    private fun openPopupDirectoryList(newState: FilePickerState) {
        // A new popup is built on every tap, with the state captured at render time, so its list
        // and selection match that render.
        val popUp = ListPopupWindow(context)
        popUp.apply {
            anchorView = mBinding.title
            width = context.resources.getDimensionPixelSize(R.dimen.toolbar_directories_popup_width)
            setBackgroundDrawable(
                context.drawable(R.drawable.background_popup_menu)
            )

            setAdapter(
                DirectoryListAdapter(
                    newState.packages,
                    newState.selectedDirectory
                )
            )

            setOnItemClickListener { _, _, i, _ ->
                popUp.dismiss()
                mPopupWindow = null

                val newSelectedDirectory = newState.packages[i]
                // Picking the directory that is already selected sends no callback; with no
                // selection, any pick is reported.
                if (newState.selectedDirectory == null ||
                    newSelectedDirectory != newState.selectedDirectory
                ) {
                    mMediaPickerCallbacks?.onNewDirectorySelected(newSelectedDirectory)
                }
            }

            show()
        }
        mPopupWindow = popUp
    }

    /**
     * Does not hide the sheet itself: it shows the blocker, drops any popup and leaves hiding to
     * the host through onClose.
     */
    private fun close() {
        mBinding.blockerLayout.visibility = VISIBLE

        mPopupWindow?.dismiss()
        mPopupWindow = null

        mMediaPickerBehaviorCallbacks?.onClose()
    }

    private fun updateData(newList: List<PickerItem>, callback: Runnable) {
        mMediaListAdapter.submitList(newList, callback)
    }

    /**
     * Images and videos use 3 columns in portrait and 6 in landscape. Here it is only called with
     * IMAGE, so the 0 branch is never reached.
     */
    private fun getColumnsCountByScreenOrientation(fileType: PickerType): Int {
        return when (fileType) {
            PickerType.IMAGE, PickerType.VIDEO -> {
                val isLandscape = resources.isLandscape()
                if (isLandscape) {
                    LANDSCAPE_COLUMN_COUNT
                } else {
                    PORTRAIT_COLUMN_COUNT
                }
            }
            else -> 0
        }
    }

    /**
     * Any state other than expanded or half-expanded is treated as hidden.
     */
    private fun prepareBehaviorState(newState: Int) =
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> BehaviorState.EXPANDED
            BottomSheetBehavior.STATE_HALF_EXPANDED -> BehaviorState.HALF_EXPANDED
            else -> BehaviorState.HIDDEN
        }

    private fun RecyclerView.firstFullVisibleItemPosition(): Int {
        val layoutManager = this.layoutManager as? GridLayoutManager
        return layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
    }


    private inner class BottomSheetViewLayoutListener :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val binding = mBinding
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Heights are captured only once, at their first non-zero value, so later animated
            // heights never overwrite the full sizes.
            if (binding.attachmentTypesLayout.height > 0 && mMediaTypeLayoutHeight == 0) {
                mMediaTypeLayoutHeight = binding.attachmentTypesLayout.height
            }
            if (mBinding.mediaPickerToolbar.height > 0 && mMediaPickerToolbarHeight == 0) {
                mMediaPickerToolbarHeight = mBinding.mediaPickerToolbar.height
                // Covers a sheet that was already expanded before the toolbar was measured, when
                // renderToolbar could only set the height to 0.
                if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.attachmentTypesLayout.apply {
                        layoutParams.height = mMediaPickerToolbarHeight
                        requestLayout()
                    }
                }
            }
        }
    }

    companion object {
        private const val MAX_SLIDE_OFFSET = 1f

        /**
         * Start plus distance equals 1, so the transform fraction reaches exactly 1 at full
         * expansion.
         */
        private const val TOOLBAR_TRANSFORM_DISTANCE = 0.25f
        private const val START_SLIDE_OFFSET_TOOLBAR_TRANSFORM = 0.75f

        const val PORTRAIT_COLUMN_COUNT = 3
        const val LANDSCAPE_COLUMN_COUNT = 6

        private const val BOTTOM_SHEET_HALF_EXPANDED_RATIO_PHONE_LANDSCAPE = 0.67f
        private const val BOTTOM_SHEET_HALF_EXPANDED_RATIO_TABLET_LANDSCAPE = 0.67f
        private const val BOTTOM_SHEET_HALF_EXPANDED_RATIO_TABLET_PORTRAIT = 0.76f
        private const val BOTTOM_SHEET_HALF_EXPANDED_RATIO = 0.72f
    }

    /**
     * Reports sheet lifecycle and content events to the host, which owns the state passed back
     * through updateState.
     */
    interface IMediaPickerBehaviorCallbacks {

        fun onClose()

        fun onBehaviorStateChanged(newBehaviorState: BehaviorState)

        fun onPrepareResult()

        fun onContentUpdate(newContentState: ContentState)
        fun onRequestStoragePermission()
    }

    /**
     * Reports user choices made in the picker.
     */
    interface IMediaPickerCallbacks {

        fun onFileTypeChanged(attachmentType: PickerType)

        fun onNewDirectorySelected(newDirectory: MediaDirectory)

        fun onCameraSelected()

        fun onPickerItemSelected(item: PickerItem)
    }

    /**
     * Adds the gap only below and to the right of each cell; the list padding set in
     * configureImagesRecyclerView frames the outer edges.
     */
    private class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            with(outRect) {
                bottom = space
                right = space
            }
        }
    }
}
