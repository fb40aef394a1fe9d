/*
 * Renders one question row in a Groupie list through separate bind calls for the author header,
 * the body and its module or training title, the answers-count footer, attachments, the
 * answer-mode overlay and a complaint popup menu. Callers run the bind methods in any order on
 * recycled holders, so each one resets the views and listeners it owns. bindAddAnswerButton and
 * bindQuestionModeTint both set the add-answer button's visibility, so whichever runs last decides
 * it. The only mutable state is the popup currently shown, which is dismissed when another opens
 * or when the row leaves the window.
 */
package com.torleno.islearn.feature_questions_answers_impl.ui.questionsList

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.torleno.islearn.coreres.R
import com.torleno.islearn.coreui.extensions.setSelectableItemBackground
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_questions_answers_impl.databinding.ItemQuestionBinding
import com.torleno.islearn.feature_questions_answers_impl.databinding.ItemQuestionsListAttachmentBinding
import com.torleno.islearn.feature_questions_answers_impl.domain.questionsList.QuestionTitle
import com.xwray.groupie.GroupieViewHolder
import com.torleno.islearn.core_ui_kit.R as UiKitR
import com.torleno.islearn.feature_questions_answers_impl.R as FeatureR

/**
 * onComplain gets the question id plus true for a question; imageLoader is passed to the avatar in
 * init and not kept as a field.
 */
