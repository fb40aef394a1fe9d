/*
 * Base for material rows in the knowledge base list: it keeps the appearance a row was built for
 * and sends every diff-based bind to the single-item bind, so subclasses need only that one.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material

import android.view.View
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.Diff

/**
 * A material row in either appearance. A holder with no partial rebind of its own binds the
 * whole row again.
 */
internal abstract class MaterialViewHolder(
    view: View,
    open val appearance: Appearance,
) : BaseAdapter.ViewHolder<KbItem, Diff>(view) {

    override fun bind(item: KbItem, diff: Diff) = bind(item)
}
