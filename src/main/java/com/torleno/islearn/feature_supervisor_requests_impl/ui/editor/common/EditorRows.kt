/*
 * Defines the rows that the editor's lists show and the one adapter that draws them. Each row is
 * plain data plus its tap lambda. The adapter maps each row kind to a view-type number and a
 * layout, inflates the matching binding, and binds the row by casting the binding back to that
 * layout's type. submit swaps in a whole new list and redraws everything, so callers pass the full
 * row list on every state change.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemCourseSelectionBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemGroupBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemHeaderBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemLearnerSelectionBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemSelectedContentBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemSelectedLearnerBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemSelectedSessionBinding
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner

/** A row of one of the editor's lists; each carries what a tap on it does. */
sealed interface EditorRow {
    /**
     * isExpanded only turns the arrow. Hiding the group's children is left to whoever builds the
     * rows.
     */
    data class Group(val title: String, val isExpanded: Boolean, val onClick: () -> Unit) : EditorRow
    data class LearnerChoice(val learner: Learner, val isSelected: Boolean, val imageLoader: IImageLoader, val onClick: () -> Unit) : EditorRow
    data class ContentChoice(val title: String, val isSelected: Boolean, val onClick: () -> Unit) : EditorRow
    /**
     * Date and capacity arrive as ready-made text. This kind has no selection flag, and a tap only
     * runs onClick.
     */
    data class SessionChoice(val title: String, val date: String, val capacity: String, val onClick: () -> Unit) : EditorRow
    data class Header(val title: String) : EditorRow
    /**
     * Carries its own image loader, which is set on the avatar before the picture is loaded.
     */
    data class SelectedLearner(val learner: Learner, val imageLoader: IImageLoader, val onUnselect: () -> Unit) : EditorRow
    /** [onUnselect] null: the row can't be taken out here (a training is changed on its own step). */
    data class SelectedContent(val title: String, val onUnselect: (() -> Unit)?) : EditorRow
}

/** Shows [EditorRow]s with the feature's item layouts. */
class EditorRowsAdapter : RecyclerView.Adapter<EditorRowsAdapter.Holder>() {

    /**
     * Replaced as a whole by submit and never changed in place.
     */
    private var mRows = emptyList<EditorRow>()

    fun submit(rows: List<EditorRow>) {
        mRows = rows
        // Every row is rebound because the old and new lists are not diffed. Rows whose data did
        // not change are simply bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mRows.size

    /**
     * These numbers must match the branches of onCreateViewHolder: 0 is a group, 1 a learner
     * choice, and so on up to 6 for selected content.
     */
    override fun getItemViewType(position: Int) = when (mRows[position]) {
        is EditorRow.Group -> 0
        is EditorRow.LearnerChoice -> 1
        is EditorRow.ContentChoice -> 2
        is EditorRow.SessionChoice -> 3
        is EditorRow.Header -> 4
        is EditorRow.SelectedLearner -> 5
        is EditorRow.SelectedContent -> 6
    }

    /**
     * For example, a Header at position 2 gets view type 4 and so ItemHeaderBinding. Anything not
     * from 0 to 5 falls to the else branch and gets the selected-content layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                0 -> ItemGroupBinding.inflate(inflater, parent, false)
                1 -> ItemLearnerSelectionBinding.inflate(inflater, parent, false)
                2 -> ItemCourseSelectionBinding.inflate(inflater, parent, false)
                3 -> ItemSelectedSessionBinding.inflate(inflater, parent, false)
                4 -> ItemHeaderBinding.inflate(inflater, parent, false)
                5 -> ItemSelectedLearnerBinding.inflate(inflater, parent, false)
                else -> ItemSelectedContentBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * Each cast relies on the holder having been built for this row's view type, and a mismatch
     * throws ClassCastException. Each branch sets every field its layout shows, because a recycled
     * view keeps values from the row it showed before.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val row = mRows[position]) {
            is EditorRow.Group -> with(holder.binding as ItemGroupBinding) {
                title.text = row.title
                // 180 degrees points the arrow the other way for an opened group.
                arrow.rotation = if (row.isExpanded) 180f else 0f
                clickableArea.setOnClickListener { row.onClick() }
            }
            is EditorRow.LearnerChoice -> with(holder.binding as ItemLearnerSelectionBinding) {
                avatar.setImageLoader(row.imageLoader)
                avatar.update(row.learner.avatarUrl, row.learner.name)
                name.text = row.learner.name
                jobTitle.text = row.learner.jobTitle
                // Hidden when the job title is null or empty, and set both ways because the view
                // may be recycled from a row that had one.
                jobTitle.visibility = if (row.learner.jobTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Selection is drawn through the view's selected state, not a checked flag.
                checkBox.isSelected = row.isSelected
                clickableArea.setOnClickListener { row.onClick() }
            }
            is EditorRow.ContentChoice -> with(holder.binding as ItemCourseSelectionBinding) {
                title.text = row.title
                checkBox.isSelected = row.isSelected
                clickableArea.setOnClickListener { row.onClick() }
            }
            is EditorRow.SessionChoice -> with(holder.binding as ItemSelectedSessionBinding) {
                title.text = row.title
                dateInfo.text = row.date
                capacityInfo.text = row.capacity
                clickableArea.setOnClickListener { row.onClick() }
            }
            is EditorRow.Header -> (holder.binding as ItemHeaderBinding).title.text = row.title
            is EditorRow.SelectedLearner -> with(holder.binding as ItemSelectedLearnerBinding) {
                avatar.setImageLoader(row.imageLoader)
                avatar.update(row.learner.avatarUrl, row.learner.name)
                name.text = row.learner.name
                unselectClickableArea.setOnClickListener { row.onUnselect() }
            }
            is EditorRow.SelectedContent -> with(holder.binding as ItemSelectedContentBinding) {
                name.text = row.title
                // With no unselect action, the button is hidden. The listener is still set, but it
                // does nothing then.
                unselectClickableArea.visibility = if (row.onUnselect == null) View.GONE else View.VISIBLE
                unselectClickableArea.setOnClickListener { row.onUnselect?.invoke() }
            }
        }
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