internal class QuestionViewHolder(
    private val binding: ItemQuestionBinding,
    private val onComplain: (questionId: String, isQuestion: Boolean) -> Unit,
    private val onProfileClick: (employeeId: String) -> Unit,
    private val internalLinkHandler: ITextViewInternalLinkHandler,
    imageLoader: IImageLoader
) : GroupieViewHolder(binding.root) {

    /**
     * Holds the open popup so showPopupMenu and the detach listener can dismiss it; it is null
     * when no popup is shown.
     */
    private var mPopupMenu: PopupMenu? = null

    init {
        binding.avatar.setImageLoader(imageLoader)
        // The link handler is attached once here because the text view stays the same across
        // rebinds.
        internalLinkHandler.handleOn(binding.text)
    }

    fun bindAuthor(name: String, avatarUrl: String?, isDeleted: Boolean, date: String) {
        // A deleted author gets the placeholder string as the shown name, while the avatar still
        // receives the real name together with the isDeleted flag.
        binding.name.text = if (isDeleted) {
            binding.root.resources.getString(R.string.user_deleted)
        } else {
            name
        }
        binding.avatar.update(
            AvatarView.State(
                url = avatarUrl,
                fullName = name,
                isDeleted = isDeleted
            )
        )
        binding.date.text = date
    }

    fun bindContent(text: String, module: QuestionTitle, isUserContent: Boolean) {
        binding.text.text = text
        // isNotBlank hides the text view for whitespace-only text as well as empty text.
        binding.text.isVisible = text.isNotBlank()

        val resources = binding.root.resources
        // Module and Training fill the "title" placeholder of their template with the given title,
        // and the other variants use fixed strings.
        val title = when (module) {
            QuestionTitle.FullCourse -> {
                resources.getString(FeatureR.string.question_module_whole_content_title)
            }
            is QuestionTitle.Module -> {
                expandTemplate(resources, FeatureR.string.module_title) {
                    replaceTo("title", module.title)
                }
            }
            is QuestionTitle.Training -> {
                expandTemplate(resources, FeatureR.string.question_training_title) {
                    replaceTo("title", module.title)
                }
            }
            QuestionTitle.ModuleDeleted -> {
                resources.getString(FeatureR.string.question_module_deleted_title)
            }
            QuestionTitle.TrainingDeleted -> {
                resources.getString(FeatureR.string.question_training_deleted)
            }
        }
        binding.module.text = title

        // The user's own content gets a separate background drawable.
        binding.contentGroupBackground.setBackgroundResource(
            if (isUserContent) {
                FeatureR.drawable.background_question_by_user
            } else {
                FeatureR.drawable.background_question
            }
        )
    }

    fun bindFooter(isExpanded: Boolean, answersCount: Int) {

        // Zero or negative counts show the empty text and hide the arrow; with answersCount 3,
        // expanded shows the expanded template with count 3 and an up arrow, and collapsed shows
        // the collapsed template with a down arrow.
        if (answersCount <= 0) {
            binding.answersCount.setText(FeatureR.string.question_answers_count_empty)
            binding.iconExpandState.isVisible = false
        } else if (isExpanded) {
            val resources = binding.root.resources
            binding.answersCount.text = expandTemplate(resources, FeatureR.string.question_answers_count_expanded) {
                replaceToNumber("count", answersCount)
            }
            binding.iconExpandState.isVisible = true
            binding.iconExpandState.setImageResource(UiKitR.drawable.ic_arrow_up_style_1)
        } else {
            val resources = binding.root.resources
            binding.answersCount.text = expandTemplate(resources, FeatureR.string.question_answers_count_collapsed) {
                replaceToNumber("count", answersCount)
            }
            binding.iconExpandState.isVisible = true
            binding.iconExpandState.setImageResource(UiKitR.drawable.ic_arrow_down_style_1)
        }
    }

    fun bindTopDivider(isVisible: Boolean) {
        binding.topDivider.isVisible = isVisible
    }

    fun bindAddAnswerButton(mode: QuestionMode, listener: () -> Unit) {
        // The button is visible only in Normal mode, but the click listener is set in every mode.
        binding.addAnswerButton.isVisible = mode == QuestionMode.Normal
        binding.addAnswerButton.setOnClickListener { listener() }
    }

    fun bindQuestionModeTint(mode: QuestionMode) {
        // Both await modes hide the add-answer button; only AwaitAnswerNormal shows the overlay
        // whose click calls onSelectListener, and Normal clears that listener.
        when (mode) {
            is QuestionMode.AwaitAnswerNormal -> {
                binding.answerModeTint.isVisible = true
                binding.answerModeTint.setOnClickListener { mode.onSelectListener() }
                binding.addAnswerButton.isVisible = false
            }
            is QuestionMode.AwaitAnswerTarget -> {
                binding.answerModeTint.isVisible = false
                binding.answerModeTint.setOnClickListener { mode.onSelectListener() }
                binding.addAnswerButton.isVisible = false
            }
            QuestionMode.Normal -> {
                binding.answerModeTint.isVisible = false
                binding.answerModeTint.setOnClickListener(null)
                binding.addAnswerButton.isVisible = true
            }
        }
    }

    fun bindAnswersCount(highlightClick: Boolean) {
        if (highlightClick) {
            binding.showAnswersButton.setSelectableItemBackground()
        } else {
            // Resource id 0 removes the background, so the answers button shows no click
            // highlight.
            binding.showAnswersButton.setBackgroundResource(0)
        }
    }

    fun bindAttachments(attachments: List<AttachmentViewState>) {
        // Clearing first keeps rows from piling up when a recycled holder is bound again.
        binding.attachmentsContainer.removeAllViews()
        attachments.forEach { attachment ->
            val attachmentBinding = ItemQuestionsListAttachmentBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.attachmentsContainer,
                false
            )
            // Each attachment gets its own inflated row; attachToRoot is false, so the row is
            // added explicitly below.
            attachmentBinding.icon.setImageResource(attachment.iconRes())
            attachmentBinding.attachmentName.text = attachment.name
            attachmentBinding.downloadClickableArea.setOnClickListener { attachment.onClickListener() }
            binding.attachmentsContainer.addView(attachmentBinding.root)
        }
    }

    fun bindClickListener(listener: () -> Unit) {
        binding.showAnswersButton.setOnClickListener { listener() }
    }

    fun bindShowPublicProfileClick(employeeId: String, isAuthorDeleted: Boolean) {
        // Listener and background are reset first so a row recycled from a live author is not left
        // clickable when the author is deleted.
        binding.clickableArea.setOnClickListener(null)
        binding.clickableArea.background = null

        if (isAuthorDeleted) return

        // Resolves the theme's selectableItemBackground attribute to a drawable resource id to use
        // as the click ripple.
        val outValue = TypedValue()
        itemView.context.theme.resolveAttribute(
            androidx.appcompat.R.attr.selectableItemBackground, outValue, true)
        binding.clickableArea.setBackgroundResource(outValue.resourceId)

        binding.clickableArea.setOnClickListener {
            onProfileClick(employeeId)
        }
    }

    fun bindPopupMenu(questionId: String, isUserQuestion: Boolean, isComplaintEnabled: Boolean, hasContent: Boolean) {
        // The menu button shows only for questions by others when complaints are enabled and there
        // is content.
        binding.popupMenu.isVisible = !isUserQuestion && isComplaintEnabled && hasContent
        binding.popupMenu.setOnClickListener { showPopupMenu(questionId) }
    }

    private fun showPopupMenu(questionId: String) {
        // Dismissing the previous popup keeps at most one open per row.
        mPopupMenu?.dismiss()
        mPopupMenu = null

        val popup = PopupMenu(binding.root.context, binding.popupMenu)
        popup.inflate(FeatureR.menu.menu_complaint)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Only the complain item is handled, reported with isQuestion true; other items
                // return false so they stay unhandled.
                if (item.itemId == FeatureR.id.complainAboutContent) {
                    onComplain(questionId, true)
                    return true
                }
                return false
            }
        })
        popup.show()
        mPopupMenu = popup

        // Dismiss the popup once the item view leaves the window
        val root = binding.root
        // When the root is attached, a listener dismisses the popup on detach; when it is not, the
        // popup just shown is dismissed at once.
        if (ViewCompat.isAttachedToWindow(root)) {
            root.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {

                }
                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself so it runs on the first detach only.
                    root.removeOnAttachStateChangeListener(this)
                    mPopupMenu?.dismiss()
                    mPopupMenu = null
                }
            })
        } else {
            mPopupMenu?.dismiss()
            mPopupMenu = null
        }
    }
}
