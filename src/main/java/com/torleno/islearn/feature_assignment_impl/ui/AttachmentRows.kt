/*
 * A list adapter for an attempt's attachments. A caller assigns the whole list and every row is
 * rebound; each bind fills the title and wires the row's tap to the callback.
 */
package com.torleno.islearn.feature_assignment_impl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentItem

/**
 * An attempt's attachments by name, in the attempt and in its editor, a file the server refused
 * for its size saying so; a row opens through [onClick].
 */
internal class AttachmentRows(private val onClick: (AttachmentItem) -> Unit) : RecyclerView.Adapter<AttachmentRows.Row>() {

    /**
     * Replacing the list redraws every row and nothing is diffed, so callers pass the full list on
     * each state change.
     */
    var attachments: List<AttachmentItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = attachments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_assignment_attach, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val attachment = attachments[position]
        val title = holder.itemView.requireViewById<TextView>(R.id.attachTitle)
        title.text = when (attachment.sendState) {
            // A file refused for its size gets a second line: its title, then the size-limit
            // message on the next line.
            AttachmentSendState.SIZE_EXCEEDED -> "${attachment.title}\n${title.context.getString(CoreR.string.file_size_limit)}"
            else -> attachment.title
        }
        holder.itemView.requireViewById<View>(R.id.clickableArea).setOnClickListener { onClick(attachment) }
    }

    /**
     * Keeps no view references; each bind looks its views up again.
     */
    class Row(view: View) : RecyclerView.ViewHolder(view)
}
