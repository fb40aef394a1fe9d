/*
 * Declares how a tapped push opens the comment thread of a material.
 */
package com.torleno.islearn.feature_knowledge_base_api

/**
 * Opens the comments of a knowledge base material from a tapped push.
 */
interface IKnowledgeBaseCommentsPushHandler {

    fun handle(contentId: String, rootCommentId: String, replyCommentId: String)
}
