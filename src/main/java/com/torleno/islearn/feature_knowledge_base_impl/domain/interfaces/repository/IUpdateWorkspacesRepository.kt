/*
 * Write side for the stored list of workspaces, taking the whole list at once.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace

interface IUpdateWorkspacesRepository {
    /** Replaces every stored space: a space the server no longer lists is dropped. */
    suspend fun updateWorkspaces(workspaces: List<Workspace>)
}
