/*
 * Renders knowledge base rows. onCreateViewHolder picks a holder by view type, and each holder
 * binds its own KbItem kind and returns early for others. Taps go to the screen's callback, or to
 * onTitleClick for section titles. The workspaces row nests a second KbAdapter that uses the same
 * callback. KbDiffUnit matches items by id and reports what changed; material holders receive
 * those parts, while every holder in this file rebinds the whole row.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiffUnit
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.WrongRecycleViewItemTypeException
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbCommonTitleBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbDividerBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbFolderCardBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbFolderListBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbFolderPlaceholderBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbHorizontalListBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbMaterialCardBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbMaterialListBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbMaterialPlaceholderBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbStubEmptyBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbTitlePlaceholderBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbTitleWithCountBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbWorkspaceCardBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbWorkspaceListBinding
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbWorkspacePlaceholderBinding
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.IKbItemCallback
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material.MaterialItemCardViewHolder
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material.MaterialItemListViewHolder
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material.MaterialPlaceholderViewHolder
import com.torleno.islearn.feature_knowledge_base_impl.ui.showStub

/**
 * Every knowledge base list: the start page, folders, downloads and search. Taps go to the
 * screen's [callback]; the start page's section titles open and close their sections through
 * [onTitleClick].
 */
internal class KbAdapter(
    private val callback: IKbItemCallback,
    private val onTitleClick: (KbItem.Title) -> Unit = {},
) : BaseAdapter<KbItem, Diff>(KbDiffUnit) {

    // The view type alone picks the holder, which is later bound to whichever item of that type it
    // receives. An unknown type throws WrongRecycleViewItemTypeException.
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<KbItem, Diff> =
        when (viewType) {
            KbItem.ITEM_TITLE -> TitleHolder(ItemKbTitleWithCountBinding.inflate(inflater, parent, false))
            KbItem.ITEM_WORKSPACE_CARD -> WorkspaceCardHolder(ItemKbWorkspaceCardBinding.inflate(inflater, parent, false))
            KbItem.ITEM_WORKSPACE_LIST -> WorkspaceListHolder(ItemKbWorkspaceListBinding.inflate(inflater, parent, false))
            KbItem.ITEM_WORKSPACE_PLACEHOLDER -> StaticHolder(ItemKbWorkspacePlaceholderBinding.inflate(inflater, parent, false).root)
            // Both empty-section types share one holder, whose bind picks the text from the item.
            KbItem.ITEM_RECENTLY_VIEWED_EMPTY, KbItem.ITEM_BOOKMARKS_EMPTY -> EmptyStubHolder(ItemKbStubEmptyBinding.inflate(inflater, parent, false))
            // Material holders get the two callback methods as function references, not the whole
            // callback.
            KbItem.ITEM_MATERIAL_CARD -> MaterialItemCardViewHolder(
                ItemKbMaterialCardBinding.inflate(inflater, parent, false), callback::onMaterialClick, callback::onStopDownloadMaterial,
            )
            KbItem.ITEM_MATERIAL_LIST -> MaterialItemListViewHolder(
                ItemKbMaterialListBinding.inflate(inflater, parent, false), callback::onMaterialClick, callback::onStopDownloadMaterial,
            )
            // Placeholders share one holder and layout, and the view type fixes the shape. For
            // example, ITEM_MATERIAL_PLACEHOLDER_LIST always builds the LIST shape.
            KbItem.ITEM_MATERIAL_PLACEHOLDER_CARD -> MaterialPlaceholderViewHolder(Appearance.CARD, ItemKbMaterialPlaceholderBinding.inflate(inflater, parent, false))
            KbItem.ITEM_MATERIAL_PLACEHOLDER_LIST -> MaterialPlaceholderViewHolder(Appearance.LIST, ItemKbMaterialPlaceholderBinding.inflate(inflater, parent, false))
            KbItem.ITEM_FOLDER_CARD -> FolderCardHolder(ItemKbFolderCardBinding.inflate(inflater, parent, false))
            KbItem.ITEM_FOLDER_LIST -> FolderListHolder(ItemKbFolderListBinding.inflate(inflater, parent, false))
            KbItem.ITEM_FOLDER_PLACEHOLDER_CARD -> FolderPlaceholderHolder(Appearance.CARD, ItemKbFolderPlaceholderBinding.inflate(inflater, parent, false))
            KbItem.ITEM_FOLDER_PLACEHOLDER_LIST -> FolderPlaceholderHolder(Appearance.LIST, ItemKbFolderPlaceholderBinding.inflate(inflater, parent, false))
            KbItem.ITEM_DIVIDER -> DividerHolder(ItemKbDividerBinding.inflate(inflater, parent, false))
            KbItem.ITEM_COMMON_TITLE -> CommonTitleHolder(ItemKbCommonTitleBinding.inflate(inflater, parent, false))
            KbItem.ITEM_TITLE_PLACEHOLDER -> StaticHolder(ItemKbTitlePlaceholderBinding.inflate(inflater, parent, false).root)
            KbItem.ITEM_MAIN_PAGE_WORKSPACES -> WorkspacesHolder(ItemKbHorizontalListBinding.inflate(inflater, parent, false))
            else -> throw WrongRecycleViewItemTypeException()
        }

    private abstract class Holder(view: View) : ViewHolder<KbItem, Diff>(view) {
        /**
         * Every holder in this file drops the diff and rebinds the whole row. Diff.Material parts
         * therefore matter only to the material holders built above.
         */
        override fun bind(item: KbItem, diff: Diff) = bind(item)
    }

    private class StaticHolder(view: View) : Holder(view) {
        /**
         * Placeholder layouts carry no data, so binding changes nothing.
         */
        override fun bind(item: KbItem) = Unit
    }

    private inner class TitleHolder(private val binding: ItemKbTitleWithCountBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            val context = binding.root.context
            // Each title kind sets every view it uses, since a recycled holder may have shown
            // another kind before.
            when (item) {
                is KbItem.Title.Workspaces -> {
                    binding.title.text = context.getString(R.string.KnowledgeBase_Spaces_Title)
                    binding.count.isVisible = true
                    binding.count.text = item.count.toString()
                    binding.arrow.isVisible = false
                }
                is KbItem.Title.RecentlyViewed -> {
                    binding.title.text = context.getString(R.string.KnowledgeBase_RecentlyViewed_Title)
                    binding.count.isVisible = false
                    bindArrow(item.isArrowEnabled, item.recentMaterialsState)
                }
                is KbItem.Title.Bookmarks -> {
                    binding.title.text = context.getString(R.string.KnowledgeBase_Bookmarks)
                    binding.count.isVisible = false
                    bindArrow(true, item.bookmarksState)
                }
                else -> return
            }
            // Only the three title kinds reach this line, because the else branch returns first,
            // so the cast holds. The listener is set on each bind so that a recycled row reports
            // the title it shows now.
            binding.root.setOnClickListener { onTitleClick(item as KbItem.Title) }
        }

        private fun bindArrow(isEnabled: Boolean, state: CollapsibilityState) {
            binding.arrow.isVisible = isEnabled
            // Expanded leaves the arrow at 0 degrees; collapsed turns it to 180.
            binding.arrow.rotation = if (state == CollapsibilityState.EXPANDED) 0f else 180f
        }
    }

    private inner class WorkspaceCardHolder(private val binding: ItemKbWorkspaceCardBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            if (item !is KbItem.Workspace.Item) return
            binding.name.text = item.name
            binding.name.setTextColor(item.settings.textColor)
            // The first character of the name, upper-cased. For example, "history" gives "H", and
            // an empty name gives an empty string.
            binding.firstChar.text = item.name.firstOrNull()?.uppercase().orEmpty()
            binding.firstChar.setTextColor(item.settings.iconColor)
            binding.materialsCount.text = item.subtitle
            binding.spaceDefaultBackground.setBackgroundColor(item.settings.overlayColor)
            binding.root.setOnClickListener {
                // Workspaces pass their description and design settings along; the folder holders
                // below pass null for both.
                callback.onFolderClick(item.rootFolderId, item.name.toString(), item.description, item.settings)
            }
        }
    }

    private inner class WorkspaceListHolder(private val binding: ItemKbWorkspaceListBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            if (item !is KbItem.Workspace.Item) return
            binding.title.text = item.name
            binding.subtitle.text = item.subtitle
            binding.firstChar.text = item.name.firstOrNull()?.uppercase().orEmpty()
            binding.firstChar.setTextColor(item.settings.iconColor)
            binding.root.setOnClickListener {
                callback.onFolderClick(item.rootFolderId, item.name.toString(), item.description, item.settings)
            }
        }
    }

    private class EmptyStubHolder(private val binding: ItemKbStubEmptyBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            // Anything other than BookmarksEmptyStub gets the recently viewed text.
            val title = if (item == KbItem.BookmarksEmptyStub) R.string.KnowledgeBase_Stub_Empty_Bookmarks else R.string.KnowledgeBase_RecentlyViewed_Empty
            // The row's root is itself a stub screen, filled through the shared helper with no
            // image.
            binding.root.showStub(image = null, title = title)
        }
    }

    private inner class FolderCardHolder(private val binding: ItemKbFolderCardBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            if (item !is KbItem.Folder.Item) return
            binding.name.text = item.name
            binding.root.setOnClickListener { callback.onFolderClick(item.id, item.name.toString(), null, null) }
        }
    }

    private inner class FolderListHolder(private val binding: ItemKbFolderListBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            if (item !is KbItem.Folder.Item) return
            binding.title.text = item.name
            binding.subtitle.text = item.subtitle
            // An empty subtitle hides its line rather than leaving a blank gap.
            binding.subtitle.isVisible = item.subtitle.isNotEmpty()
            // The arrow shows only in the WITH_ARROW view mode.
            binding.arrow.isVisible = item.viewMode == KbItem.Folder.ViewMode.WITH_ARROW
            // Taps land on clickableArea, not on the whole row.
            binding.clickableArea.setOnClickListener { callback.onFolderClick(item.id, item.name.toString(), null, null) }
        }
    }

    private class FolderPlaceholderHolder(
        private val appearance: Appearance,
        private val binding: ItemKbFolderPlaceholderBinding,
    ) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            // One layout holds both shapes; the holder's fixed appearance decides which one is
            // visible.
            binding.card.isVisible = appearance == Appearance.CARD
            binding.list.isVisible = appearance == Appearance.LIST
        }
    }

    /** A stroke between the start page's sections; a plain gap between subfolders and materials. */
    private class DividerHolder(private val binding: ItemKbDividerBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            // Stroke draws light grey; every other divider is transparent.
            binding.divider.setBackgroundColor(if (item == KbItem.Divider.Stroke) Color.LTGRAY else Color.TRANSPARENT)
        }
    }

    private class CommonTitleHolder(private val binding: ItemKbCommonTitleBinding) : Holder(binding.root) {
        override fun bind(item: KbItem) {
            if (item is KbItem.CommonTitle) binding.title.text = item.title
        }
    }

    /** The start page's spaces, in a row of their own that scrolls sideways. */
    private inner class WorkspacesHolder(private val binding: ItemKbHorizontalListBinding) : Holder(binding.root) {
        /**
         * One nested adapter per holder, built with the outer callback and the default no-op title
         * handler. A recycled holder keeps it and only receives a new list.
         */
        private val mAdapter = KbAdapter(callback)

        init {
            // Horizontal, so the workspaces scroll sideways inside the vertical page.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = mAdapter
        }

        override fun bind(item: KbItem) {
            // The nested adapter compares the new workspaces against its previous list on its own.
            if (item is KbItem.Workspaces) mAdapter.submitList(item.items)
        }
    }

    /**
     * Materials rebind only the parts that changed; any other row that changed is bound anew.
     */
    private object KbDiffUnit : BaseDiffUnit<KbItem, Diff>() {
        /**
         * Ids decide whether a material, folder or workspace row is the same item that moved or
         * changed. Common titles compare by text, and other kinds fall back to the base rule.
         */
        override fun areItemsTheSame(oldItem: KbItem, newItem: KbItem): Boolean = when {
            oldItem is KbItem.Material.Item && newItem is KbItem.Material.Item -> oldItem.id == newItem.id
            oldItem is KbItem.Folder.Item && newItem is KbItem.Folder.Item -> oldItem.id == newItem.id
            oldItem is KbItem.Workspace.Item && newItem is KbItem.Workspace.Item -> oldItem.id == newItem.id
            // Two common titles with the same text count as one item.
            oldItem is KbItem.CommonTitle && newItem is KbItem.CommonTitle -> oldItem.title == newItem.title
            else -> super.areItemsTheSame(oldItem, newItem)
        }

        override fun getDiff(oldItem: KbItem, newItem: KbItem): List<Diff> {
            // Rows that are not both materials compare whole. Equal rows give no change; anything
            // else gives Row, and the holders above answer that with a full rebind.
            if (oldItem !is KbItem.Material.Item || newItem !is KbItem.Material.Item) {
                return if (oldItem == newItem) emptyList() else listOf(Diff.Row)
            }
            // Lists each changed material part in a fixed order. For example, a new download state
            // gives [DOWNLOADING_STATE], and a new title and subtitle give [TITLE, SUBTITLE].
            // Fields outside these four are not compared.
            return buildList {
                if (oldItem.title != newItem.title) add(Diff.Material.TITLE)
                if (oldItem.subtitle != newItem.subtitle) add(Diff.Material.SUBTITLE)
                if (oldItem.materialType != newItem.materialType) add(Diff.Material.TYPE)
                if (oldItem.downloadingState != newItem.downloadingState) add(Diff.Material.DOWNLOADING_STATE)
            }
        }
    }
}
