/*
 * Shows one conversation with a single participant: the message list, the text editor with picked
 * attachments and an optional attached course, message and conversation deletion, and attachment
 * downloads. User input from views, menus and dialogs goes to ConversationViewModel, and
 * subscribeToViewModel wires the view model's streams to the update and show methods that redraw
 * the screen. Arguments written by newInstance choose the participant, the attached course and
 * whether the toolbar has a back icon. Dialogs kept in fields outlive the view and are dismissed
 * only in onDestroy; the popup menu is dismissed with the view.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torleno.core_download_utils.DownloadState
import com.torleno.core_download_utils.GetAttachmentError
import com.torleno.islearn.core_ui_kit.fragments.BaseAlertDialog
import com.torleno.islearn.corefeature.error.ErrorStrings
import com.torleno.islearn.coreui.extensions.dismissOnDestroy
import com.torleno.islearn.coreui.extensions.drawable
import com.torleno.islearn.coreui.extensions.enabledAlpha
import com.torleno.islearn.coreui.extensions.hideKeyboard
import com.torleno.islearn.coreui.extensions.isTabletLayout
import com.torleno.islearn.coreui.extensions.onMenuItemClick
import com.torleno.islearn.coreui.extensions.openSettings
import com.torleno.islearn.coreui.extensions.setChildFragmentResultListener
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.setSimpleEdgeToEdge
import com.torleno.islearn.coreui.extensions.showKeyboard
import com.torleno.islearn.coreui.extensions.toast
import com.torleno.islearn.coreui.extensions.viewBindings
import com.torleno.islearn.coreui.ui.dialog.WaitingDialog
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.fragments.decorators.IFragmentViewModifier
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.coreutils.clipboard.BufferTextUtil
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.coreutils.extensions.adaptedLocale
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaPickerResult
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentsAdapter
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentsDecorator
import com.torleno.islearn.feature_messaging_api.CourseConversation
import com.torleno.islearn.feature_messaging_api.IMessagingFragment
import com.torleno.islearn.feature_messaging_impl.R
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachedCourse
import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageProgress
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.data.conversation.download.GetAttachmentUrlError
import com.torleno.islearn.feature_messaging_impl.databinding.FragmentConversationBinding
import com.torleno.islearn.feature_messaging_impl.databinding.FragmentMessageContextMenuBinding
import com.torleno.islearn.feature_messaging_impl.di.MessagingDiCompanion
import com.torleno.islearn.feature_messaging_impl.di.getConversationViewModel
import com.torleno.islearn.feature_messaging_impl.domain.Message
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationResult
import com.torleno.islearn.feature_messaging_impl.presentation.conversation.ConversationViewModel
import com.torleno.islearn.feature_messaging_impl.presentation.conversation.MessageListEvent
import com.torleno.islearn.feature_messaging_impl.presentation.conversation.MessageListViewState
import com.torleno.islearn.feature_messaging_impl.presentation.conversation.MessageTextEvent
import com.torleno.islearn.feature_messaging_impl.presentation.conversation.SendButtonState
import com.torleno.islearn.feature_messaging_impl.ui.participants.ParticipantListFragment
import com.torleno.islearn.core_ui_kit.R as UiKitR
import com.torleno.islearn.coreres.R as UiRes
import com.torleno.islearn.coreui.R as CoreUiR
import com.torleno.islearn.feature_messaging_res.R as MessagingRes

class ConversationFragment :
    BaseFragment(R.layout.fragment_conversation) {

    /**
     * Read lazily from the arguments and null when newInstance got no course; it is handed to the
     * view model factory together with the participant.
     */
    private val mAttachedCourse: AttachedCourse? by uiLazy {
        arguments?.getSerializable(
            ARGS_ATTACHED_COURSE
        ) as AttachedCourse?
    }

    /**
     * Used as the title of the delete-confirmation dialog and overwritten with the participant's
     * name each time updateParticipant runs.
     */
    private var mParticipantName: String? = arguments?.getString(ARGS_PARTICIPANT)

    /**
     * Guard against rapid taps on the attach button: it is cleared on click and set again
     * ENABLE_OPEN_PICKER_BUTTON_DELAY (1000 ms) later, so a double tap adds only one picker
     * fragment.
     */
    private var mCanOpenMediaPicker: Boolean = true

    /**
     * Removing a chip only notifies the view model; the shorter list comes back through
     * messageAttachments and updatePickedAttachments.
     */
    private val mPickedAttachmentsAdapter by uiLazy { PickedAttachmentsAdapter(mViewModel::onRemovePickedAttachmentAt) }

    private val mBinding by viewBindings(FragmentConversationBinding::bind)

    /**
     * Built from the participant argument, falling back to ParticipantInfo.default() when the
     * arguments hold none, plus the attached course if any.
     */
    internal val mViewModel: ConversationViewModel by uiLazy {
        getConversationViewModel(
            arguments?.getSerializable(
                ARGS_PARTICIPANT
            ) as ParticipantInfo? ?: ParticipantInfo.default(), mAttachedCourse
        )
    }

    private val mPermissionSettings: PermissionsSettings by uiLazy { ConversationFragmentPermissionSettings() }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. When the storage permission is granted, the view model
     * retries the download that failed with PermissionsNeeded; a denial does nothing.
     */
    private val mPermissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                mViewModel.repeatDownloadingAttachment()
            }
        }

    /**
     * The result is ignored: the settings screen is opened only so the user can grant the
     * permission by hand, and no download is retried on return.
     */
    private val mSettingsRequestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Created lazily with requireContext, so its first use must happen while the fragment is
     * attached.
     */
    private val mProgressDialogHolder: ProgressDialogHolder by uiLazy { ProgressDialogHolder(requireContext()) }

    private var mPopupMenu: PopupMenu? = null

    private var mBottomSheetDialog: BottomSheetDialog? = null

    private var mWaitPleaseDialog: WaitingDialog? = null

    private var mMessageContextMenuDialog: AlertDialog? = null

    private var mConfirmDeletingConversationDialog: AlertDialog? = null

    override val modifiers: List<IFragmentViewModifier> by uiLazy {
        ConversationModifiers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created from the attach context so it is ready before any view-model event; onDestroy
        // dismisses it.
        mWaitPleaseDialog = WaitingDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The media picker child posts its result under "picker_result" with the payload under
        // "picker_data"; any payload that is not a MediaPickerResult is ignored.
        setChildFragmentResultListener("picker_result") { _, bundle ->
            bundle.get("picker_data").let {
                if (it is MediaPickerResult) {
                    mViewModel.onMediaPickerResult(it.data)
                }
            }
        }
        // On tablet layouts no back-press handler is installed, so back presses are left to the
        // host.
        if (isTabletLayout()) {
            return
        }

        setOnBackPressedListener {
            backOnPhone()
        }
    }

    /**
     * If the fragment just below this one in appFragments is the participant list, the view model
     * returns to that list; otherwise it goes back normally. With fewer than two fragments
     * getOrNull returns null and the plain back path is taken.
     */
    private fun backOnPhone() {
        mProgressDialogHolder.dismiss()
        hideKeyboard()
        if (appFragments.getOrNull(appFragments.lastIndex - 1) is ParticipantListFragment) {
            mViewModel.backToList()
        } else {
            mViewModel.back()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The init calls below only set up views and listeners; subscribing to the view model last
        // means the first emissions find the list, editor and buttons already configured.
        setSimpleEdgeToEdge()

        initToolbar()

        initMessagesList()

        initMessageEditor()

        initEditBottomGroup()

        initLifecycleObserver()

        initPickAttachmentsButton()

        initPickedAttachmentList()

        subscribeToViewModel()
    }

    override fun onDestroyView() {
        // The popup is anchored to the toolbar, so it is dismissed along with the view instead of
        // waiting for onDestroy.
        mPopupMenu?.dismissOnDestroy()
        mPopupMenu = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The dialogs are tied to the fragment, not its view, so they survive view recreation and
        // are dismissed here when the fragment itself goes away.
        super.onDestroy()
        mWaitPleaseDialog?.dismiss()
        mBottomSheetDialog?.dismissOnDestroy()
        mConfirmDeletingConversationDialog?.dismissOnDestroy()
        mMessageContextMenuDialog?.dismissOnDestroy()
        mProgressDialogHolder.dismiss()
    }

    private fun initEditBottomGroup() {
        // The close control on the "editing message" bar ends edit mode; the view model then
        // clears editableMessage, which hides the bar.
        mBinding.editableMessageGroup.removeEditMessageClickableArea.setOnClickListener {
            mViewModel.onEditingStopped()
        }
    }

    private fun initToolbar() {
        // Missing arguments default to no back icon, whereas newInstance defaults it to true.
        val hasNavigationIcon = arguments?.getBoolean(ARGS_HAS_NAVIGATION_ICON) ?: false
        if (hasNavigationIcon) {
            mBinding.toolbar.setNavigationIcon(CoreUiR.drawable.ic_toolbar_back_dark)
            mBinding.toolbar.setNavigationOnClickListener {
                hideKeyboard(mBinding.messageText)
                // Standalone, the fragment handles back itself; when nested, back goes to the
                // parent only if it implements IMessagingFragment, otherwise the tap does nothing.
                if (parentFragment == null) {
                    backOnPhone()
                } else {
                    (parentFragment as? IMessagingFragment)?.back()
                }
            }
            // Removes the gap between the back icon and the header.
            mBinding.toolbar.setContentInsetStartWithNavigation(0)
        }
        context?.let { ctx ->
            mBinding.participantAvatar.setImageLoader(GlideImageLoaderFactory.from(ctx))
        }
        // Fills the header from the arguments right away; the view model's participant stream
        // later replaces it through updateParticipant.
        val participant: ParticipantInfo? =
            arguments?.getSerializable(ARGS_PARTICIPANT) as ParticipantInfo?
        participant?.let { mBinding.participantAvatar.update(AvatarView.State(it.avatarUrl, it.name)) }
        mBinding.participantName.text = participant?.name
    }

    /**
     * Inflates menu_conversation into the toolbar; tapping its delete item opens a PopupMenu
     * anchored at the end of the toolbar with the same menu, and choosing delete there asks the
     * view model to show the confirmation dialog.
     */
    private fun showOptionMenu() {
        mBinding.toolbar.menu?.close()
        mBinding.toolbar.inflateMenu(R.menu.menu_conversation)
        mBinding.toolbar.onMenuItemClick(R.id.deleteConversation to {
            PopupMenu(requireContext(), mBinding.toolbar).apply {
                inflate(R.menu.menu_conversation)
                gravity = Gravity.END
                // Clears the reference on dismiss so onDestroyView only touches a popup that is
                // still showing.
                setOnDismissListener { mPopupMenu = null }
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.deleteConversation -> {
                            mViewModel.onShowConfirmDeletingDialog()
                            true
                        }
                        else -> false
                    }
                }
                mPopupMenu = this@apply
            }.show()
        })
    }

    private fun initMessagesList() {
        mBinding.messagesList.adapter = mViewModel.messagesAdapter
        // The list neither takes part in nested scrolling nor animates item changes, and has a
        // fixed size, so content updates do not re-measure the RecyclerView.
        mBinding.messagesList.isNestedScrollingEnabled = false
        mBinding.messagesList.setHasFixedSize(true)
        mBinding.messagesList.itemAnimator = null
        // The view model learns whether the reader has scrolled away from the newest message, so
        // new messages don't pull the list to the end while older ones are read.
        mBinding.messagesList.addOnScrollListener(MessagesScrollListener(mBinding, this))
    }

    private fun initMessageEditor() {
        mBinding.sendButtonClickableArea.setOnClickListener {
            mViewModel.onSubmitMessage()
        }
        // Every change sends the full text to the view model, including changes made by setText in
        // onMessageTextEvent, so clearing the field also reports an empty string.
        mBinding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel.onMessageTextChanged(s.toString())
            }
        })
    }

    private fun initLifecycleObserver() {
        // Tied to the view lifecycle: ON_START and ON_STOP tell the view model whether the
        // conversation is on screen.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                mViewModel.onForeground(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                mViewModel.onForeground(false)
            }
        })
    }

    private fun initPickAttachmentsButton() {
        mBinding.pickAttachmentsButton.setOnClickListener {
            if (mCanOpenMediaPicker) {
                mCanOpenMediaPicker = false
                // Hiding the keyboard and dropping focus first keeps the editor from reopening the
                // keyboard over the picker.
                hideKeyboard(mBinding.pickAttachmentsButton)
                mBinding.messageText.clearFocus()
                openMediaPickerFragment()
                Handler(Looper.getMainLooper()).postDelayed({
                    mCanOpenMediaPicker = true
                }, ENABLE_OPEN_PICKER_BUTTON_DELAY)
            }
        }
    }

    private fun openMediaPickerFragment() {
        // The picker is added into pickerContainer under the tag "media_fragment" and put on the
        // back stack, so a back press pops the picker before leaving the conversation.
        childFragmentManager.beginTransaction()
            .add(R.id.pickerContainer, createMediaPickerFragment(), "media_fragment")
            .addToBackStack("media_fragment")
            .commit()
    }

    private fun createMediaPickerFragment(): Fragment =
        MessagingDiCompanion.mediaPickerFragmentProvider.create(mViewModel.maxPicksCount())

    private fun initPickedAttachmentList() {
        mBinding.pickedAttachmentList.addItemDecoration(PickedAttachmentsDecorator(resources))
        mBinding.pickedAttachmentList.itemAnimator = null
        mBinding.pickedAttachmentList.adapter = mPickedAttachmentsAdapter
    }

    private fun subscribeToViewModel() {
        // The nullable variant is used for the attached course and the context-menu message, so a
        // null value reaches the handler and closes or hides the matching UI.
        viewObserveWith(mViewModel.showErrorEvent, ::showSendMessageError)
        viewObserveWith(mViewModel.messageTextEvent, ::onMessageTextEvent)
        viewObserveWith(mViewModel.showDownloadErrorEvent, ::showGetAttachmentUrlError)
        viewObserveWith(mViewModel.isWaitPleaseDialogVisible) {
            mWaitPleaseDialog?.start(it)
        }
        viewObserveWith(mViewModel.messagesListState, ::updateMessageListState)
        viewObserveWith(mViewModel.participant, ::updateParticipant)
        viewObserveNullableWith(mViewModel.attachedCourse, ::updateAttachedCourse)
        viewObserveWith(mViewModel.messageListEvent, ::handleListEvent)
        onEachWithViewLifecycle(mViewModel.messageAttachments, ::updatePickedAttachments)
        onEachWithViewLifecycle(mViewModel.pickAttachmentButtonState, ::updatePickAttachmentsButton)
        onEachWithViewLifecycle(mViewModel.sendButtonState, ::updateSendMessageButton)

        viewObserveWith(mViewModel.showPickFilesErrorEvent) {
            toast(UiRes.string.max_attachments_exceed)
        }
        viewObserveNullableWith(mViewModel.openMessageContextMenu, ::openMessageContextMenu)
        viewObserveWith(mViewModel.showDeleteMessageResultEvent, ::showDeleteMessageResult)
        viewObserveWith(mViewModel.copyTextInBufferEvent) {
            BufferTextUtil.copy(context, it)
        }
        onEachWithViewLifecycle(mViewModel.editableMessage, ::updateEditableMessage)
        viewObserveWith(mViewModel.showDeleteConversationResult, ::showDeleteConversationResult)
        viewObserveWith(mViewModel.showConfirmDeletingConversationDialog) {
            showConfirmDeletingConversationDialog()
        }
        viewObserveWith(mViewModel.showOptionMenu) {
            showOptionMenu()
        }
        viewObserveWith(mViewModel.downloadingState, ::handleDownloadingState)
    }

    /**
     * A deleted participant hides the editor and attach button and shows the deleted-user notice
     * instead; any other status shows the editor.
     */
    internal fun updateParticipant(participantInfo: ParticipantInfo) {
        mBinding.participantAvatar.update(AvatarView.State(participantInfo.avatarUrl, participantInfo.name))
        mParticipantName = participantInfo.name
        mBinding.participantName.text = participantInfo.name
        val isDeletedUser = participantInfo.participantStatus == ParticipantStatus.DELETED
        mBinding.messageInputGroup.isVisible = !isDeletedUser
        mBinding.pickAttachmentsButton.isVisible = !isDeletedUser
        mBinding.deletedUserErrorGroup.isVisible = isDeletedUser
        updateToolbarEnabled(participantInfo)
    }

    private fun disableToolbar() {
        mBinding.toolbar.background = null
        mBinding.toolbar.setOnClickListener(null)
    }

    private fun enableToolbar(info: ParticipantInfo) {
        // Resolves the theme's selectableItemBackground so the clickable toolbar shows touch
        // feedback.
        val outValue = TypedValue()
        requireContext().theme.resolveAttribute(
            androidx.appcompat.R.attr.selectableItemBackground,
            outValue,
            true
        )
        mBinding.toolbar.setBackgroundResource(outValue.resourceId)
        mBinding.toolbar.setOnClickListener {
            mViewModel.onShowPublicProfile(info.participantId.uid)
        }
    }

    /**
     * ACTIVE and INACTIVE participants get a clickable toolbar that opens their public profile;
     * NOT_AVAILABLE and DELETED lose both the feedback background and the click listener.
     */
    private fun updateToolbarEnabled(participant: ParticipantInfo) {
        when (participant.participantStatus) {
            ParticipantStatus.ACTIVE -> {
                enableToolbar(participant)
            }
            ParticipantStatus.NOT_AVAILABLE -> {
                disableToolbar()
            }
            ParticipantStatus.DELETED -> {
                disableToolbar()
            }
            ParticipantStatus.INACTIVE -> {
                enableToolbar(participant)
            }
        }
    }

    /**
     * Returns null when there is no course and Unit otherwise; callers get nothing else from the
     * result. The remove listener is set again on every call.
     */
    internal fun updateAttachedCourse(attachedCourse: AttachedCourse?): Unit? {
        mBinding.attachedCourseGroup.isVisible = attachedCourse != null
        return attachedCourse?.let {
            mBinding.attachedCourseName.text = it.title
            mBinding.removeAttachedCourseClickableArea.setOnClickListener {
                mViewModel.onRemoveAttachedCourse()
            }
        }
    }

    internal fun handleListEvent(event: MessageListEvent) {
        when (event) {
            MessageListEvent.ScrollToLast -> {
                // ScrollToLast is honoured only when the view model allows it, so a reader
                // scrolled into older messages is not moved.
                if (mViewModel.isAbleToScrollToBeginningConversation()) {
                    mBinding.messagesList.smoothScrollToPosition(mViewModel.messagesAdapter.itemCount)
                }
            }
            is MessageListEvent.ScrollToPosition -> {
                (mBinding.messagesList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    event.pos,
                    200
                )
            }
        }
    }

    internal fun updatePickedAttachments(attachments: List<PickedAttachment>) {
        // The chip list and its divider are shown only while at least one attachment is picked.
        mBinding.pickedAttachmentListBottomDivider.isVisible = attachments.isNotEmpty()
        mBinding.pickedAttachmentList.isVisible = attachments.isNotEmpty()
        mPickedAttachmentsAdapter.submitList(attachments)
    }

    internal fun updatePickAttachmentsButton(isEnabled: Boolean) {
        // Uses clickability rather than isEnabled and shows the state through alpha; a disabled
        // button stays visible.
        mBinding.pickAttachmentsButton.isClickable = isEnabled
        mBinding.pickAttachmentsButton.enabledAlpha(isEnabled)
    }

    /**
     * In-progress and complete states show nothing. Errors become toasts, and a size error
     * includes the view model's maximum attachment size, formatted with the resources' adapted
     * locale.
     */
    internal fun showSendMessageError(result: SendMessageProgress) {
        when (result) {
            is SendMessageProgress.InProgress -> {
                //do nothing
            }
            SendMessageProgress.ErrorConnection -> {
                val message = getString(UiRes.string.no_connection_to_server)
                toast(message)
            }
            SendMessageProgress.ErrorMessagingIsDisabled -> {
                val message = getString(MessagingRes.string.messaging_is_disabled)
                toast(message)
            }
            is SendMessageProgress.ErrorSendAttachment -> {
                val message = when (result.error) {
                    is MessagingGatewayError.AttachmentMaxSizeReached -> {
                        String.format(
                            resources.adaptedLocale,
                            getString(UiRes.string.attachment_max_size_exceeded),
                            mViewModel.maxAttachmentSize()
                        )
                    }
                    else -> {
                        getString(UiRes.string.unknown_error)
                    }
                }
                toast(message)
            }
            SendMessageProgress.Complete -> {
                //do nothing
            }
            else -> {
                toast(getString(UiRes.string.unknown_error))
            }
        }
    }

    /**
     * Fill puts the text in the editor with the cursor at its end and opens the keyboard. Clear
     * empties the field. ClearWithRemoveFocus also closes the keyboard and drops focus. exhaustive
     * makes the when fail to compile if a case is added.
     */
    internal fun onMessageTextEvent(message: MessageTextEvent) {
        when (message) {
            is MessageTextEvent.Fill -> {
                mBinding.messageText.setText(message.text)
                mBinding.messageText.setSelection(message.text.length)
                showKeyboard(mBinding.messageText)
            }
            MessageTextEvent.Clear -> {
                mBinding.messageText.setText("")
            }
            MessageTextEvent.ClearWithRemoveFocus -> {
                mBinding.messageText.setText("")
                hideKeyboard(mBinding.messageText)
                mBinding.messageText.clearFocus()
            }
        }.exhaustive
    }

    /**
     * Three cases. If the app has never asked before, as recorded in a persisted setting, the
     * system dialog is shown and the request recorded. If it has asked and a rationale should be
     * shown, meaning the user denied without blocking, it asks again. Otherwise the system dialog
     * would not appear, so app settings are opened. Example: first download asks; after one denial
     * the rationale flag is true and it asks again; once further requests are blocked, settings
     * open.
     */
    private fun requestDownloadPermissions() {
        val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!mPermissionSettings.isStoragePermissionRequested) {
            mPermissionRequestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            mPermissionSettings.isStoragePermissionRequested = true
        } else if (shouldShowRequestPermissionRationale) {
            mPermissionRequestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            mSettingsRequestLauncher.openSettings(requireContext())
        }
    }

    internal fun showGetAttachmentUrlError(error: GetAttachmentUrlError) {
        val message = when (error) {
            is GetAttachmentUrlError.AttachmentMaxSizeReached -> {
                resources.getString(UiRes.string.file_size_limit)
            }
            is GetAttachmentUrlError.NoConnection -> {
                resources.getString(UiRes.string.no_internet_connection)
            }
            GetAttachmentUrlError.Unknown -> {
                resources.getString(UiRes.string.unknown_error)
            }
            is GetAttachmentUrlError.Domain -> {
                // Domain errors carry a value that ErrorStrings turns into a message; the other
                // cases use fixed strings.
                ErrorStrings(resources).get(error.value)
            }
        }
        toast(message)
    }

    internal fun updateMessageListState(state: MessageListViewState) {
        // Only PRE_LOADING shows the loader and only EMPTY shows the empty view; every other state
        // hides both.
        mBinding.preLoaderView.isVisible = state == MessageListViewState.PRE_LOADING
        mBinding.emptyView.isVisible = state == MessageListViewState.EMPTY
    }

    internal fun showDeleteConversationResult(result: DeleteConversationResult) {
        // A successful deletion closes the conversation without a toast; each failure maps to one
        // message.
        if (result is DeleteConversationResult.Success) {
            closeConversationOnTablet()
            return
        }
        val message = when (result) {
            is DeleteConversationResult.ErrorConnection -> {
                UiRes.string.no_connection_to_server
            }
            is DeleteConversationResult.ConversationNotFound -> {
                MessagingRes.string.conversation_not_found
            }
            is DeleteConversationResult.MessagingIsDisabled -> {
                MessagingRes.string.messaging_is_disabled
            }
            else -> {
                UiRes.string.unknown_error
            }
        }
        toast(message)
    }

    /**
     * With a back icon the fragment is a screen of its own and the view model navigates back;
     * without one it is removed from the parent's fragment manager.
     */
    private fun closeConversationOnTablet() {
        val hasNavigationIcon = arguments?.getBoolean(ARGS_HAS_NAVIGATION_ICON) ?: false
        if (hasNavigationIcon) {
            mViewModel.back()
        } else {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    private fun showConfirmDeletingConversationDialog() {
        // Any earlier confirmation dialog is dismissed first, so repeated events never stack two
        // dialogs.
        mConfirmDeletingConversationDialog?.dismissOnDestroy()
        mConfirmDeletingConversationDialog = BaseAlertDialog.Builder(requireContext())
            .setTitle(mParticipantName)
            .setMessage(MessagingRes.string.delete_conversation_message)
            .setNegativeButton(UiRes.string.cancel)
            .setPositiveButton(MessagingRes.string.conversation_action_detele) {
                // Confirming deletes the conversation. The dismiss callback below reports to the
                // view model whichever way the dialog closes, including after this button.
                mViewModel.onConversationDeleted()
            }.setOnDismiss {
                mViewModel.onDismissConfirmDeletingDialog()
            }
            .create()
        mConfirmDeletingConversationDialog?.show()
    }

    internal fun updateSendMessageButton(state: SendButtonState) {
        // Send and Edit differ only in their icons: the button stays visible, but its tap area
        // appears only when enabled. SendInProgress swaps the button for a spinner, hides it with
        // isInvisible so its space is kept, and stops the attached course from being removed.
        when (state) {
            is SendButtonState.Send -> {
                mBinding.sendButtonProgress.isVisible = false
                mBinding.sendButtonClickableArea.isVisible = state.isEnabled
                mBinding.sendButton.isVisible = true
                mBinding.sendButton.isEnabled = state.isEnabled
                val iconResId = if (state.isEnabled) {
                    UiKitR.drawable.ic_send_action_enabled_1
                } else {
                    UiKitR.drawable.ic_send_action_disabled_1
                }
                mBinding.sendButton.setImageDrawable(drawable(iconResId))
            }
            is SendButtonState.Edit -> {
                mBinding.sendButtonProgress.isVisible = false
                mBinding.sendButtonClickableArea.isVisible = state.isEnabled
                mBinding.sendButton.isVisible = true
                mBinding.sendButton.isEnabled = state.isEnabled
                val iconResId = if (state.isEnabled) {
                    UiKitR.drawable.ic_edit_message
                } else {
                    UiKitR.drawable.ic_edit_message_disabled
                }
                mBinding.sendButton.setImageDrawable(drawable(iconResId))
            }
            SendButtonState.SendInProgress -> {
                mBinding.removeAttachedCourseClickableArea.isClickable = false
                mBinding.sendButtonProgress.isVisible = true
                mBinding.sendButtonClickableArea.isVisible = false
                mBinding.sendButton.isInvisible = true
            }
        }.exhaustive
    }

    /**
     * A null message closes any open menu. Otherwise a dialog is built around a custom view whose
     * copy, delete and edit actions each close it, and closing it by any route tells the view
     * model and clears the field. Nothing is built when the fragment has no context.
     */
    internal fun openMessageContextMenu(message: Message?) {
        with(mBinding) {
            if (message == null) {
                mMessageContextMenuDialog?.dismissOnDestroy()
                mMessageContextMenuDialog = null
            } else {
                mMessageContextMenuDialog = context?.let { nonNullableContext ->
                    FragmentMessageContextMenuBinding.inflate(layoutInflater).apply {
                        copyClickableArea.setOnClickListener {
                            BufferTextUtil.copy(context, message.text)
                            mMessageContextMenuDialog?.dismiss()
                        }
                        deleteClickableArea.setOnClickListener {
                            mViewModel.onDeleteMessage(message)
                            mMessageContextMenuDialog?.dismiss()
                        }
                        editClickableArea.setOnClickListener {
                            mViewModel.onEditingStarted(message)
                            mMessageContextMenuDialog?.dismiss()
                        }
                    }.let {
                        AlertDialog.Builder(nonNullableContext)
                            .setView(it.root)
                            .setOnDismissListener {
                                mViewModel.onCloseMessageContextMenu()
                                mMessageContextMenuDialog = null
                            }
                            .create()
                    }
                }
                mMessageContextMenuDialog?.show()
                // The width is set after show because the dialog's window takes its layout only
                // once shown; the height wraps the content.
                mMessageContextMenuDialog?.window?.setLayout(
                    resources.getDimensionPixelSize(MessagingRes.dimen.width_context_menu),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    internal fun updateEditableMessage(message: Message?) {
        with(mBinding) {
            // The editing bar is shown only while a message is being edited, and a message without
            // text shows an empty string.
            editableMessageGroup.root.isVisible = message != null
            editableMessageGroup.editableMessage.text = message?.text?.text.orEmpty()
        }
    }

    /**
     * Success also ends in a toast; each result maps to one string, and unknown results use the
     * generic error.
     */
    internal fun showDeleteMessageResult(result: DeleteMessageResult) {
        val message = when (result) {
            is DeleteMessageResult.Success -> {
                MessagingRes.string.message_deleted
            }
            is DeleteMessageResult.ErrorConnection -> {
                UiRes.string.no_connection_to_server
            }
            is DeleteMessageResult.MessageNotFound -> {
                MessagingRes.string.message_not_found
            }
            is DeleteMessageResult.MessagingIsDisabled -> {
                MessagingRes.string.messaging_is_disabled
            }
            else -> {
                UiRes.string.unknown_error
            }
        }
        toast(message)
    }

    /**
     * Started is ignored. InProgress makes sure the progress dialog exists, with cancel tied to
     * that file id, and updates it. Complete passes the final progress and, in the callback,
     * closes the dialog and opens the file by its URI path; a URI without a path opens nothing. An
     * error is reported first and the dialog closed after.
     */
    internal fun handleDownloadingState(downloadState: DownloadState) {
        when (downloadState) {
            is DownloadState.Started -> {
                //do nothing
            }
            is DownloadState.Complete -> {
                mProgressDialogHolder.update(downloadState.progress) {
                    mProgressDialogHolder.dismiss()
                    downloadState.uri.path?.let {
                        mViewModel.openFile(it)
                    }
                }
            }
            is DownloadState.Error -> {
                handleDownloadingError(downloadState.errorType)
                mProgressDialogHolder.dismiss()
            }
            is DownloadState.InProgress -> {
                mProgressDialogHolder.create {
                    mViewModel.cancelOpeningAttachedFile(downloadState.fileId)
                }
                mProgressDialogHolder.update(downloadState.progress)
            }
        }.exhaustive
    }

    private fun handleDownloadingError(errorType: GetAttachmentError) {
        // A missing permission leads into the permission flow instead of a toast; a lost
        // connection gets its own message, and the remaining errors share the generic one.
        when (errorType) {
            GetAttachmentError.PermissionsNeeded -> requestDownloadPermissions()
            GetAttachmentError.NoConnection -> toast(UiRes.string.no_internet_connection)
            GetAttachmentError.NoDownloading,
            GetAttachmentError.Unknown,
            -> toast(UiRes.string.unknown_error)
        }.exhaustive
    }

    companion object {
        private const val ARGS_PARTICIPANT = "args_participant"
        private const val ARGS_ATTACHED_COURSE = "args_attached_course"
        private const val ARGS_HAS_NAVIGATION_ICON = "args_has_navigation_icon"
        /**
         * Milliseconds before the attach button accepts another tap.
         */
        private const val ENABLE_OPEN_PICKER_BUTTON_DELAY = 1000L

        /**
         * Stores the participant, the optional course and the back-icon flag as arguments, so the
         * fragment can be recreated from the bundle alone.
         */
        fun newInstance(
            participant: ParticipantInfo,
            attachedCourse: AttachedCourse? = null,
            hasNavigationIcon: Boolean = true,
        ): ConversationFragment {
            val fragment = ConversationFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_PARTICIPANT, participant)
            bundle.putSerializable(ARGS_ATTACHED_COURSE, attachedCourse)
            bundle.putBoolean(ARGS_HAS_NAVIGATION_ICON, hasNavigationIcon)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens a conversation with a course's expert: the expert is assumed ACTIVE, the course is
         * attached and the back icon takes its default of true.
         */
        fun newInstance(conversation: CourseConversation): ConversationFragment {
            return newInstance(
                ParticipantInfo(
                    ParticipantId(conversation.expertId),
                    conversation.expertName,
                    avatarUrl = conversation.expertAvatarURL,
                    participantStatus = ParticipantStatus.ACTIVE
                ),
                AttachedCourse(conversation.courseId, conversation.courseTitle)
            )
        }
    }
}
