/*
 * Adapter for a single button row that starts group chat creation. Its items are Unit, so the list
 * holds either one row or none, and the diff callback treats any two items as the same and
 * unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter.SimpleBaseAdapter
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.ItemSimpleButtonBinding

/**
 * The "create group chat" row above the participants: the list holds one item while the user may
 * create a chat and none otherwise.
 */
internal class CreateNewChatAdapter(
    private val onClick: () -> Unit,
) : SimpleBaseAdapter<Unit>(Companion) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<Unit> =
        ButtonViewHolder(ItemSimpleButtonBinding.inflate(inflater, parent, false))

    private inner class ButtonViewHolder(
        private val binding: ItemSimpleButtonBinding,
    ) : ViewHolder<Unit>(binding.root) {

        // Fixed text and a visible divider on every bind; the click is forwarded to the adapter's
        // onClick.
        override fun bind(item: Unit) = with(binding) {
            text.setText(R.string.Messaging_NewMessage_CreateGroupChat)
            divider.visibility = View.VISIBLE
            clickableArea.onClick { onClick() }
        }
    }

    companion object : DiffUtil.ItemCallback<Unit>() {
        /**
         * Switching between one item and none inserts or removes the row and never rebinds it.
         */
        override fun areItemsTheSame(oldItem: Unit, newItem: Unit) = true

        override fun areContentsTheSame(oldItem: Unit, newItem: Unit) = true
    }
}
