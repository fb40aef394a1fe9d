/*
 * Renders selectable group chats as rows showing the name, avatar, member count and checkbox
 * state, and reports taps to onSelect by chat id. The companion compares an old and a new
 * GroupChatItem field by field and returns the changed fields as Diff values. The view holder then
 * either binds every field or refreshes only the field one Diff names. In both cases it rebinds
 * the click listener.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torleno.islearn.core_ui_kit.R as ds_R
import com.torleno.islearn.coreui.extensions.getResources
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiff
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiffUnit
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.databinding.ItemGroupChatSummaryBinding
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.GroupChatItem
import com.torleno.islearn.feature_messaging_res.R

/**
 * The companion object acts as the diff logic BaseAdapter uses to compare items.
 */
class GroupChatAdapter(
    private val onSelect: (ChatId) -> Unit
) : BaseAdapter<GroupChatItem, GroupChatAdapter.Diff>(Companion) {

    /**
     * Each value names one visible field that can be refreshed on its own, without rebinding the
     * whole row.
     */
    enum class Diff : BaseDiff {
        NAME,
        MEMBER_COUNT,
        IS_SELECTED
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemGroupChatSummaryBinding.inflate(inflater, parent, false)
        )
    }

    inner class ViewHolder(private val binding: ItemGroupChatSummaryBinding) :
        BaseAdapter.ViewHolder<GroupChatItem, Diff>(binding.root) {

        override fun bind(item: GroupChatItem) {
            setName(item)
            setMembersCount(item)
            setSelected(item)
            setListener(item)
        }

        /**
         * Only the field named by diff is redrawn.
         */
        override fun bind(item: GroupChatItem, diff: Diff) {
            when (diff) {
                Diff.NAME -> setName(item)
                Diff.MEMBER_COUNT -> setMembersCount(item)
                Diff.IS_SELECTED -> setSelected(item)
            }
            // The listener is rebound on every partial update so that the lambda captures the new
            // item rather than the one from the earlier bind.
            setListener(item)
        }

        private fun setName(item: GroupChatItem) = with(binding) {
            name.text = item.name
            // The avatar is refreshed from the name, so it changes whenever the name changes.
            avatar.update(null, item.name)
        }

        private fun setMembersCount(item: GroupChatItem) = with(binding) {
            // getQuantityString picks the plural form for membersCount and also formats that count
            // into the text, so 3 gives the form for 3 filled with "3". If getResources() returns
            // null, the text is set to null.
            info.text = getResources()?.getQuantityString(
                R.plurals.Messaging_GroupChat_MembersCount,
                item.membersCount,
                item.membersCount
            )
        }

        /**
         * The checkbox icon is switched between the selected and unselected drawables to match
         * isSelected.
         */
        private fun setSelected(item: GroupChatItem) = with(binding) {
            selection.setImageResource(
                when (item.isSelected) {
                    true -> ds_R.drawable.ic_ds_circle_checkbox_selected
                    false -> ds_R.drawable.ic_ds_circle_checkbox_unselected
                }
            )
        }

        private fun setListener(item: GroupChatItem) = with(binding) {
            clickableArea.onClick { onSelect(item.id) }
        }
    }

    companion object : BaseDiffUnit<GroupChatItem, Diff>() {

        /**
         * Collects every field that differs, so one update can yield several Diffs. If nothing
         * changed, the list is empty. For example, an equal name, a count of 3 becoming 4 and
         * isSelected going from false to true give [MEMBER_COUNT, IS_SELECTED].
         */
        override fun getDiff(oldItem: GroupChatItem, newItem: GroupChatItem): List<Diff> {
            val diff = mutableListOf<Diff>()
            if (oldItem.name != newItem.name) {
                diff.add(Diff.NAME)
            }
            if (oldItem.membersCount != newItem.membersCount) {
                diff.add(Diff.MEMBER_COUNT)
            }
            if (oldItem.isSelected != newItem.isSelected) {
                diff.add(Diff.IS_SELECTED)
            }
            return diff
        }
    }
}
