package com.torleno.islearn.feature_assignment_impl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentItem

/** An attempt's attachments by name, in the attempt and in its editor; a row opens through [onClick]. */
internal class AttachmentRows(private val onClick: (AttachmentItem) -> Unit) : RecyclerView.Adapter<AttachmentRows.Row>() {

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
        holder.itemView.requireViewById<TextView>(R.id.attachTitle).text = attachment.title
        holder.itemView.requireViewById<View>(R.id.clickableArea).setOnClickListener { onClick(attachment) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view)
}
