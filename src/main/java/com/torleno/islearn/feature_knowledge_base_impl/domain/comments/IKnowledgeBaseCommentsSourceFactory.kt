/*
 * Declares how callers build a KnowledgeBaseCommentsSource from a material id and two comment ids.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.comments

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface IKnowledgeBaseCommentsSourceFactory {

    fun create(
        @Assisted("materialId") materialId: MaterialId,
        @Assisted("rootCommentId") rootCommentId: String?,
        @Assisted("replyCommentId") replyCommentId: String?,
    ): KnowledgeBaseCommentsSource
}
