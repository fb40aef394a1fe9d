/*
 * Declares the suspend entry point that opens knowledge base content from an app link and reports
 * any failure through one of two callbacks.
 */
package com.torleno.islearn.feature_knowledge_base_api

/**
 * Opens a knowledge base space, folder or material that an app link points at; failures are
 * reported through the callbacks, since the caller owns the message shown.
 */
interface IKnowledgeBaseLinkHandler {

    suspend fun handle(
        contentId: String,
        isSpace: Boolean,
        withBackUp: Boolean,
        onInternetConnectionError: () -> Unit,
        onServerError: () -> Unit,
    )
}
