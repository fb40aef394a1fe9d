/*
 * Hosts a bottom-sheet media picker whose options come from newInstance arguments: a cap on
 * selected files and the ordinal of the starting PickerType. Sheet callbacks forward user and
 * behavior events to the view model, and its LiveData streams drive the sheet, raise toasts and
 * start the camera or document picker. Camera and storage permission prompts go through Activity
 * Result launchers, with flags in PermissionsSettings deciding whether to prompt again or open app
 * settings. When processing yields Results, the items are published as the fragment result
 * "picker_result" and the sheet closes, then the back stack is popped after an animation delay.
 */
package com.torleno.islearn.feature_media_picker_impl.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.coreui.extensions.Permission
import com.torleno.islearn.coreui.extensions.hasPermission
import com.torleno.islearn.coreui.extensions.isPermissionAlreadyAsked
import com.torleno.islearn.coreui.extensions.openSettings
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.toast
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.coreutils.extensions.getAdaptedLocale
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaPickerResult
import com.torleno.islearn.feature_media_picker_impl.R
import com.torleno.islearn.feature_media_picker_impl.databinding.FragmentMediaPickerBinding
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_media_picker_impl.di.getMediaListViewModel
import com.torleno.islearn.feature_media_picker_impl.easyMedia.MediaPickerError
import com.torleno.islearn.feature_media_picker_impl.ui.view.BehaviorState
import com.torleno.islearn.feature_media_picker_impl.ui.view.ContentState
import com.torleno.islearn.feature_media_picker_impl.ui.view.FilesProcessViewState
import com.torleno.islearn.feature_media_picker_impl.ui.view.MediaPickerBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only formatted into the MaxSizeReached message; no file size is compared against it in this
 * class.
 */
private const val DEFAULT_MAX_MEDIA_FILE_SIZE = 500L
/**
 * Used both before opening the sheet in onViewCreated and between hiding the sheet and popping the
 * fragment.
 */
private const val ANIMATION_DELAY = 300L
/**
 * closeFragment pops a back stack only if one of three fragment managers holds a fragment under
 * this tag.
 */
private const val MEDIA_FRAGMENT_TAG = "media_fragment"
/**
 * Holds the PickerType ordinal, not the enum itself.
 */
private const val ARGS_FILE_TYPE = "args_file_type"
private const val ARGS_MAX_ATTACHMENTS = "args_max_attachments"

class MediaPickerFragment : BaseFragment(R.layout.fragment_media_picker) {

    /**
     * Its isEnabled is re-synced with the picker's open state on every back press.
     */
    private var mCallback: OnBackPressedCallback? = null
    /**
     * Set when the view model asks for the camera and cleared by openCamera, so a camera grant
     * opens the chooser only for that request.
     */
    private var mNeedOpenCamera = false

    /**
     * Without arguments this is 0, the first PickerType.
     */
    private val mAttachmentType by uiLazy {
        arguments?.getInt(ARGS_FILE_TYPE) ?: 0
    }

    /**
     * Without arguments this is 0, so handleUris trims any non-empty selection to nothing.
     */
    private val mMaxAttachmentsCount by uiLazy {
        arguments?.getInt(ARGS_MAX_ATTACHMENTS) ?: 0
    }

    /**
     * Reading this also reads mMaxAttachmentsCount, which is passed to the view model.
     */
    private val mViewModel by uiLazy { getMediaListViewModel(mMaxAttachmentsCount) }

    private val mPermissionsSettings: PermissionsSettings by uiLazy {
        MediaPickerDICompanion.permissionsSettings
    }

    /**
     * Valid only while the fragment's view exists; the cache is dropped at view destroy.
     */
    private val mBinding: FragmentMediaPickerBinding by MediaPickerBindingLazy(this)

    /**
     * Launchers are registered during construction, as the Activity Result API requires before the
     * fragment is created.
     */
    private val mPermissionRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { results ->
            // Notify the view model only when every requested permission was granted.
            if (results.all { it.value }) {
                mViewModel.onUserGrantedReadStoragePermission()
            }
        }

    /**
     * The result is ignored; this launcher only serves to open the app settings screen.
     */
    private val mSettingsRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {}

