// Stands in for Groupie's GroupieViewHolder (com.xwray.groupie), which no served repository has.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one Groupie item's view: a plain RecyclerView holder over [rootView]. */
open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
