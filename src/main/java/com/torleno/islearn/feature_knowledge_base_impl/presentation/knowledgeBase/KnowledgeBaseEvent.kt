/*
 * Two events that the start page's fragment turns into toasts: one for no connection, one for a
 * server error.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

/** One-off messages of the start page, shown over content that is already on screen. */
sealed interface KnowledgeBaseEvent {
    object ShowNoInternetError : KnowledgeBaseEvent
    object ShowServerError : KnowledgeBaseEvent
}