    /**
     * A denial does nothing; a grant goes through onUserGrantedCameraPermission.
     */
    private val mCameraRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isSuccess ->
        if (isSuccess) onUserGrantedCameraPermission()
    }

    /**
     * Chosen document URIs pass through handleUris, which enforces the attachment cap.
     */
    private val mStorageAccessRequestLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(),
    ) { uris ->
        handleUris(uris)
    }

    /**
     * Pass activity results to the view model.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // When the fragment is detached and context is null, the result is dropped.
        context?.let {
            mViewModel.handleActivityResult(
                requestCode = requestCode,
                resultCode = resultCode,
                data = data,
                context = it,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A disabled callback is no longer invoked, so once the picker is closed later back
        // presses go to the next handler.
        mCallback = setOnBackPressedListener {
            mCallback?.isEnabled = mViewModel.isMediaPickerOpened()
            if (mViewModel.isMediaPickerOpened()) {
                closeBottomSheet()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks and observers are attached before the sheet opens so the first state reaches
        // it.
        initMediaPickerBottomSheet()
        subscribeToMediaListViewModel()

        // Not reopened when the view model already reports the picker open.
        if (!mViewModel.isMediaPickerOpened()) {
            // Uses the fragment's lifecycleScope, so the delayed open is tied to the fragment
            // rather than its view.
            lifecycleScope.launch {
                // The stored ordinal indexes PickerType.values(), and a value outside that range
                // throws here.
                delay(ANIMATION_DELAY)
                // Open bottom sheet with the requested picker type.
                mViewModel.openBottomSheet(PickerType.values()[mAttachmentType])
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    override fun onDestroyView() {
        // Listeners are cleared while the binding is still cached, before the view lifecycle
        // reaches ON_DESTROY.
        mBinding.bottomSheetView.setCallbacks(null)
        mBinding.bottomSheetView.setBehaviorCallbacks(null)
        super.onDestroyView()
    }

    private fun handleUris(uris: List<Uri>) {
        var pickedUris = uris
        // With a cap of 5 and 7 URIs chosen, the toast names 5 and only the first 5 URIs are kept.
        if (pickedUris.size > mMaxAttachmentsCount) {
            toast(
                resources.expandTemplate(R.string.warning_max_attachments) {
                    replaceToNumber("attachments", mMaxAttachmentsCount)
                },
            )
            pickedUris = uris.take(mMaxAttachmentsCount)
        }

        mViewModel.onFilesSelected(pickedUris)
    }

    /**
     * Hide bottom sheet and close fragment.
     */
    internal fun closeBottomSheet() {
        // Needs a view, because viewLifecycleOwner throws without one; the block waits for STARTED
        // and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.closeBottomSheet()
            // Gives the sheet's hide animation time to run before the fragment is popped.
            delay(ANIMATION_DELAY)
            closeFragment()
        }
    }

    /**
     * Managers are checked in order, activity, parent's child, then own child, and only the first
     * one holding the tag is popped; if none holds it, nothing happens.
     */
    private fun closeFragment() {
        // Pop the back stack of whichever fragment manager holds the picker.
        if (activity?.supportFragmentManager
                ?.findFragmentByTag(MEDIA_FRAGMENT_TAG) != null
        ) {
            activity?.supportFragmentManager?.popBackStack()
        } else if (parentFragment?.childFragmentManager
                ?.findFragmentByTag(MEDIA_FRAGMENT_TAG) != null
        ) {
            parentFragment?.childFragmentManager?.popBackStack()
        } else if (childFragmentManager.findFragmentByTag(MEDIA_FRAGMENT_TAG) != null) {
            childFragmentManager.popBackStack()
        }
    }

    private fun initMediaPickerBottomSheet() {
        // The sheet takes two callback sets: user actions below and behavior or lifecycle events
        // after them.
        val bottomSheet = mBinding.bottomSheetView

        bottomSheet.setCallbacks(object : MediaPickerBottomSheet.IMediaPickerCallbacks {
            override fun onPickerItemSelected(item: PickerItem) {
                mViewModel.onItemSelected(item)
            }

            override fun onCameraSelected() {
                mViewModel.openCamera()
            }

            override fun onFileTypeChanged(attachmentType: PickerType) {
                when (attachmentType) {
                    // FILE opens the system document picker instead of changing the view model's
                    // media type.
                    PickerType.FILE -> {
                        openFilesStorage()
                    }

                    else -> {
                        mViewModel.onMediaTypeChanged(attachmentType)
                    }
                }
            }

            override fun onNewDirectorySelected(newDirectory: MediaDirectory) {
                mViewModel.onToolbarDirectoryChanged(newDirectory)
            }
        })

        bottomSheet.setBehaviorCallbacks(object :
            MediaPickerBottomSheet.IMediaPickerBehaviorCallbacks {

            override fun onPrepareResult() {
                // The prepared result arrives later through processResult, which publishes it and
                // closes the sheet.
                mViewModel.prepareResult()
            }

            override fun onRequestStoragePermission() {
                requestReadStoragePermission()
            }

            override fun onClose() {
                closeBottomSheet()
            }

            override fun onContentUpdate(newContentState: ContentState) {
                mViewModel.updateBottomSheetContentState(newContentState = newContentState)
            }

            override fun onBehaviorStateChanged(newBehaviorState: BehaviorState) {
                // The dim overlay is removed only when the sheet is HIDDEN.
                mBinding.root.setBackgroundColor(
                    if (newBehaviorState == BehaviorState.HIDDEN) {
                        Color.TRANSPARENT
                    } else {
                        ContextCompat.getColor(bottomSheet.context, R.color.Media_Picker_Overlay)
                    },
                )
                mViewModel.onBehaviorStateChanged(newBehaviorState = newBehaviorState)
            }
        })
    }

    private fun openFilesStorage() {
        mStorageAccessRequestLauncher.launch(arrayOf("*/*"))
    }

    @Suppress("LongMethod")
    private fun subscribeToMediaListViewModel(): MediaPickerViewModel = with(mBinding) {
        with(mViewModel) {
            viewObserveWith(
                liveData = filePickerState,
                observer = bottomSheetView::updateState,
            )

            viewObserveWith(liveData = processResult) { viewState ->
                bottomSheetView.updateProcessResults(viewState)
                // Only Results publish the items under "picker_data" and close the sheet; other
                // states just update it.
                if (viewState is FilesProcessViewState.Results) {
                    setFragmentResult(
                        "picker_result",
                        bundleOf("picker_data" to MediaPickerResult(viewState.items)),
                    )
                    closeBottomSheet()
                }
            }

            viewObserveWith(liveData = showPickFilesError, observer = ::showError)
            viewObserveWith(
                liveData = cameraPreviewObserver,
                observer = bottomSheetView::updateCameraPreview,
            )

            viewObserveWith(
                liveData = openFileStorageEvent,
                observer = { openFilesStorage() },
            )
            // The flag is set before requesting so that a grant, immediate or delivered later,
            // opens the camera.
            viewObserveWith(
                liveData = openCameraObserver,
                observer = {
                    mNeedOpenCamera = true
                    requestCameraPermission()
                },
            )
            this
        }
    }

    /**
     * The view model is told on every grant, but the chooser opens only when the camera was asked
     * for.
     */
    private fun onUserGrantedCameraPermission() {
        mViewModel.onUserGrantedCameraPermission()
        if (mNeedOpenCamera) openCamera()
    }

    private fun requestCameraPermission() {
        // Order matters: already granted proceeds at once, a never-recorded request prompts and
        // records it, Android R and later prompt again if asked before, and anything else opens
        // app settings.
        when {
            hasPermission(Permission.CAMERA) -> {
                onUserGrantedCameraPermission()
            }

            !mPermissionsSettings.isCameraPermissionRequested() -> {
                mCameraRequestLauncher.launch(Manifest.permission.CAMERA)
                // The flag is stored right after launching, before the user answers, so a later
                // denial does not reset it.
                mPermissionsSettings.setCameraPermissionRequested(isCameraPermissionRequested = true)
            }

            SDK_INT >= Build.VERSION_CODES.R && isPermissionAlreadyAsked(Permission.CAMERA) -> {
                // Permission has been asked before - request it again.
                mCameraRequestLauncher.launch(Manifest.permission.CAMERA)
            }

            else -> {
                mSettingsRequestLauncher.openSettings(requireContext())
            }
        }
    }

    private fun requestReadStoragePermission() {
        // API 33 and later ask for image and video read permissions, older versions for external
        // storage read and write, and the launcher callback requires all of them.
        val permissions = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
        // Marked as requested before launching, whatever the user answers.
        mPermissionsSettings.isStoragePermissionRequested = true
        mPermissionRequestLauncher.launch(permissions)
    }

    private fun openCamera() {
        // Cleared first, so a later grant without a new camera request does not reopen the
        // chooser.
        mNeedOpenCamera = false
        // With no activity attached the chooser is not opened.
        activity?.let { mViewModel.openCameraChooser(it) }
    }

    /**
     * Convert [MediaPickerError] to Error message.
     */
    internal fun showError(error: MediaPickerError) {
        when (error) {
            is MediaPickerError.MaxCountReached -> {
                toast(
                    resources.expandTemplate(R.string.warning_max_attachments) {
                        // Uses the limit carried by the error, not mMaxAttachmentsCount.
                        replaceToNumber("attachments", error.maxCount)
                    },
                )
            }

            is MediaPickerError.MaxSizeReached -> {
                // Formats DEFAULT_MAX_MEDIA_FILE_SIZE into the shared message using the locale
                // from getAdaptedLocale.
                val limit = String.format(
                    resources.getAdaptedLocale(),
                    resources.getString(com.torleno.islearn.coreres.R.string.attachment_max_size_exceeded),
                    DEFAULT_MAX_MEDIA_FILE_SIZE,
                )
                toast(limit)
            }

            MediaPickerError.CantGetMedia,
            is MediaPickerError.Undefined,
            -> {
                // Both cases show the same generic message.
                toast(com.torleno.islearn.coreres.R.string.unknown_error)
            }
        }
    }

    companion object {
        /**
         * Creates new instance of [MediaPickerFragment] with parameters.
         *
         * [maxAttachments] - maximum files or media that can be selected.
         * [fileType] - default picker type that will be enabled.
         */
        @JvmStatic
        fun newInstance(
            maxAttachments: Int,
            fileType: PickerType,
        ): MediaPickerFragment {
            val fragment = MediaPickerFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARGS_MAX_ATTACHMENTS, maxAttachments)
                // Stored by ordinal, so reading it back depends on PickerType keeping its constant
                // order.
                putInt(ARGS_FILE_TYPE, fileType.ordinal)
            }
            return fragment
        }
    }
}
