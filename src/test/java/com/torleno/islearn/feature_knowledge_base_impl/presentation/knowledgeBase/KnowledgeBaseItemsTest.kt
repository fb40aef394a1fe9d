/*
 * Checks the row lists behind the knowledge base start page and a folder page.
 * KnowledgeBaseMainPageItemsPreparer keeps the open or closed state of the bookmarks and recently
 * viewed sections between calls, so a later updateAndMap without states reuses the last ones. It
 * also reads the user's features to decide whether bookmarks appear at all. ItemsMapper turns
 * folder content into rows, folders before materials with a gap between non-empty groups, and
 * re-maps existing rows to a new appearance. KnowledgeBaseReducer comes last: it delegates row
 * building to the same preparer and keeps refresh and screen flags beside the rows.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import android.graphics.Color
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.DocumentType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.WorkspaceDesignSettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState.COLLAPSED
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState.EXPANDED
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState.NOT_INIT
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.DesignSettingsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialTypeStringMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.SortType
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.Sorter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZonedDateTime

/**
 * The start page's rows through KnowledgeBaseMainPageItemsPreparer and a folder's rows through
 * ItemsMapper: sections that open and close, sorting, and appearance changes.
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseItemsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The Robolectric context supplies the strings that the asserted subtitles come from.
     */
    private val mapper = ItemsMapper(context, MaterialTypeStringMapper(context), DesignSettingsMapper(), Sorter())

    private fun preparer(bookmarks: Boolean): KnowledgeBaseMainPageItemsPreparer {
        // With this feature pair set, the start page shows a bookmarks section; the default
        // features leave it out.
        val features = if (bookmarks) testFeatures(resourcesBase = true, kbVersion = KnowledgeBaseVersion.V_3) else testFeatures()
        val user = testUser("http://kb.test", LearnAccountAuthorization.None).copy(features = features)
        return KnowledgeBaseMainPageItemsPreparer(testUserProvider { user }, mapper)
    }

    /**
     * A space with a material count of 2 and root folder hr-root.
     */
    private val space = Workspace("hr", "HR", "", WorkspaceDesignSettings("#FC7462", "#323537", "#000000", 0.3, null), 2, "hr-root")
    private val recent = RecentMaterial("intro", "Intro", ZonedDateTime.now(), 0, MaterialType.Article, MaterialDownloadingState.NotDownloaded)
    /**
     * Dates differ only by day, so ByDate ordering follows the day argument.
     */
    private fun material(id: String, name: String, day: Int, size: Long = 2048) = KbContent.Material(
        id, size, MaterialType.Document(DocumentType.PDF, "application/pdf"), MaterialDownloadingState.NotDownloaded,
        ZonedDateTime.parse("2026-01-%02dT00:00:00Z".format(day)), "", name, "f", "", emptyList(), BookmarkState.Unmarked,
    )
    private fun folder(id: String, name: String, day: Int) = KbContent.Folder(
        id, ZonedDateTime.parse("2026-01-%02dT00:00:00Z".format(day)), "f", name, "", "", emptyList(), BookmarkState.Unmarked,
    )

    /**
     * Rows without an id show as their class's simple name, so two classes that share one look
     * alike: the first two ids are both Workspaces.
     */
    private fun List<KbItem>.ids() = map {
        when (it) {
            is KbItem.Material.Item -> it.id
            is KbItem.Folder.Item -> it.id
            else -> it::class.simpleName!!
        }
    }

    @Test
    fun startPageSectionsOpenAndCloseAndKeepTheirStateAcrossReloads() {
        val preparer = preparer(bookmarks = true)
        val bookmark = folder("policies", "Policies", 1).copy(bookmarkState = BookmarkState.Marked(0))

        // Both sections open: each title is followed by its rows and then a Stroke separator.
        val items = preparer.updateAndMap(listOf(space), listOf(recent), listOf(bookmark), EXPANDED, EXPANDED)
        assertEquals(
            listOf("Workspaces", "Workspaces", "Bookmarks", "policies", "Stroke", "RecentlyViewed", "intro", "Stroke"),
            items.ids(),
        )
        // The second row holds the spaces.
        val spaceRow = (items[1] as KbItem.Workspaces).items.single() as KbItem.Workspace.Item
        // The count of 2 given to the space becomes the subtitle.
        assertEquals("2 materials", spaceRow.subtitle)
        // An alpha of 77 is 0.3 × 255 = 76.5 rounded, over black.
        assertEquals(Color.argb(77, 0, 0, 0), spaceRow.settings.overlayColor)

        // Closing recent materials hides its rows; a reload that brings no state keeps it closed.
        assertEquals(listOf("RecentlyViewed", "Stroke"), preparer.toggleRecentMaterialsState().ids().takeLast(2))
        assertEquals(listOf("RecentlyViewed", "Stroke"), preparer.updateAndMap(listOf(space), listOf(recent), listOf(bookmark)).ids().takeLast(2))
        // The recent section stays closed meanwhile, and bookmarks are left closed for the next
        // call, which reopens them by passing EXPANDED.
        assertEquals(COLLAPSED, (preparer.toggleBookmarksState(COLLAPSED)[2] as KbItem.Title.Bookmarks).bookmarksState)
        // An open section with nothing in it shows its empty stub; one never opened shows nothing.
        assertEquals(
            listOf("Bookmarks", "BookmarksEmptyStub", "Stroke", "RecentlyViewed", "Stroke"),
            preparer.updateAndMap(listOf(space), emptyList(), emptyList(), bookmarksState = EXPANDED).ids().drop(2),
        )
        // A new preparer has had no state set, so neither section shows a stub even though both
        // are empty.
        assertEquals(listOf("Bookmarks", "Stroke", "RecentlyViewed", "Stroke"), preparer(bookmarks = true).updateAndMap(listOf(space), emptyList(), emptyList()).ids().drop(2))
    }

    @Test
    fun withoutBookmarksRecentMaterialsAlwaysShowAndPlaceholdersFillTheList() {
        val preparer = preparer(bookmarks = false)
        // Without bookmarks, the recent section gets four list placeholders; in the reducer test,
        // the bookmarks preparer's placeholder list has none under its sections.
        assertEquals(
            listOf("Workspaces", "Workspaces", "RecentlyViewed", "ListPlaceholder", "ListPlaceholder", "ListPlaceholder", "ListPlaceholder"),
            preparer.getPlaceholders().ids(),
        )
        val items = preparer.updateAndMap(listOf(space), emptyList(), emptyList(), NOT_INIT, NOT_INIT)
        // Recent shows its empty stub even with NOT_INIT.
        assertEquals(listOf("RecentlyViewed", "RecentViewedEmptyStub"), items.ids().drop(2))
        // Without bookmarks the recent section cannot be closed, so its arrow is off.
        assertEquals(false, (items[2] as KbItem.Title.RecentlyViewed).isArrowEnabled)
        // With no states passed, the recent row is the last row.
        assertEquals("intro", preparer.updateAndMap(listOf(space), listOf(recent), emptyList()).ids().last())
    }

    @Test
    fun folderRowsAreSortedFoldersFirstAndFollowTheAppearance() {
        // The names mix cases and the dates run against the list order, to show which field each
        // sort uses.
        val content = FolderContent(
            "f",
            listOf(folder("b", "beta", 3), folder("a", "Alpha", 1)),
            listOf(material("m2", "Zeta", 1), material("m1", "eta", 2, size = 2048)),
        )

        val byName = mapper.map(content, Appearance.CARD, SortType.ByName(SortType.Direction.ASC))
        // ByName ignores case. Plain character order would put Zeta before eta, but eta (m1) comes
        // first, and Alpha comes before beta.
        assertEquals(listOf("a", "b", "EmptySpace", "m1", "m2"), byName.ids())
        // 2048 bytes show as 2.0 kB, that is 2048 / 1024.
        assertEquals("Document, 2.0 kB", (byName[3] as KbItem.Material.Item).subtitle)
        // By date descending, each group is sorted on its own and folders stay first: b (day 3)
        // then a (day 1), then m1 (day 2) then m2 (day 1).
        assertEquals(
            listOf("b", "a", "EmptySpace", "m1", "m2"),
            mapper.map(content, Appearance.CARD, SortType.ByDate(SortType.Direction.DESC)).ids(),
        )
        // No gap when one of the groups is empty.
        assertEquals(listOf("a", "b"), mapper.map(content.copy(materials = emptyList()), Appearance.LIST, SortType.ByName(SortType.Direction.ASC)).ids())

        // This overload re-maps existing rows to an appearance instead of building them from
        // content; the card placeholder appended here comes back as a list one.
        val asList = mapper.map(byName + KbItem.Material.CardPlaceholder, Appearance.LIST)
        assertEquals(Appearance.LIST, (asList[0] as KbItem.Folder.Item).appearance)
        assertEquals(KbItem.Divider.EmptySpace(Appearance.LIST), asList[2])
        assertEquals(KbItem.ITEM_MATERIAL_LIST, asList[3].adapterViewType)
        assertEquals(KbItem.Material.ListPlaceholder, asList.last())
    }

    @Test
    fun resultsFoldIntoTheStartPageState() {
        val reducer = KnowledgeBaseReducer(preparer(bookmarks = true))
        // A local helper that folds one result at a time.
        fun KnowledgeBaseState.then(result: KnowledgeBaseResult) = with(reducer) { reduce(result) }
        val bookmark = folder("policies", "Policies", 1).copy(bookmarkState = BookmarkState.Marked(0))

        // With bookmarks enabled, the placeholder state has section titles and strokes but no
        // placeholder rows.
        val placeholders = KnowledgeBaseState.default().then(KnowledgeBaseResult.SetPlaceholders)
        assertEquals(listOf("Workspaces", "Workspaces", "Bookmarks", "Stroke", "RecentlyViewed", "Stroke"), placeholders.items.ids())

        // SetRefreshing and SetScreen change flags only; the rows stay as the toggle left them.
        val loaded = placeholders
            .then(KnowledgeBaseResult.UpdateContent(listOf(space), listOf(recent), listOf(bookmark), EXPANDED, EXPANDED))
            .then(KnowledgeBaseResult.ToggleRecentMaterials())
            .then(KnowledgeBaseResult.SetRefreshing(true))
            .then(KnowledgeBaseResult.SetScreen(Screen.EMPTY))
        // Only the recent section closed; the bookmarks stay open.
        assertEquals(listOf("Bookmarks", "policies", "Stroke", "RecentlyViewed", "Stroke"), loaded.items.ids().drop(2))
        assertEquals(true, loaded.isRefreshing)
        assertEquals(Screen.EMPTY, loaded.screen)
        // Toggling bookmarks closes them, so their title is followed directly by its stroke.
        assertEquals(listOf("Bookmarks", "Stroke"), loaded.then(KnowledgeBaseResult.ToggleBookmarks()).items.ids().subList(2, 4))
    }
}
