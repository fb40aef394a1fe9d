/*
 * Navigation destinations of the knowledge base. Each screen keeps its arguments and exposes a
 * fragmentFactory lambda that builds its fragment from them, so a fragment exists only once the
 * navigator runs that lambda.
 */
package com.torleno.islearn.feature_knowledge_base_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.MaterialError
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import com.torleno.islearn.feature_knowledge_base_impl.ui.BaseErrorFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.DownloadsFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.KnowledgeBaseFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.article.ArticleFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.info.MaterialInfoFragment

/**
 * The knowledge base's start page: its spaces, bookmarks and recently viewed materials. Opened from
 * More it is a page on top of the menu, with a back button; otherwise it is a root.
 */
class KnowledgeBaseScreen(private val isFromMoreTab: Boolean) : Screen {
    /**
     * isRoot is the negation of the flag: opened from More gives isRoot = false, and opened
     * anywhere else gives isRoot = true.
     */
    override val fragmentFactory = { KnowledgeBaseFragment.newInstance(isRoot = !isFromMoreTab) }
}

/**
 * A folder, or a space opened at its root folder; the space's design, when known, colours the
 * toolbar before the folder loads.
 */
class KnowledgeBaseFolderScreen(
    private val id: FolderId,
    private val title: String,
    private val description: String? = null,
    private val settings: WorkspaceDesignUISettings? = null,
) : Screen {
    /**
     * description and settings default to null, so a caller that knows only the id and title, such
     * as FolderOpenHelper, opens a folder with no description and no colours before it loads.
     */
    override val fragmentFactory = { BaseFolderFragment.newInstance(id, title, description, settings) }
}

class KnowledgeBaseMaterialInfoScreen(private val id: MaterialId) : Screen {
    override val fragmentFactory = { MaterialInfoFragment.newInstance(id) }
}

/**
 * The title is passed on so the article screen has something to show while the page address is
 * still loading.
 */
class KnowledgeBaseArticleScreen(private val id: MaterialId, private val title: String) : Screen {
    override val fragmentFactory = { ArticleFragment.newInstance(id, title) }
}

/**
 * Takes no arguments, so one object serves every opening, and each run of the lambda builds a
 * fresh DownloadsFragment.
 */
object KbDownloadsScreen : Screen {
    override val fragmentFactory = { DownloadsFragment() }
}

/** What a link to a material or space shows when the material is gone or closed to the user. */
class MaterialErrorScreen(private val error: MaterialError) : Screen {
    override val fragmentFactory = { BaseErrorFragment.newInstance(error) }
}
