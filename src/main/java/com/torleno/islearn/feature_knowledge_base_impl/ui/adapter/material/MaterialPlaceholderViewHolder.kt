/*
 * Shows a material placeholder and chooses between its list and card sub-layouts using the
 * appearance passed at construction.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material

import android.view.View
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbMaterialPlaceholderBinding
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem

internal class MaterialPlaceholderViewHolder(
    override val appearance: Appearance,
    private val binding: ItemKbMaterialPlaceholderBinding,
) : MaterialViewHolder(binding.root, appearance) {

    override fun bind(item: KbItem) {
        // The item is ignored. Only the sub-layout matching appearance is visible, and a value
        // other than LIST or CARD hides both.
        binding.list.visibility = if (appearance == Appearance.LIST) View.VISIBLE else View.GONE
        binding.card.visibility = if (appearance == Appearance.CARD) View.VISIBLE else View.GONE
    }
}
