/*
 * Implements ICommentsSource for one material. The assisted factory supplies the material and
 * comment ids, the graph supplies the CommentsGateway, and contentId exposes the material id.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.comments

import com.torleno.islearn.feature_comments_api.ICommentsSource
import com.torleno.islearn.feature_knowledge_base_impl.data.comments.CommentsGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The comments of one material, for the app-wide comments screen; a push about a reply names the
 * thread to open at.
 */
class KnowledgeBaseCommentsSource @AssistedInject constructor(
    internal val gateway: CommentsGateway,
    @Assisted("materialId") val materialId: MaterialId,
    @Assisted("rootCommentId") val rootCommentId: String?,
    @Assisted("replyCommentId") val replyCommentId: String?,
) : ICommentsSource {

    /**
     * MaterialId is a String alias, so this getter returns the material id itself, read afresh on
     * each access.
     */
    override val contentId: String get() = materialId
}
