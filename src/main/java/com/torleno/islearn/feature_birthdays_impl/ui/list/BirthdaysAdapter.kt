/*
 * Binds one tab's rows from a list that each submit replaces whole, with two view types keyed by
 * Item subclass. A row's unread mark, card mark and clicks are set on every bind, so recycled
 * holders never keep an earlier row's state.
 */
package com.torleno.islearn.feature_birthdays_impl.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.feature_birthdays_impl.R
import com.torleno.islearn.feature_birthdays_impl.databinding.ItemBirthdayBinding
import com.torleno.islearn.feature_birthdays_impl.databinding.ItemSubtitleBinding
import com.torleno.islearn.feature_birthdays_impl.presentation.Item
import org.threeten.bp.format.DateTimeFormatter

/**
 * The rows of one birthdays tab: group subtitles and colleagues. A colleague's birthday not viewed
 * yet carries the unread mark (one still to come never does); tapping a colleague opens their
 * profile through [onOpenProfile] with their uid.
 */
class BirthdaysAdapter(
    private val onOpenProfile: (String) -> Unit,
    /** Set where the account's greeting cards are custom ones: a birthday that has come opens its card from its mark. */
    private val onOpenCard: ((Item.BirthdayUser) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Item> = emptyList()

    /**
     * There is no diffing: every submit redraws all rows, even unchanged ones.
     */
    fun submit(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is Item.Subtitle) SUBTITLE else BIRTHDAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SUBTITLE) {
            SubtitleHolder(ItemSubtitleBinding.inflate(inflater, parent, false))
        } else {
            BirthdayHolder(ItemBirthdayBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts hold because getItemViewType and onCreateViewHolder pair each Item
        // subclass with its own holder.
        when (val item = items[position]) {
            is Item.Subtitle -> (holder as SubtitleHolder).binding.subtitle.setText(
                if (item.type == Item.Subtitle.Type.TODAY) R.string.birthdays_subtitle_today else R.string.birthdays_subtitle_soon
            )
            is Item.BirthdayUser -> with((holder as BirthdayHolder).binding) {
                avatar.update(AvatarView.State(item.avatarUrl, item.name))
                name.text = item.name
                departmentName.text = item.departmentName.orEmpty()
                // A null or empty department hides the line instead of leaving a blank one.
                departmentName.visibility = if (item.departmentName.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Prints the day number, then the full month name in the default locale, with no
                // year.
                birthday.text = item.date.format(DATE_FORMAT)
                // Example: an unviewed birthday from today shows the mark; an unviewed one still
                // to come does not.
                unreadIndicatorLayout.visibility = if (!item.viewed && !item.isFuture) View.VISIBLE else View.GONE
                root.setOnClickListener { onOpenProfile(item.userUid.value) }
                // The card mark needs an opener and a birthday that has come, so soon rows never
                // show it.
                val hasCard = onOpenCard != null && !item.isFuture
                birthdayIndicator.visibility = if (hasCard) View.VISIBLE else View.GONE
                // A null listener on rows without a card clears any listener left by an earlier
                // bind of this holder.
                birthdayIndicator.setOnClickListener(if (hasCard) View.OnClickListener { onOpenCard?.invoke(item) } else null)
            }
        }
    }

    private class SubtitleHolder(val binding: ItemSubtitleBinding) : RecyclerView.ViewHolder(binding.root)

    private class BirthdayHolder(val binding: ItemBirthdayBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val SUBTITLE = 0
        const val BIRTHDAY = 1
        /**
         * Built once and shared by every bind.
         */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM")
    }
}
