/*
 * Renders one training as a Groupie list row inside a learning-path chapter: a title, a
 * dot-separated subtitle, a state icon, an expandable description and an optional open action. A
 * full bind draws the constructor's TrainingState. When the list diff replaces this item with
 * another StructureChapterTrainingItem, getChangePayload hands over the new state as a payload and
 * the payload bind redraws from it. Every draw goes through render, which calls the per-part
 * helpers in a fixed order. The only mutable state is the description's expanded flag, which lives
 * in the item rather than in the view holder.
 */
package com.torleno.islearn.feature_info_learning_path.ui.structure.adapter

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.torleno.islearn.corecontent.domain.training.RegistrationId
import com.torleno.islearn.corecontent.domain.training.TrainingId
import com.torleno.islearn.coreui.extensions.color
import com.torleno.islearn.feature_events_api.types.TrainingType
import com.torleno.islearn.feature_events_api.utils.ITrainingTypeUtils
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.databinding.ItemLearningPathChapterTrainingItemBinding
import com.torleno.islearn.feature_info_learning_path.presentation.TrainingState
import com.xwray.groupie.Item
import com.torleno.islearn.contentinfo.R as contentinfo
import com.torleno.islearn.coreres.R as coreres
import com.torleno.islearn.coreui.R.color as coreColors

