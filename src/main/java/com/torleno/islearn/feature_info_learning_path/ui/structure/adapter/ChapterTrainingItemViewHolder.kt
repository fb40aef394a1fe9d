/*
 * Holds the views of a training row in a learning path chapter and draws its optional, collapsible
 * description. The expanded state comes in from the caller on each bind and goes back through a
 * callback on each toggle. The holder stores none of it, so a recycled holder shows whatever the
 * new row's state says.
 */
package com.torleno.islearn.feature_info_learning_path.ui.structure.adapter

import androidx.core.view.isVisible
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.databinding.ItemLearningPathChapterTrainingItemBinding
import com.xwray.groupie.GroupieViewHolder

/** Holds a training row of a learning path's chapter. */
internal class ChapterTrainingItemViewHolder(
    val binding: ItemLearningPathChapterTrainingItemBinding,
) : GroupieViewHolder(binding.root) {

    /**
     * A row without a description shows neither text nor toggle. Otherwise the toggle opens and
     * closes the text and reports the new state through [onExpandedChanged], since the row's
     * item, not this recycled holder, keeps it.
     */
    fun updateDescription(description: String?, isExpanded: Boolean, onExpandedChanged: (Boolean) -> Unit) {
        // A null, empty or whitespace-only description counts as none.
        val hasDescription = !description.isNullOrBlank()
        binding.expandableDescription.text = description
        binding.expandableDescriptionClickableArea.isVisible = hasDescription
        if (!hasDescription) {
            binding.expandableDescription.isVisible = false
            // Clears any listener a recycled holder still carries from a row that had a
            // description.
            binding.expandableDescriptionClickableArea.setOnClickListener(null)
            return
        }
        showExpanded(isExpanded)
        binding.expandableDescriptionClickableArea.setOnClickListener {
            // The new state is read from the text's visibility, so a tap always flips what is on
            // screen: shown text closes and hidden text opens.
            val expanded = !binding.expandableDescription.isVisible
            showExpanded(expanded)
            onExpandedChanged(expanded)
        }
    }

    private fun showExpanded(isExpanded: Boolean) {
        binding.expandableDescription.isVisible = isExpanded
        binding.expandableDescriptionButtonTitle.setText(
            if (isExpanded) R.string.learning_path_hide_description else R.string.learning_path_show_description,
        )
    }
}
