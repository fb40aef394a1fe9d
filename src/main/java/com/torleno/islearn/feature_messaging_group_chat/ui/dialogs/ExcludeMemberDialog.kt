package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.visible
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ExcludeMemberViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore
import com.torleno.islearn.feature_messaging_res.BaseDecisionDialog
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.FragmentBaseDecisionBottomSheetBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Create through newInstance, so both ids always travel in the
 * arguments Bundle and are restored with the fragment after recreation.
 */
class ExcludeMemberDialog : BaseMessagingDecisionDialog() {

    /**
     * These keys are written by newInstance and read back in init, so renaming one side breaks the
     * id lookup.
     */
    companion object {
        private const val CHAT_ID = "CHAT_ID"
        private const val MEMBER_ID = "MEMBER_ID"

        /**
         * Only the raw string values of the two ids are stored, and the caller gets the dialog
         * typed as BaseDecisionDialog.
         */
        fun newInstance(chatId: ChatId, memberId: ChatMemberId): BaseDecisionDialog {
            return ExcludeMemberDialog().apply {
                arguments = Bundle().apply {
                    putString(CHAT_ID, chatId.value)
                    putString(MEMBER_ID, memberId.value)
                }
            }
        }
    }

    /**
     * Set by the inject call in onCreate; init reads it for the avatar, and a lateinit field
     * throws if it is read before injection.
     */
    @Inject
    lateinit var imageLoader: IImageLoader

    /**
     * These resource ids are handed to the base dialog, which supplies the text for this exclusion
     * prompt.
     */
    override val title = R.string.Messaging_Dialog_ExcludeMember_Title
    override val description = R.string.Messaging_Dialog_ExcludeMember_Description
    override val positiveButtonLabel = R.string.Messaging_Dialog_ExcludeMember_Action

    override val viewModel: ExcludeMemberViewModel by viewModels {
        IGroupChatMessagingComponent.get().viewModelFactory
    }

    // Shared with the parent fragment when there is one
    private val mStore: ChatInfoStore by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IGroupChatMessagingComponent.get().viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate and fills imageLoader before init can use it.
        IGroupChatMessagingComponent.get().inject(this)
    }

    /**
     * The base setup runs first; after it, the avatar and both member text views are made visible.
     */
    override fun init(binding: FragmentBaseDecisionBottomSheetBinding, onClose: () -> Unit) {
        super.init(binding, onClose)
        with(binding) {
            avatar.visible()
            employeeName.visible()
            employeeInfo.visible()
            avatar.setImageLoader(imageLoader)
            positiveButton.onClick {
                // The ids are read only when the button is pressed, and a missing key, a
                // non-String value or a thrown exception each fall back to "" and are still passed
                // on to excludeMember.
                val chatId = runCatching { arguments?.get(CHAT_ID) as? String }.getOrNull() ?: ""
                val memberId = runCatching { arguments?.get(MEMBER_ID) as? String }.getOrNull() ?: ""
                viewModel.excludeMember(
                    chatId,
                    memberId
                )
            }
            // Every new store state is narrowed to its actionState and redraws the avatar, name
            // and info, so the dialog shows whichever member the shared store currently holds.
            mStore.state.map { it.actionState }.onEachWithViewLifecycle { state ->
                avatar.update(
                    state.memberAvatarUrl,
                    state.memberName
                )
                employeeName.text = state.memberName
                employeeInfo.text = state.memberInfo
            }
        }
    }
}
