/*
 * Renders one knowledge-base material in the card layout. A full bind fills the title, subtitle,
 * type visuals and download state from a KbItem.Material.Item. A partial bind driven by a
 * Diff.Material value refreshes only the matching part. The type visuals pair an icon with a newly
 * built gradient background whose colours depend on the material type. Taps on the card and on the
 * stop-download area pass the item id to the two callbacks given at construction.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torleno.islearn.core_ui_kit.designSystem.getDp
import com.torleno.islearn.coreui.extensions.color
import com.torleno.islearn.coreui.extensions.dimen
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbMaterialCardBinding
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.Diff
import com.torleno.islearn.core_ui_kit.R as CoreUiKitR

internal class MaterialItemCardViewHolder(
    private val binding: ItemKbMaterialCardBinding,
    private val onClick: (MaterialId) -> Unit,
    private val onStopDownload: (MaterialId) -> Unit,
    override val appearance: Appearance = Appearance.CARD,
) : MaterialViewHolder(binding.root, appearance) {

    /**
     * Items that are not KbItem.Material.Item return early and leave the views untouched, so the
     * holder keeps showing its previous content.
     */
    override fun bind(item: KbItem) {
        if (item !is KbItem.Material.Item) return

        setTitle(item)
        setSubtitle(item)
        setType(item)
        setDownloadingState(item)
        setListeners(item)
    }

    /**
     * Partial rebind: a non-material item or diff is ignored, and each listed Diff.Material value
     * redraws only its own view.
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
        // Listeners are reset on every partial bind so the click lambdas capture the item just
        // bound, not the one from the last full bind.
        setListeners(item)
    }

    private fun setTitle(item: KbItem.Material.Item) {
        binding.title.text = item.title
    }

    private fun setSubtitle(item: KbItem.Material.Item) {
        binding.subtitle.text = item.subtitle
    }

    private fun setDownloadingState(item: KbItem.Material.Item) {
        // The stop area is visible only while the state is Downloading, but the state view is
        // updated with every state.
        binding.stopDownloadClickableArea.visibility =
            if (item.downloadingState is MaterialDownloadingState.Downloading)
                View.VISIBLE else View.GONE
        binding.downloadStateView.update(item.downloadingState)
    }

    /**
     * Article is matched by equality and Document by type check. Every other material type falls
     * back to the link icon here and to the link gradient in getGradient.
     */
    private fun setType(item: KbItem.Material.Item) {
        binding.imageBackground.background = getGradient(item.materialType)
        binding.imageIcon.setImageResource(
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

    /**
     * Builds a new drawable on each call, so no two bound cards share one instance.
     */
    private fun getGradient(type: MaterialType): Drawable = GradientDrawable().apply {
        // The centre sits at the top-left corner, so the colours spread outward from that corner
        // over the 200 dp radius set below.
        setGradientCenter(0f, 0f)
        setStroke(
            1,
            this@MaterialItemCardViewHolder.color(CoreUiKitR.color.Stroke_Separator_Subdued),
        )
        val r = dimen(CoreUiKitR.dimen.Radius_Large).toFloat()
        val rBottom = dimen(CoreUiKitR.dimen.Radius_Medium).toFloat()
        // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the top corners use Radius_Large and the bottom corners Radius_Medium.
        setCornerRadii(floatArrayOf(r, r, r, r, rBottom, rBottom, rBottom, rBottom))
        // 1 is GradientDrawable's radial type, and only that type uses the gradientRadius set
        // next.
        gradientType = 1
        gradientRadius = getDp(200).toFloat()
        setColors(
            when (type) {
                MaterialType.Article -> intArrayOf(
                    this@MaterialItemCardViewHolder.color(R.color.Kb_MaterialCard_Article_GradientStart),
                    this@MaterialItemCardViewHolder.color(R.color.Kb_MaterialCard_Article_GradientEnd)
                )
                is MaterialType.Document -> intArrayOf(
                    this@MaterialItemCardViewHolder.color(R.color.Kb_MaterialCard_Document_GradientStart),
                    this@MaterialItemCardViewHolder.color(R.color.Kb_MaterialCard_Document_GradientEnd)
                )
                else -> intArrayOf(
                    this@MaterialItemCardViewHolder.color(R.color.Kb_MaterialCard_Link_GradientStart),
                    this@MaterialItemCardViewHolder.color(R.color.Kb_MaterialCard_Link_GradientEnd)
                )
            }
        )
    }
}
