/*
 * Renders one knowledge-base material in the list layout, mirroring the card holder but without a
 * gradient background. A full bind fills the title, subtitle, type icon and download state. A
 * partial bind driven by a Diff.Material value redraws only the changed part and then resets the
 * click listeners. Taps on the row and on the stop-download area pass the item id to the
 * constructor callbacks.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material

import android.view.View
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbMaterialListBinding
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.Diff

internal class MaterialItemListViewHolder(
    private val binding: ItemKbMaterialListBinding,
    private val onClick: (MaterialId) -> Unit,
    private val onStopDownload: (MaterialId) -> Unit,
    override val appearance: Appearance = Appearance.LIST,
) : MaterialViewHolder(binding.root, appearance) {

    override fun bind(item: KbItem) {
        if (item !is KbItem.Material.Item) return

        setTitle(item)
        setSubtitle(item)
        setType(item)
        setDownloadingState(item)
        setListeners(item)
    }

    /**
     * Non-material items or diffs are ignored, and any other Diff.Material value changes nothing
     * but the listeners.
     */
    override fun bind(item: KbItem, diff: Diff) {
        if (item !is KbItem.Material.Item) return
        if (diff !is Diff.Material) return

        when (diff) {
            Diff.Material.TITLE -> setTitle(item)
            Diff.Material.SUBTITLE -> setSubtitle(item)
            Diff.Material.TYPE -> setType(item)
            Diff.Material.DOWNLOADING_STATE -> setDownloadingState(item)
            else -> Unit
        }
        // Resetting the listeners here keeps the lambdas bound to the current item's id after a
        // partial update.
        setListeners(item)
    }

    private fun setTitle(item: KbItem.Material.Item) {
        binding.title.text = item.title
    }

    private fun setSubtitle(item: KbItem.Material.Item) {
        binding.subtitle.text = item.subtitle
    }

    private fun setDownloadingState(item: KbItem.Material.Item) {
        // The stop area is visible only in the Downloading state, while the state view receives
        // every state.
        binding.stopDownloadClickableArea.visibility =
            if (item.downloadingState is MaterialDownloadingState.Downloading)
                View.VISIBLE else View.GONE
        binding.downloadStateView.update(item.downloadingState)
    }

    private fun setType(item: KbItem.Material.Item) {
        // The icon drawable is set as the view's background resource. Article and Document get
        // their own drawables, and any other type gets the link icon.
        binding.imageIcon.setBackgroundResource(
            when (item.materialType) {
                MaterialType.Article -> R.drawable.ic_kb_article
                is MaterialType.Document -> R.drawable.ic_kb_document
                else -> R.drawable.ic_kb_link
            }
        )
    }

    private fun setListeners(item: KbItem.Material.Item) {
        binding.root.onClick { onClick(item.id) }
        binding.stopDownloadClickableArea.onClick { onStopDownload(item.id) }
    }
}
