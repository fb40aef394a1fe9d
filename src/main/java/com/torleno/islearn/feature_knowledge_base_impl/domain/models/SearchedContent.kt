/*
 * Value types for one search answer. Materials and folders each carry their own breadcrumb list,
 * while matched spaces reuse the Workspace model unchanged.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.models

/**
 * One search answer: the matching materials, folders and spaces.
 */
data class SearchedContent(
    val materials: List<SearchedMaterial>,
    val folders: List<SearchedFolder>,
    val workspaces: List<Workspace>,
)

data class SearchedMaterial(
    val id: MaterialId,
    val name: String,
    val size: Long,
    val type: MaterialType,
    val breadCrumbs: List<BreadCrumb>,
)

/**
 * updatedAt stays a raw String and is not parsed into a date.
 */
data class SearchedFolder(
    val id: FolderId,
    val name: String,
    val breadCrumbs: List<BreadCrumb>,
    val updatedAt: String,
)
