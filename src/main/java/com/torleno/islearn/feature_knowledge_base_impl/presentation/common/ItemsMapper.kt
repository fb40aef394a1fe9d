/*
 * Maps cached knowledge base content to KbItem rows for four screens: the start page, a folder,
 * downloads and search. Bookmarks, folder contents and downloads share mapContent, so a material
 * row looks the same in each of them, while search builds its own rows with location subtitles.
 * Labels, plurals and file sizes come from the injected Context, and space colours come from
 * DesignSettingsMapper.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

import android.content.Context
import android.text.format.Formatter
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BreadCrumb
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.SearchedContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.SortType
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.Sorter
import javax.inject.Inject

/**
 * Builds the rows of the knowledge base lists from the cached content. The start page lists
 * spaces as cards and everything else as list rows; a folder lists its subfolders, then its
 * materials, in the chosen appearance and sort.
 */
internal class ItemsMapper @Inject constructor(
    private val context: Context,
    private val materialTypeStringMapper: MaterialTypeStringMapper,
    private val designSettingsMapper: DesignSettingsMapper,
    private val sorter: Sorter,
) {

    /**
     * With bookmarks, both sections open and close: a section's rows (or its empty stub) show only
     * when it is EXPANDED. Without bookmarks, recent materials are always shown and have no arrow.
     */
    fun map(
        workspaces: List<Workspace>,
        recentMaterials: List<RecentMaterial>,
        bookmarks: List<KbContent>,
        isFeatureBookmarksEnabled: Boolean,
        recentMaterialsState: CollapsibilityState,
        bookmarksState: CollapsibilityState,
    ): List<KbItem> = buildList {
        // The spaces title carries the number of spaces; for example, three spaces give
        // Title.Workspaces(3).
        add(KbItem.Title.Workspaces(workspaces.size))
        // All spaces go into one item, even when the list is empty, so the page always has a
        // spaces row.
        add(KbItem.Workspaces(workspaces.map { mapWorkspace(it) }))
        if (isFeatureBookmarksEnabled) {
            add(KbItem.Title.Bookmarks(bookmarksState))
            // NOT_INIT counts as closed here, so the section shows only its title until it is
            // expanded.
            if (bookmarksState == CollapsibilityState.EXPANDED) {
                if (bookmarks.isEmpty()) add(KbItem.BookmarksEmptyStub)
                else bookmarks.forEach { add(mapContent(it, Appearance.LIST)) }
            }
            add(KbItem.Divider.Stroke)
            add(KbItem.Title.RecentlyViewed(isArrowEnabled = true, recentMaterialsState))
            // Example: with bookmarks on, bookmarks COLLAPSED and recents EXPANDED holding two
            // materials, the page is the spaces title, the spaces, the bookmarks title, a stroke,
            // the recents title, two rows and a stroke.
            if (recentMaterialsState == CollapsibilityState.EXPANDED) addRecent(recentMaterials)
            add(KbItem.Divider.Stroke)
        } else {
            // Without bookmarks the recents title still gets the state but no arrow, and the list
            // below it ignores the state.
            add(KbItem.Title.RecentlyViewed(isArrowEnabled = false, recentMaterialsState))
            addRecent(recentMaterials)
        }
    }

    /** Subfolders, a gap, then materials; the gap only when both are there. */
    fun map(content: FolderContent, appearance: Appearance, sortType: SortType): List<KbItem> {
        // Folders and materials are sorted separately and joined with folders first, so no sort
        // order can mix the two.
        val folders = sorter.sort(content.folders, sortType).map { mapContent(it, appearance) }
        val materials = sorter.sort(content.materials, sortType).map { mapContent(it, appearance) }
        return if (folders.isNotEmpty() && materials.isNotEmpty()) {
            // Example: two folders and three materials give six items with the gap third; no
            // folders and three materials give just the three rows.
            folders + KbItem.Divider.EmptySpace(appearance) + materials
        } else {
            folders + materials
        }
    }

    /** Downloaded materials, as list rows with their progress. */
    fun mapMaterials(materials: List<KbContent.Material>): List<KbItem> =
        materials.map { mapContent(it, Appearance.LIST) }

    /**
     * What a search found, section by section: spaces open at their root folder, and every row
     * says where it lies.
     */
    fun map(content: SearchedContent): List<KbItem> = buildList {
        // An empty section adds neither its title nor any rows, so a search that finds nothing
        // maps to an empty list.
        if (content.workspaces.isNotEmpty()) {
            add(KbItem.CommonTitle(context.getString(R.string.KnowledgeBase_Search_Spaces)))
            content.workspaces.forEach {
                // A space row carries the space's root folder id, so tapping it opens that folder;
                // its subtitle is the word for a space, not a path.
                add(folderRow(it.rootFolderId, it.title, context.getString(R.string.KnowledgeBase_Space)))
            }
        }
        if (content.folders.isNotEmpty()) {
            add(KbItem.CommonTitle(context.getString(R.string.KnowledgeBase_Search_Folders)))
            // The folder's own crumb is filtered out, so crumbs A, B and the folder itself give
            // the subtitle "A / B".
            content.folders.forEach { folder ->
                add(folderRow(folder.id, folder.name, path(folder.breadCrumbs.filter { it.folderId != folder.id })))
            }
        }
        if (content.materials.isNotEmpty()) {
            add(KbItem.CommonTitle(context.getString(R.string.KnowledgeBase_Search_Materials)))
            content.materials.forEach {
                // Search rows always get NotDownloaded, and their subtitle is the full crumb path,
                // with no size.
                add(KbItem.Material.Item(it.id, it.name, Appearance.LIST, MaterialDownloadingState.NotDownloaded, path(it.breadCrumbs), it.type))
            }
        }
    }

    /**
     * Folder rows from search use WITH_ARROW, while folder rows built by mapContent use DEFAULT.
     */
    private fun folderRow(id: String, name: String, subtitle: String) =
        KbItem.Folder.Item(id, name, subtitle, Appearance.LIST, KbItem.Folder.ViewMode.WITH_ARROW)

    /**
     * Folder names are joined with " / "; an empty crumb list gives an empty subtitle.
     */
    private fun path(breadCrumbs: List<BreadCrumb>): String = breadCrumbs.joinToString(" / ") { it.folderName }

    /** The same rows in another appearance: placeholders and gaps follow it too. */
    fun map(items: List<KbItem>, appearance: Appearance): List<KbItem> = items.map { item ->
        when (item) {
            is KbItem.Material.Item -> item.copy(appearance = appearance)
            is KbItem.Folder.Item -> item.copy(appearance = appearance)
            is KbItem.Divider.EmptySpace -> KbItem.Divider.EmptySpace(appearance)
            // Placeholders of either shape become the shape for the new appearance; for example, a
            // CardPlaceholder under LIST becomes a ListPlaceholder.
            KbItem.Material.CardPlaceholder, KbItem.Material.ListPlaceholder ->
                if (appearance == Appearance.CARD) KbItem.Material.CardPlaceholder else KbItem.Material.ListPlaceholder
            // Folder placeholders follow the same rule; anything else, such as titles, stubs,
            // strokes and spaces, is returned as it is.
            KbItem.Folder.CardPlaceholder, KbItem.Folder.ListPlaceholder ->
                if (appearance == Appearance.CARD) KbItem.Folder.CardPlaceholder else KbItem.Folder.ListPlaceholder
            else -> item
        }
    }

    private fun MutableList<KbItem>.addRecent(recentMaterials: List<RecentMaterial>) {
        // An empty list still adds one row, the stub, so an open section is never blank.
        if (recentMaterials.isEmpty()) {
            add(KbItem.RecentViewedEmptyStub)
        } else {
            recentMaterials.forEach {
                add(KbItem.Material.Item(it.id, it.name, Appearance.LIST, it.downloadingState, subtitle(it.type, it.size), it.type))
            }
        }
    }

    /**
     * materialsCount is passed twice: once to pick the plural form and once to fill in the number.
     */
    private fun mapWorkspace(workspace: Workspace) = KbItem.Workspace.Item(
        id = workspace.id,
        name = workspace.title,
        description = workspace.description,
        subtitle = context.resources.getQuantityString(
            R.plurals.KnowledgeBase_Space_MaterialsCount, workspace.materialsCount, workspace.materialsCount,
        ),
        materialsCount = workspace.materialsCount,
        rootFolderId = workspace.rootFolderId,
        settings = designSettingsMapper.map(workspace.designSettings),
        appearance = Appearance.CARD,
    )

    /**
     * Folder rows get the fixed folder label as their subtitle and the plain view mode; material
     * rows keep their download state.
     */
    private fun mapContent(content: KbContent, appearance: Appearance): KbItem = when (content) {
        is KbContent.Folder -> KbItem.Folder.Item(
            id = content.id,
            name = content.name,
            subtitle = context.getString(R.string.KnowledgeBase_Folder),
            appearance = appearance,
            viewMode = KbItem.Folder.ViewMode.DEFAULT,
        )
        is KbContent.Material -> KbItem.Material.Item(
            id = content.id,
            title = content.name,
            appearance = appearance,
            downloadingState = content.downloadingState,
            subtitle = subtitle(content.type, content.size),
            materialType = content.type,
        )
    }

    /** Documents add their size to their kind; articles and links have none to show. */
    private fun subtitle(type: MaterialType, size: Long): String {
        val kind = materialTypeStringMapper.map(type)
        // Example: a document gives its kind, a comma, then the size as
        // Formatter.formatShortFileSize writes it for the device's locale; an article gives only
        // its kind, and its size is not read.
        return if (type is MaterialType.Document) "$kind, ${Formatter.formatShortFileSize(context, size)}" else kind
    }
}
