/*
 * Handles a comment push by opening two screens in a row. The first is the material's info screen
 * for contentId, and the second is the comments screen with a source built from the material and
 * the two comment ids.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.comments

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseCommentsPushHandler
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseMaterialInfoScreen
import javax.inject.Inject

/**
 * A push about a comment opens the material, then its comments at the thread it names, so going
 * back from the comments lands on the material.
 */
class KnowledgeBaseCommentsPushHandler @Inject constructor(
    private val navigator: IKnowledgeBaseNavigator,
    internal val mainMenuItemsNavigator: IMainMenuItemsNavigator,
    private val commentsSourceFactory: IKnowledgeBaseCommentsSourceFactory,
) : IKnowledgeBaseCommentsPushHandler {

    override fun handle(contentId: String, rootCommentId: String, replyCommentId: String) {
        navigator.openScreen(KnowledgeBaseMaterialInfoScreen(contentId))
        // The push's non-null ids fill the source's nullable comment ids.
        navigator.openComments(commentsSourceFactory.create(contentId, rootCommentId, replyCommentId))
    }
}
