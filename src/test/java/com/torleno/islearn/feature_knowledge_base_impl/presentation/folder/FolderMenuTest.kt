/*
 * Checks the folder popup menu that MenuItemsMapper builds from a link, an appearance, a sort,
 * whether bookmarks are enabled and the folder's bookmark state. The first test also goes through
 * KnowledgeBaseAppearanceSettingsStorage. It reads the defaults, writes a list appearance and a
 * date sort, and reads them back through a second instance before mapping them to menu entries.
 * Active icons mark the entries that match the state, and a sort entry's end arrow shows its
 * direction.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.core_ui_kit.designSystem.popupMenu.BasePopupMenuItem
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.IKnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.torleno.islearn.core_ui_kit.R as CoreUiKitR

/**
 * A folder's menu is built from the stored appearance and sort, which outlive the storage
 * instance (a relaunch).
 */
@RunWith(RobolectricTestRunner::class)
class FolderMenuTest {

    private val context = RuntimeEnvironment.getApplication()
    private val menu = MenuItemsMapper()

    private fun List<BasePopupMenuItem>.actions() = filterIsInstance<BasePopupMenuItem.Action>()
    /**
     * Entries whose icon is missing count as not active.
     */
    private fun List<BasePopupMenuItem>.active() = actions().filter { it.icon?.isActive == true }.map { it.action }

    @Test
    fun theMenuShowsTheStoredSettingsAfterARelaunch() = runBlocking {
        val storage = KnowledgeBaseAppearanceSettingsStorage(context)
        // A fresh storage reports card appearance and the default sort before anything is written.
        assertEquals(
            IKnowledgeBaseAppearanceSettingsStorage.AppearanceSettings(Appearance.CARD, IKnowledgeBaseAppearanceSettingsStorage.DEFAULT_SORT_TYPE),
            storage.getSettings().first(),
        )

        storage.setAppearance(Appearance.LIST)
        storage.setSortType(SortType.ByDate(SortType.Direction.DESC))
        // A second instance, so the values must come from storage rather than from the first
        // object's memory.
        val (appearance, sortType) = KnowledgeBaseAppearanceSettingsStorage(context).getSettings().first()
        assertEquals(Appearance.LIST, appearance)
        assertEquals(SortType.ByDate(SortType.Direction.DESC), sortType)

        // The positional arguments are the share link, the appearance and the sort; the folder is
        // already bookmarked.
        val items = menu.map("https://kb.test/f", appearance, sortType, isBookmarksEnabled = true, FolderType.FOLDER_IS_BOOKMARK)
        assertEquals(
            listOf(MenuAction.REMOVE_BOOKMARK, MenuAction.SHARE, MenuAction.CARD_VIEW, MenuAction.LIST_VIEW, MenuAction.SORT_BY_NAME, MenuAction.SORT_BY_DATE),
            items.actions().map { it.action },
        )
        // Share and the bookmark entry show as active along with the chosen appearance and sort;
        // the card view and name sort, not chosen, do not.
        assertEquals(listOf(MenuAction.REMOVE_BOOKMARK, MenuAction.SHARE, MenuAction.LIST_VIEW, MenuAction.SORT_BY_DATE), items.active())
        val byDate = items.actions().single { it.action == MenuAction.SORT_BY_DATE }
        // A descending sort shows a down arrow.
        assertEquals(CoreUiKitR.drawable.ic_arrow_down_4, byDate.endIcon!!.icon)
    }

    @Test
    fun bookmarkAndShareEntriesFollowTheFeatureTheFolderAndItsLink() {
        val sort = SortType.ByName(SortType.Direction.ASC)
        // ASC gives the up arrow on the name sort, and an unmarked folder offers add rather than
        // remove.
        val notMarked = menu.map("https://kb.test/f", Appearance.CARD, sort, true, FolderType.FOLDER_IS_NOT_BOOKMARK)
        assertEquals(R.string.KnowledgeBase_MenuAction_Add_Bookmark, notMarked.actions().first().textResId)
        assertEquals(CoreUiKitR.drawable.ic_arrow_up_4, notMarked.actions().single { it.action == MenuAction.SORT_BY_NAME }.endIcon!!.icon)

        // No bookmarks feature and no link: the menu starts with its first divider.
        val bare = menu.map(" ", Appearance.CARD, sort, false, FolderType.FOLDER_IS_BOOKMARK)
        assertEquals(BasePopupMenuItem.Divider, bare.first())
        assertEquals(listOf(MenuAction.CARD_VIEW, MenuAction.LIST_VIEW, MenuAction.SORT_BY_NAME, MenuAction.SORT_BY_DATE), bare.actions().map { it.action })
    }
}
