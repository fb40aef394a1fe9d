/*
 * Caches workspaces, folders, materials, recent items, bookmarks and downloads in ObjectBox and
 * serves them as flows. Each write runs in one transaction on the IO dispatcher and then bumps a
 * version counter. Each observe flow maps every version to a fresh read of the boxes and drops a
 * result that equals the previous one. Rows are keyed by uid rather than by ObjectBox id, so a
 * store looks the row up with findBy and either updates it in place or adds a new entity.
 * Bookmarks, recent entries and downloads live in their own boxes and are joined to folder and
 * material rows by uid on every read.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data

import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbBookmark
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbBookmark_
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbFolder
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbFolder_
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterial
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterialDownload
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterialDownload_
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterial_
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbRecentMaterial
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbWorkspace
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseClearRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateBookmarksRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateFolderContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateRecentContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateWorkspacesRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.StartContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.Property
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/**
 * The knowledge base cache in the app's ObjectBox store. Every write goes through here and bumps
 * [mVersion], so each observed flow reads the store again after any change and emits only when
 * its own answer changed.
 */
internal class KnowledgeBaseRepository @Inject constructor(
    private val boxStore: BoxStore,
    private val mapper: DbDataMapper,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IKnowledgeBaseObserveRepository,
    IKnowledgeBaseClearRepository,
    IDownloadContentRepository,
    IUpdateWorkspacesRepository,
    IUpdateRecentContentRepository,
    IUpdateBookmarksRepository,
    IUpdateFolderContentRepository,
    IUpdateContentRepository {

    /**
     * Starts at 0; because this is a StateFlow, a new collector gets the current value at once and
     * so receives an initial read before any write.
     */
    private val mVersion = MutableStateFlow(0L)

    /**
     * Each getter asks the store for its box on every access instead of holding the box in a
     * field.
     */
    private val workspaces: Box<DbWorkspace> get() = boxStore.boxFor(DbWorkspace::class.java)
    private val folders: Box<DbFolder> get() = boxStore.boxFor(DbFolder::class.java)
    private val materials: Box<DbMaterial> get() = boxStore.boxFor(DbMaterial::class.java)
    private val recent: Box<DbRecentMaterial> get() = boxStore.boxFor(DbRecentMaterial::class.java)
    private val bookmarks: Box<DbBookmark> get() = boxStore.boxFor(DbBookmark::class.java)
    private val downloads: Box<DbMaterialDownload> get() = boxStore.boxFor(DbMaterialDownload::class.java)

    /**
     * With bookmarks disabled, the bookmark box is not read and the list is empty.
     */
    override fun observeStartContent(isBookmarksEnabled: Boolean): Flow<StartContent> =
        observe {
            StartContent(
                workspaces = mapper.mapWorkspaces(workspaces.all),
                recentContent = readRecent(),
                bookmarks = if (isBookmarksEnabled) readBookmarks() else emptyList(),
            )
        }

    /**
     * Scans all workspaces for the one that owns this root folder, and gives null when none
     * matches.
     */
    override fun observeWorkspace(rootFolderId: FolderId): Flow<Workspace?> =
        observe { workspaces.all.firstOrNull { it.rootFolderId == rootFolderId }?.let(mapper::map) }

    /**
     * The null for a missing folder is dropped, so this flow stays silent until the folder is
     * stored; observeMaterial emits that null instead.
     */
    override fun observeFolder(id: FolderId): Flow<KbContent.Folder> =
        observe { folders.findBy(DbFolder_.uid, id)?.let { mapper.map(it, bookmarkState(id)) } }
            .mapNotNull { it }

    override fun observeFolderContent(id: FolderId): Flow<FolderContent> =
        observe {
            // Bookmark states are read once into a map, rather than by one bookmark query per
            // child.
            val marks = bookmarkIndexes()
            FolderContent(
                id = id,
                folders = folders.findAllBy(DbFolder_.parentFolderId, id).map { mapper.map(it, marks.stateOf(it.uid)) },
                materials = materials.findAllBy(DbMaterial_.parentFolderId, id)
                    .map { mapper.map(it, marks.stateOf(it.uid), downloadState(it.uid)) },
            )
        }

    override fun observeMaterial(id: MaterialId): Flow<KbContent.Material?> =
        observe { materials.findBy(DbMaterial_.uid, id)?.let { mapper.map(it, bookmarkState(id), downloadState(id)) } }

    override fun observeDownloads(): Flow<List<KbContent.Material>> =
        observe {
            val marks = bookmarkIndexes()
            // Highest ids come first, so rows added later lead the list; a download whose material
            // row is missing is skipped.
            downloads.all.sortedByDescending { it.id }.mapNotNull { download ->
                val uid = download.materialId.orEmpty()
                materials.findBy(DbMaterial_.uid, uid)?.let { mapper.map(it, marks.stateOf(uid), mapper.mapDownload(download)) }
            }
        }

    override suspend fun getDownloadedFilePath(id: MaterialId): String? =
        kotlinx.coroutines.withContext(coroutineContextProvider.io) {
            // Gives a path only for a finished download; a row that is still downloading, or no
            // row at all, gives null.
            downloads.findBy(DbMaterialDownload_.materialId, id)
                ?.takeIf { mapper.mapDownload(it) == MaterialDownloadingState.Downloaded }
                ?.filePath
        }

    /**
     * Replaces the whole set in one transaction, so observers never see old and new rows mixed.
     */
    override suspend fun updateWorkspaces(workspaces: List<Workspace>) = write {
        this.workspaces.removeAll()
        this.workspaces.put(workspaces.map(mapper::map))
    }

    override suspend fun updateRecentContent(recentContent: List<RecentMaterial>) = write {
        // Recent rows are recreated in list order, so ascending ids give back the server order;
        // material rows are upserted by uid through the recent fill, which keeps their folder
        // details.
        recent.removeAll()
        recent.put(recentContent.map { DbRecentMaterial(uid = it.id) })
        materials.put(recentContent.map { mapper.fill(materials.findBy(DbMaterial_.uid, it.id) ?: DbMaterial(), it) })
    }

    override suspend fun updateBookmarks(bookmarks: List<KbContent>) = write {
        this.bookmarks.removeAll()
        // A Marked state keeps its server index, and any other state uses the list position; e.g.
        // [A Marked(5), B Unmarked] stores A at 5 and B at 1.
        this.bookmarks.put(bookmarks.mapIndexed { position, content ->
            DbBookmark(uid = content.uid(), indexBookmark = (content.bookmarkState as? BookmarkState.Marked)?.index ?: position)
        })
        // Bookmarked items are also written to the folder and material boxes, because
        // readBookmarks joins on those boxes.
        bookmarks.forEach(::store)
    }

    /**
     * Items that left the folder on the server are dropped from it; their subtrees stay until
     * a refresh of those folders or a clear.
     */
    override suspend fun updateFolderContent(content: FolderContent) = write {
        // Example: with stored children f1 and f2 and an answer of f2 and f3, f1 is removed, f2 is
        // updated in place and f3 is added.
        val folderIds = content.folders.map { it.id }.toSet()
        val materialIds = content.materials.map { it.id }.toSet()
        folders.remove(folders.findAllBy(DbFolder_.parentFolderId, content.id).filter { it.uid !in folderIds })
        materials.remove(materials.findAllBy(DbMaterial_.parentFolderId, content.id).filter { it.uid !in materialIds })
        content.folders.forEach(::store)
        content.materials.forEach(::store)
    }

    /**
     * Upserts a single folder or material without touching its siblings.
     */
    override suspend fun updateContent(content: KbContent) = write { store(content) }

    override suspend fun updateDownload(id: MaterialId, state: MaterialDownloadingState, filePath: String?) = write {
        // Upserts the download row by material id; the mapper's fill decides how a null path and
        // the progress are kept.
        downloads.put(mapper.fill(downloads.findBy(DbMaterialDownload_.materialId, id) ?: DbMaterialDownload(), id, state, filePath))
    }

    override suspend fun removeDownload(id: MaterialId) = write {
        // Does nothing when no row exists, though the version is still bumped.
        downloads.findBy(DbMaterialDownload_.materialId, id)?.let(downloads::remove)
    }

    override suspend fun removeAllDownloads() = write { downloads.removeAll() }

    /**
     * Runs on the caller's thread, unlike the suspend writes; all six boxes are emptied in one
     * transaction before observers are told.
     */
    override fun clear() {
        boxStore.runInTx {
            workspaces.removeAll()
            folders.removeAll()
            materials.removeAll()
            recent.removeAll()
            bookmarks.removeAll()
            downloads.removeAll()
        }
        mVersion.update { it + 1 }
    }

    private fun store(content: KbContent) {
        // When a lookup by uid finds nothing, a new entity is filled and put; when it finds a row,
        // that row is updated.
        when (content) {
            is KbContent.Folder -> folders.put(mapper.fill(folders.findBy(DbFolder_.uid, content.id) ?: DbFolder(), content))
            is KbContent.Material -> materials.put(mapper.fill(materials.findBy(DbMaterial_.uid, content.id) ?: DbMaterial(), content))
        }
    }

    /** Recent materials in the order the server gave, each with its stored details. */
    private fun readRecent(): List<RecentMaterial> =
        recent.all.sortedBy { it.id }.mapNotNull { row -> materials.findBy(DbMaterial_.uid, row.uid.orEmpty())?.let { mapper.mapRecent(it, downloadState(it.uid)) } }

    /**
     * Sorted by stored index; each uid is tried as a folder first and then as a material, and a
     * bookmark with neither row is dropped.
     */
    private fun readBookmarks(): List<KbContent> =
        bookmarks.all.sortedBy { it.indexBookmark }.mapNotNull { mark ->
            val uid = mark.uid.orEmpty()
            val state = BookmarkState.Marked(mark.indexBookmark)
            folders.findBy(DbFolder_.uid, uid)?.let { mapper.map(it, state) }
                ?: materials.findBy(DbMaterial_.uid, uid)?.let { mapper.map(it, state, downloadState(uid)) }
        }

    private fun bookmarkState(uid: String): BookmarkState =
        bookmarks.findBy(DbBookmark_.uid, uid)?.let { BookmarkState.Marked(it.indexBookmark) } ?: BookmarkState.Unmarked

    /**
     * A null uid reads as NotDownloaded without a query.
     */
    private fun downloadState(uid: String?): MaterialDownloadingState =
        mapper.mapDownload(uid?.let { downloads.findBy(DbMaterialDownload_.materialId, it) })

    /**
     * If a uid appears twice, the index of the later row wins, because associate keeps the last
     * value.
     */
    private fun bookmarkIndexes(): Map<String, Int> = bookmarks.all.associate { it.uid.orEmpty() to it.indexBookmark }

    /**
     * A uid that is absent from the map, or null, gives Unmarked.
     */
    private fun Map<String, Int>.stateOf(uid: String?): BookmarkState =
        this[uid]?.let { BookmarkState.Marked(it) } ?: BookmarkState.Unmarked

    private fun KbContent.uid(): String = when (this) {
        is KbContent.Folder -> id
        is KbContent.Material -> id
    }

    private suspend fun write(block: () -> Unit) {
        // The version rises only after the transaction commits; if the block throws, ObjectBox
        // rolls the transaction back and the exception skips the bump.
        kotlinx.coroutines.withContext(coroutineContextProvider.io) { boxStore.runInTx(block) }
        mVersion.update { it + 1 }
    }

    /**
     * distinctUntilChanged compares with equals, so a write that leaves this read's answer
     * unchanged emits nothing; flowOn moves the reads onto the IO dispatcher.
     */
    private fun <T> observe(read: () -> T): Flow<T> =
        mVersion.map { read() }.distinctUntilChanged().flowOn(coroutineContextProvider.io)

    /**
     * The query is closed in finally, so its native resources are freed even if the lookup throws;
     * with several matches, the first one is returned.
     */
    private fun <T> Box<T>.findBy(property: Property<T>, value: String): T? =
        query(property.equal(value)).build().let { query -> try { query.findFirst() } finally { query.close() } }

    private fun <T> Box<T>.findAllBy(property: Property<T>, value: String): List<T> =
        query(property.equal(value)).build().let { query -> try { query.find() } finally { query.close() } }
}