internal class StructureChapterTrainingItem(
    private val state: TrainingState,
    private val trainingTypeUtils: ITrainingTypeUtils,
    private val onOpenTraining: (trainingId: TrainingId, registrationId: RegistrationId?) -> Unit,
) : Item<ChapterTrainingItemViewHolder>() {

    /**
     * Starts collapsed. It is written by the holder's callback in renderDescription and copied
     * into a replacing item by getChangePayload.
     */
    private var mIsDescriptionExpanded = false

    /**
     * Groupie compares items by this id. The state id therefore decides whether a new item counts
     * as the same row and gets a change payload rather than a fresh bind.
     */
    override fun getId(): Long {
        return state.id
    }

    override fun getLayout(): Int {
        return R.layout.item_learning_path_chapter_training_item
    }

    override fun createViewHolder(itemView: View): ChapterTrainingItemViewHolder {
        val binding = ItemLearningPathChapterTrainingItemBinding.bind(itemView)
        return ChapterTrainingItemViewHolder(binding)
    }

    override fun bind(viewHolder: ChapterTrainingItemViewHolder, position: Int) {
        render(viewHolder, state)
    }

    override fun bind(holder: ChapterTrainingItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a full rebind. The base class routes it to the two-argument bind above,
        // which renders this item's own state.
        if (payloads.isEmpty()) {
            super.bind(holder, position, payloads)
            return
        }

        // Only TrainingState payloads are drawn and any other payload object is ignored. If
        // several states are queued, each is rendered in order, so the last one is what stays on
        // screen.
        payloads.forEach { payload ->
            (payload as? TrainingState)?.let { state -> render(holder, state) }
        }
    }

    override fun getChangePayload(newItem: Item<*>): Any? {
        return if (newItem is StructureChapterTrainingItem) {
            // Copying the flag before returning keeps an expanded description expanded after the
            // list swaps in the new item for the same training.
            newItem.mIsDescriptionExpanded = mIsDescriptionExpanded
            newItem.state
        } else {
            super.getChangePayload(newItem)
        }
    }

    private fun render(holder: ChapterTrainingItemViewHolder, state: TrainingState) {
        with(holder.binding) {
            renderLastInChapterState(this, state.isLastInChapter)
            renderTitle(this, state.title)
            renderSubtitle(this, state.type, state.startDate, state.status)
            renderImage(this, state.imageState)
            renderDescription(holder, state.description)
            setClickListener(this, state.isAvailable)
        }
    }

    private fun renderLastInChapterState(binding: ItemLearningPathChapterTrainingItemBinding, isLastInChapter: Boolean) {
        binding.bottomDivider.isVisible = !isLastInChapter
    }

    private fun renderTitle(binding: ItemLearningPathChapterTrainingItemBinding, title: String) {
        binding.titleText.text = title
    }

    private fun renderSubtitle(
        binding: ItemLearningPathChapterTrainingItemBinding,
        type: TrainingType?,
        startDate: String?,
        status: TrainingState.Status?,
    ) {
        // A null type passes null translations to the utils, which choose the name shown for that
        // case.
        val typeName = trainingTypeUtils.getTypeName(binding.root.resources, type?.translations)
        // The middle_dot string is padded with three spaces on each side. It goes before every
        // part that follows the type name, never at the start.
        val middleDot = "   ${binding.root.resources.getString(coreres.string.middle_dot)}   "

        // For example, a type name, 3 meetings, a start date and ATTENDED give "name · 3-count
        // plural · date · attended". Only the status text is coloured.
        val spannableSubtitle = SpannableStringBuilder(typeName)
            .appendMeetingCount(binding.root.resources, middleDot, state.meetingsCount)
            .appendDate(middleDot, startDate)
            .appendStatus(binding.root.resources, middleDot, status, binding.root.context)

        binding.subtitle.text = spannableSubtitle
    }

    private fun SpannableStringBuilder.appendDate(middleDot: String, value: String?) =
        value?.takeIf { it.isNotBlank() }?.let {
            append(middleDot)
                .append(it)
        } ?: this

    private fun SpannableStringBuilder.appendMeetingCount(
        resources: Resources,
        middleDot: String,
        meetingCount: Int,
    ) = if (meetingCount in 0..1) this else {
        append(middleDot).append(
            resources.getQuantityString(coreres.plurals.session_days_count, meetingCount, meetingCount),
        )
    }

    private fun SpannableStringBuilder.appendStatus(
        resources: Resources,
        middleDot: String,
        status: TrainingState.Status?,
        context: Context,
    ) = when (status) {
        // HIDDEN adds neither a separator nor any text.
        TrainingState.Status.HIDDEN -> this
        else -> {
            append(middleDot)
            when (status) {
                TrainingState.Status.NEED_TO_CHOOSE_SESSION ->
                    inSpans(ForegroundColorSpan(context.color(coreColors.Page_FailureIndicator))) {
                        append(resources.getString(contentinfo.string.training_need_to_choose_session))
                    }
                TrainingState.Status.ATTENDED ->
                    inSpans(ForegroundColorSpan(context.color(coreColors.Icons_CourseList_Completed))) {
                        append(resources.getString(coreres.string.training_attended))
                    }
                TrainingState.Status.NOT_ATTENDED ->
                    inSpans(ForegroundColorSpan(context.color(coreColors.Page_FailureIndicator))) {
                        append(resources.getString(coreres.string.training_not_attended))
                    }
                TrainingState.Status.RUNNING ->
                    inSpans(ForegroundColorSpan(context.color(coreColors.List_Cell_Content))) {
                        append(resources.getString(contentinfo.string.training_running))
                    }
                TrainingState.Status.ENDED ->
                    inSpans(ForegroundColorSpan(context.color(coreColors.List_Cell_Content))) {
                        append(resources.getString(contentinfo.string.training_ended))
                    }
                else -> {}
            }
            // Returning the builder lets the call chain in renderSubtitle use the result as the
            // subtitle.
            this
        }
    }

    private fun renderImage(
        binding: ItemLearningPathChapterTrainingItemBinding,
        imageState: TrainingState.ImageState?,
    ) {
        when (imageState) {
            TrainingState.ImageState.DEFAULT ->
                binding.mainIcon.setImageResource(R.drawable.ic_chapter_item_main_training)
            TrainingState.ImageState.LOCKED ->
                binding.mainIcon.setImageResource(R.drawable.ic_chapter_item_main_locked)
            TrainingState.ImageState.ATTENDED ->
                binding.mainIcon.setImageResource(R.drawable.ic_chapter_item_main_completed)
            TrainingState.ImageState.NOT_ATTENDED ->
                binding.mainIcon.setImageResource(R.drawable.ic_chapter_item_main_failed)
            // With no image state, mainIcon keeps whatever drawable it already had.
            null -> { /* no image provided */
            }
        }
    }

    private fun renderDescription(
        holder: ChapterTrainingItemViewHolder,
        viewState: String?,
    ) {
        // The current flag seeds the holder's description. The lambda stores any value it receives
        // back into the item, so a later render or a replacing item sees it.
        holder.updateDescription(viewState, mIsDescriptionExpanded) {
            mIsDescriptionExpanded = it
        }
    }

    private fun setClickListener(
        binding: ItemLearningPathChapterTrainingItemBinding,
        isAvailable: Boolean,
    ) {
        // Unavailable trainings have any click listener left from an earlier bind cleared.
        if (!isAvailable) {
            binding.launchClickArea.setOnClickListener(null)
            return
        }

        binding.launchClickArea.setOnClickListener {
            // The ids are read from the item's state when the click happens. registrationId may be
            // null.
            onOpenTraining(state.trainingId, state.registrationId)
        }
    }
}
