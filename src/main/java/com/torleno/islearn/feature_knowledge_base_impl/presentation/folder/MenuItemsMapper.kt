/*
 * Turns the folder screen's current settings into the ordered list of popup menu items. map fills
 * one list from top to bottom: an optional bookmark entry, an optional share entry, a divider, the
 * two appearance entries, another divider and then the two sort entries. Each private helper
 * appends to that same list, so the call order in map is the order the user sees. Active icons
 * mark the current appearance and sort, and each Action carries the MenuAction the caller handles
 * when it is picked.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.core_ui_kit.designSystem.popupMenu.BasePopupMenuItem
import com.torleno.islearn.core_ui_kit.designSystem.popupMenu.BasePopupMenuItem.Action
import com.torleno.islearn.core_ui_kit.designSystem.popupMenu.BasePopupMenuItem.IconState
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.SortType.ByDate
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.SortType.ByName
import javax.inject.Inject

internal class MenuItemsMapper @Inject constructor() {
    fun map(
        shareLink: String,
        appearance: Appearance,
        sortType: SortType,
        isBookmarksEnabled: Boolean,
        folderType: FolderType
    ): List<BasePopupMenuItem> {

        // Only CARD marks the cards entry, and any other appearance marks the list entry.
        val isCardView = appearance == Appearance.CARD

        // For example, with bookmarks off, a blank link, a non-card appearance and ByDate(DESC),
        // the list is Divider, cards (inactive), list (active), Divider, by name (inactive), by
        // date (active, down arrow). When both optional entries are skipped, the list starts with
        // a divider.
        return buildList {
            addBookmarkItem(this, isBookmarksEnabled, folderType)
            addShareItem(this, shareLink)
            add(BasePopupMenuItem.Divider)
            addAppearanceItems(this, isCardView)
            add(BasePopupMenuItem.Divider)
            addSortItems(this, sortType)
        }
    }

    private fun addBookmarkItem(
        bookmarkItems: MutableList<BasePopupMenuItem>,
        isFeatureBookmarksEnabled: Boolean,
        folderType: FolderType
    ) {
        // With the feature off, no bookmark entry is added, whatever folderType holds.
        if (!isFeatureBookmarksEnabled) return

        // The entry offers the opposite of the folder's current status: a bookmarked folder gets
        // remove and any other folder gets add. The icon is active in both cases.
        when (folderType) {
            FolderType.FOLDER_IS_BOOKMARK -> {
                bookmarkItems += Action(
                    R.string.KnowledgeBase_MenuAction_Remove_Bookmark,
                    IconState(R.drawable.ic_kb_remove_bookmark, isActive = true),
                    action = MenuAction.REMOVE_BOOKMARK
                )
            }

            FolderType.FOLDER_IS_NOT_BOOKMARK -> {
                bookmarkItems += Action(
                    R.string.KnowledgeBase_MenuAction_Add_Bookmark,
                    IconState(R.drawable.ic_kb_add_bookmark, isActive = true),
                    action = MenuAction.ADD_BOOKMARK
                )
            }
        }
    }

    private fun addShareItem(
        shareItems: MutableList<BasePopupMenuItem>,
        shareLink: String
    ) {
        // An empty or whitespace-only link leaves nothing to share, so the entry is left out.
        if (shareLink.isBlank())
            return

        shareItems += Action(
            R.string.KnowledgeBase_MenuAction_Share,
            icon = IconState(icon = com.torleno.islearn.core_ui_kit.R.drawable.ic_share, isActive = true),
            action = MenuAction.SHARE
        )
    }

    private fun addAppearanceItems(
        appearanceItems: MutableList<BasePopupMenuItem>,
        isCardAppearance: Boolean
    ) {
        // Both appearance entries use the same tinted checkmark, and exactly one of them is
        // active, so one layout is always shown as chosen.
        appearanceItems += Action(
            R.string.KnowledgeBase_MenuAction_CardsView,
            IconState(
                icon = com.torleno.islearn.core_ui_kit.R.drawable.ic_checkmark,
                tintColor = com.torleno.islearn.core_ui_kit.R.color.Button_Complementary_ForegroundDefault,
                isActive = isCardAppearance
            ),
            action = MenuAction.CARD_VIEW
        )

        appearanceItems += Action(
            R.string.KnowledgeBase_MenuAction_ListView,
            IconState(
                icon = com.torleno.islearn.core_ui_kit.R.drawable.ic_checkmark,
                tintColor = com.torleno.islearn.core_ui_kit.R.color.Button_Complementary_ForegroundDefault,
                isActive = !isCardAppearance
            ),
            action = MenuAction.LIST_VIEW
        )
    }

    private fun addSortItems(
        sortItems: MutableList<BasePopupMenuItem>,
        sortType: SortType,
    ) {
        // The first icon is the checkmark for the selected sort kind. The second is the direction
        // arrow, up for ASC and down for DESC, and it is also active only on the selected kind.
        sortItems += Action(
            R.string.KnowledgeBase_MenuAction_Sort_ByName,
            IconState(
                icon = com.torleno.islearn.core_ui_kit.R.drawable.ic_checkmark,
                tintColor = com.torleno.islearn.core_ui_kit.R.color.Button_Complementary_ForegroundDefault,
                isActive = sortType is ByName
            ),
            IconState(
                icon = when (sortType.direction) {
                    SortType.Direction.ASC -> com.torleno.islearn.core_ui_kit.R.drawable.ic_arrow_up_4
                    SortType.Direction.DESC -> com.torleno.islearn.core_ui_kit.R.drawable.ic_arrow_down_4
                },
                isActive = sortType is ByName
            ),
            action = MenuAction.SORT_BY_NAME
        )

        // This entry also takes its arrow from the current direction. For example, ByName(ASC)
        // gives the by-date entry an inactive up arrow.
        sortItems += Action(
            R.string.KnowledgeBase_MenuAction_Sort_ByDate,
            IconState(
                icon = com.torleno.islearn.core_ui_kit.R.drawable.ic_checkmark,
                tintColor = com.torleno.islearn.core_ui_kit.R.color.Button_Complementary_ForegroundDefault,
                isActive = sortType is ByDate
            ),
            IconState(
                icon = when (sortType.direction) {
                    SortType.Direction.ASC -> com.torleno.islearn.core_ui_kit.R.drawable.ic_arrow_up_4
                    SortType.Direction.DESC -> com.torleno.islearn.core_ui_kit.R.drawable.ic_arrow_down_4
                },
                isActive = sortType is ByDate
            ),
            action = MenuAction.SORT_BY_DATE
        )
    }
}
