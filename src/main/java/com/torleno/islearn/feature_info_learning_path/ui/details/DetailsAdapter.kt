/*
 * Shows the details tab's rows in a RecyclerView. Each DetailsItem picks a view type, the view
 * type picks the binding to inflate, and binding casts the holder's binding back to the layout for
 * that item. The fragment replaces the whole list at once, and each replacement redraws every row.
 * The description's link handling is set up once for each created holder, while the expert's
 * contact button is wired on every bind.
 */
package com.torleno.islearn.feature_info_learning_path.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torleno.islearn.corecontentui.databinding.ItemDescriptionBinding
import com.torleno.islearn.corecontentui.databinding.ItemExpertBinding
import com.torleno.islearn.corecontentui.databinding.ItemTeamLearningBinding
import com.torleno.islearn.corecontentui.databinding.LayInfoviewUnenrollBinding
import com.torleno.islearn.corecontentui.databinding.ViewInfoviewDurationBinding
import com.torleno.islearn.corecontentui.ui.view.duration.render
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_info_learning_path.presentation.state.DetailsItem
import com.torleno.islearn.feature_messaging_api.CourseConversation

/** One row per section of the details tab, each in the info views' shared layout for it. */
internal class DetailsAdapter(
    private val internalLinkHandler: ITextViewInternalLinkHandler,
    private val openConversation: (CourseConversation) -> Unit,
) : RecyclerView.Adapter<DetailsAdapter.Holder>() {

    /**
     * Keeps the binding as the base ViewBinding type, and onBindViewHolder casts it back. The cast
     * holds because RecyclerView only hands a holder to a position of the view type it was created
     * for.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<DetailsItem> = emptyList()
        set(value) {
            field = value
            /**
             * No diff is made between rows, so any new list, even an equal one, rebinds every row.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is DetailsItem.Duration -> TYPE_DURATION
        is DetailsItem.Description -> TYPE_DESCRIPTION
        // TeamLearning and UnenrollButton are matched by equality, with no is-check, because they
        // carry nothing to bind.
        DetailsItem.TeamLearning -> TYPE_TEAM_LEARNING
        is DetailsItem.Expert -> TYPE_EXPERT
        DetailsItem.UnenrollButton -> TYPE_UNENROLL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_DURATION -> ViewInfoviewDurationBinding.inflate(inflater, parent, false)
                TYPE_DESCRIPTION -> ItemDescriptionBinding.inflate(inflater, parent, false).also {
                    // The link handler is attached here, once per holder, and not in
                    // onBindViewHolder. A recycled description holder keeps it, and only its text
                    // changes.
                    internalLinkHandler.handleOn(it.expandableTextView)
                }
                TYPE_TEAM_LEARNING -> ItemTeamLearningBinding.inflate(inflater, parent, false)
                TYPE_EXPERT -> ItemExpertBinding.inflate(inflater, parent, false)
                else -> LayInfoviewUnenrollBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is DetailsItem.Duration -> (holder.binding as ViewInfoviewDurationBinding).render(item.viewState)
            is DetailsItem.Description -> (holder.binding as ItemDescriptionBinding).expandableTextView.text = item.text
            is DetailsItem.Expert -> (holder.binding as ItemExpertBinding).courseExpertGroup.apply {
                expertName.text = item.conversation.expertName
                contactButton.isEnabled = item.conversation.canSendMessage
                // The listener is set on every bind so a recycled holder opens the conversation of
                // the row it now shows. A disabled button still holds the listener but receives no
                // clicks.
                contactButton.setOnClickListener { openConversation(item.conversation) }
            }
            // These layouts have nothing per item to fill in.
            DetailsItem.TeamLearning, DetailsItem.UnenrollButton -> Unit
        }
    }

    /**
     * The values matter only as distinct keys that RecyclerView uses to sort holders into its
     * pools.
     */
    private companion object {
        const val TYPE_DURATION = 0
        const val TYPE_DESCRIPTION = 1
        const val TYPE_TEAM_LEARNING = 2
        const val TYPE_EXPERT = 3
        const val TYPE_UNENROLL = 4
    }
}
