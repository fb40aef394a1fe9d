/*
 * Sorts workspaces by title into a new list.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import javax.inject.Inject

/**
 * Spaces are listed by title, whatever order they were stored in, so the start page keeps its
 * order between refreshes.
 */
internal class WorkspacesSorter @Inject constructor() {

    /**
     * Case is ignored: "beta", "Alpha" become "Alpha", "beta"; equal titles keep their input
     * order, since sortedWith is stable.
     */
    fun sort(workspaces: List<Workspace>): List<Workspace> =
        workspaces.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
}
