/*
 * Drives QuestionViewHolder's bind methods on a real inflated ItemQuestionBinding and checks the
 * views they change. Those views are the author name, the question text and module title, the
 * answers footer, the attachment rows and the answer-mode tint. The holder is built with fakes
 * that record link handling and skip image loading, so each bind call only touches the binding.
 * Each bind is called more than once on the same holder, which shows that every call replaces what
 * the previous one set.
 */
package com.torleno.islearn.feature_questions_answers_impl.ui.questionsList

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import org.robolectric.RuntimeEnvironment
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentType
import com.torleno.islearn.feature_questions_answers_impl.databinding.ItemQuestionBinding
import com.torleno.islearn.feature_questions_answers_impl.databinding.ItemQuestionsListAttachmentBinding
import com.torleno.islearn.feature_questions_answers_impl.domain.questionsList.QuestionTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val binding = ItemQuestionBinding.inflate(LayoutInflater.from(context))
    /**
     * Records every TextView that the holder hands to the link handler.
     */
    private val handled = mutableListOf<TextView>()
    /**
     * The complaint and profile callbacks do nothing, so only the state of the binding is checked.
     */
    private val holder = QuestionViewHolder(
        binding,
        onComplain = { _, _ -> },
        onProfileClick = { },
        internalLinkHandler = object : ITextViewInternalLinkHandler {
            override fun handleOn(textView: TextView, withBackUp: Boolean) { handled += textView }
        },
        imageLoader = object : IImageLoader {
            // Image loading is a no-op, so no network or image work runs during binding.
            override fun load(url: String, view: ImageView, onLoadFailed: () -> Unit) = Unit
            override fun clear(view: ImageView) = Unit
        },
    )

    @Test
    fun questionRowShowsAuthorTitleAnswersAndAttachments() {
        // Nothing has been bound yet, so the constructor alone handed the question text view to
        // the link handler.
        assertEquals(listOf(binding.text), handled)

        // A deleted author shows the fixed "Deleted user" label instead of the passed name;
        // binding again with isDeleted false brings the name back.
        holder.bindAuthor("Ann Lee", null, isDeleted = true, date = "today")
        assertEquals("Deleted user", binding.name.text.toString())
        holder.bindAuthor("Ann Lee", null, isDeleted = false, date = "today")
        assertEquals("Ann Lee", binding.name.text.toString())

        // Text made only of spaces hides the text view, so blank content counts as empty.
        holder.bindContent("  ", QuestionTitle.Module("Safety"), isUserContent = false)
        assertFalse(binding.text.isVisible)
        // A Module title gets a "Module: " prefix, while ModuleDeleted shows a fixed label.
        assertEquals("Module: Safety", binding.module.text.toString())
        holder.bindContent("Why?", QuestionTitle.ModuleDeleted, isUserContent = true)
        assertEquals("Module deleted", binding.module.text.toString())

        // Zero answers shows a placeholder and hides the expand icon, since there is nothing to
        // expand.
        holder.bindFooter(isExpanded = false, answersCount = 0)
        assertEquals("No answers yet", binding.answersCount.text.toString())
        assertFalse(binding.iconExpandState.isVisible)
        // The label switches between hide and show with the expanded flag and always carries the
        // count, here 3.
        holder.bindFooter(isExpanded = true, answersCount = 3)
        assertEquals("Hide answers (3)", binding.answersCount.text.toString())
        holder.bindFooter(isExpanded = false, answersCount = 3)
        assertEquals("Show answers (3)", binding.answersCount.text.toString())
        assertTrue(binding.iconExpandState.isVisible)

        var opened = ""
        // The second call replaces the first list, so one child remains and it belongs to b.png.
        holder.bindAttachments(listOf(AttachmentViewState("a.pdf", AttachmentType.PDF) { opened = "a.pdf" }))
        holder.bindAttachments(listOf(AttachmentViewState("b.png", AttachmentType.IMAGE) { opened = "b.png" }))
        assertEquals(1, binding.attachmentsContainer.childCount)
        val row = ItemQuestionsListAttachmentBinding.bind(binding.attachmentsContainer.getChildAt(0))
        assertEquals("b.png", row.attachmentName.text.toString())
        // A click on the row's download area runs the click lambda of that attachment.
        row.downloadClickableArea.performClick()
        assertEquals("b.png", opened)
    }

    @Test
    fun awaitModesTintOtherRowsAndHideTheAnswerButton() {
        var picked = 0
        // An await mode shows the tint over the row and hides the add-answer button, and a click
        // on the tint runs the mode's lambda once.
        holder.bindQuestionModeTint(QuestionMode.AwaitAnswerNormal { picked++ })
        assertTrue(binding.answerModeTint.isVisible)
        assertFalse(binding.addAnswerButton.isVisible)
        binding.answerModeTint.performClick()
        assertEquals(1, picked)

        // Back in Normal mode the tint is hidden and its listener removed, so the old lambda can
        // no longer fire.
        holder.bindQuestionModeTint(QuestionMode.Normal)
        assertFalse(binding.answerModeTint.isVisible)
        assertTrue(binding.addAnswerButton.isVisible)
        assertFalse(binding.answerModeTint.hasOnClickListeners())
    }
}
