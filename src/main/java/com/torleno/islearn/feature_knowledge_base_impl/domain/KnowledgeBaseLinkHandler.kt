/*
 * Turns a knowledge-base link into a stack of navigation screens. `handle` takes one of two paths.
 * For a space, it refreshes the workspace list and opens the matching workspace's root folder. For
 * anything else, it refreshes the content info and opens the material or folder, optionally
 * preceded by its breadcrumb folders. Not-found and no-access results become an error screen,
 * while network and other failures go to the caller's callbacks without navigating.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialResult
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseFolderScreen
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseMaterialInfoScreen
import com.torleno.islearn.feature_knowledge_base_impl.navigation.MaterialErrorScreen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.MaterialError

import javax.inject.Inject

/**
 * Keeps no state of its own; every screen is opened through the injected navigator in the order
 * the screens should stack.
 */
class KnowledgeBaseLinkHandler @Inject constructor(
    private val navigator: IKnowledgeBaseNavigator,
    private val refreshContentInfo: RefreshContentInfoUseCase,
    private val refreshWorkspaces: RefreshWorkspacesUseCase,
): IKnowledgeBaseLinkHandler {

    override suspend fun handle(
        contentId: String,
        isSpace: Boolean,
        withBackUp: Boolean,
        onInternetConnectionError: () -> Unit,
        onServerError: () -> Unit,
    ) {
        if (isSpace) {
            openSpace(contentId, onInternetConnectionError, onServerError)
        } else {
            openMaterialOrFolder(contentId, withBackUp, onInternetConnectionError, onServerError)
        }
    }

    private suspend fun openMaterialOrFolder(
        contentId: String,
        withBackUp: Boolean,
        onInternetConnectionError: () -> Unit,
        onServerError: () -> Unit,
    ) {
        // NOT_FOUND and NO_ACCESS open an error screen, and NO_INTERNET calls the connection
        // callback. Any other non-success result falls into `else` and is reported through
        // `onServerError`.
        when (val result = refreshContentInfo(contentId)) {
            is GetMaterialResult.Success -> {
                openMaterial(result.data, withBackUp)
            }
            GetMaterialResult.Error.NOT_FOUND -> {
                navigator.openScreen(MaterialErrorScreen(MaterialError.NOT_FOUND))
            }

            GetMaterialResult.Error.NO_ACCESS -> {
                navigator.openScreen(MaterialErrorScreen(MaterialError.NO_ACCESS))
            }

            GetMaterialResult.Error.NO_INTERNET -> {
                onInternetConnectionError()
            }
            else -> {
                onServerError()
            }
        }
    }

    private suspend fun openSpace(
        contentId: String,
        onInternetConnectionError: () -> Unit,
        onServerError: () -> Unit,
    ) {
        when(val result = refreshWorkspaces()) {
            is ApiResult.Success -> {
                // Only the first workspace whose id equals `contentId` is used. If none matches,
                // the link is treated as no access rather than not found.
                val workspaceToOpen = result.data.firstOrNull { it.id == contentId }
                if (workspaceToOpen == null) {
                    navigator.openScreen(MaterialErrorScreen(MaterialError.NO_ACCESS))
                } else {
                    navigator.openScreen(
                        KnowledgeBaseFolderScreen(
                            id = workspaceToOpen.rootFolderId,
                            title = workspaceToOpen.title,
                        )
                    )
                }
            }

            is ApiResult.Error -> {
                // Only the NoInternet error type goes to the connection callback; every other
                // error type is reported as a server error.
                if (result.errorType == ApiResult.ErrorType.NoInternet) {
                    onInternetConnectionError()
                } else {
                    onServerError()
                }
            }
        }
    }

    private fun openMaterial(content: KbContent, withBackUp: Boolean) {
        val breadCrumbs = content.breadcrumbs
        // Content with empty breadcrumbs opens nothing at all, not even the material or folder
        // itself.
        val lastCrumb = breadCrumbs.lastOrNull() ?: return

        // With back-up the whole folder path is pushed so the user can navigate back through it
        if (withBackUp) {
            // For breadcrumbs [A, B] and a material M, this opens folder A, then folder B, and the
            // final step below opens M's info screen on top of them.
            breadCrumbs.forEach { crumb ->
                navigator.openScreen(
                    KnowledgeBaseFolderScreen(
                        id = crumb.folderId,
                        title = crumb.folderName,
                    )
                )
            }
        } else {
            // Without back-up, a material still gets its parent folder (the last breadcrumb)
            // beneath it, while a folder gets no parent screen.
            if (content is KbContent.Material) {
                navigator.openScreen(
                    KnowledgeBaseFolderScreen(
                        id = lastCrumb.folderId,
                        title = lastCrumb.folderName,
                    )
                )
            }
        }

        // The target screen is opened last so that it sits on top of any folder screens pushed
        // before it.
        if (content is KbContent.Folder) {
            navigator.openScreen(
                KnowledgeBaseFolderScreen(
                    id = content.id,
                    title = content.name,
                )
            )
        } else if (content is KbContent.Material) {
            navigator.openScreen(
                KnowledgeBaseMaterialInfoScreen(
                    id = content.id,
                )
            )
        }
    }

}
