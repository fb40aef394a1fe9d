/*
 * Single-method contract for wiping the knowledge base's cached data.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

interface IKnowledgeBaseClearRepository {
    /** Drops everything cached, as when the user signs out. */
    fun clear()
}
