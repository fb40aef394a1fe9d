/*
 * Folds FolderResult values through BaseFolderReducer and checks the rows it builds. The reducer
 * maps content through an ItemsMapper with a real Sorter. The sort and appearance already held in
 * FolderState therefore shape the rows when content arrives, and a later SetAppearance or
 * SetPlaceholders reshapes the rows in place. One state is run through placeholders, sorted
 * content and a switch to cards.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.DesignSettingsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialTypeStringMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZonedDateTime

/**
 * A folder's state through BaseFolderReducer: skeletons, then rows in the stored sort, and both
 * following a change of appearance.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFolderReducerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built like the app's mapper, with a Robolectric context so that string and resource lookups
     * work.
     */
    private val reducer = BaseFolderReducer(ItemsMapper(context, MaterialTypeStringMapper(context), DesignSettingsMapper(), Sorter()))

    /**
     * Applies results left to right, each to the state the previous one produced, so their order
     * matters.
     */
    private fun FolderState.then(vararg results: FolderResult) = results.fold(this) { state, result -> with(reducer) { state.reduce(result) } }

    /**
     * Only the id varies, and it is also used as the name that ByName sorting compares.
     */
    private fun material(id: String) = KbContent.Material(
        id, 1, MaterialType.Article, MaterialDownloadingState.NotDownloaded, ZonedDateTime.now(), "", id, "f", "", emptyList(),
        BookmarkState.Unmarked,
    )

    @Test
    fun rowsFollowTheSortAndAppearanceInState() {
        // Placeholders are made first and then switched to list, so the new appearance reshapes
        // rows that are already there.
        val skeletons = FolderState.default().then(FolderResult.SetPlaceholders, FolderResult.SetAppearance(Appearance.LIST))
        // Ten rows, of which the test pins the first, the sixth (a divider) and the last.
        assertEquals(10, skeletons.items.size)
        assertEquals(KbItem.Folder.ListPlaceholder, skeletons.items.first())
        assertEquals(KbItem.Divider.EmptySpace(Appearance.LIST), skeletons.items[5])
        assertEquals(KbItem.Material.ListPlaceholder, skeletons.items.last())

        // Only materials, so no divider is inserted between groups.
        val content = FolderContent("f", emptyList(), listOf(material("b"), material("c"), material("a")))
        // The sort is set before the content arrives and is applied when it does: names b, c, a in
        // descending order give c, b, a.
        val sorted = skeletons.then(FolderResult.SetSortType(SortType.ByName(SortType.Direction.DESC)), FolderResult.UpdateFolderContent(content))
        assertEquals(listOf("c", "b", "a"), sorted.items.map { (it as KbItem.Material.Item).id })
        assertEquals(Appearance.LIST, (sorted.items.first() as KbItem.Material.Item).appearance)

        val cards = sorted.then(FolderResult.SetAppearance(Appearance.CARD))
        // Every row, not only the first, switches to the card view type.
        assertEquals(listOf(KbItem.ITEM_MATERIAL_CARD), cards.items.map { it.adapterViewType }.distinct())
        // Placeholders made after the switch take the stored appearance.
        assertEquals(KbItem.Material.CardPlaceholder, cards.then(FolderResult.SetPlaceholders).items.last())
    }
}
