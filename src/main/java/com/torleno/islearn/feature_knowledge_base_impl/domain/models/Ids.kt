/*
 * Id types for spaces, folders and materials, declared as String aliases with same-named functions
 * that return their argument unchanged.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.models

/**
 * The server's ids stay plain strings, so they compare with the ids that links and pushes carry
 * and print as themselves when handed on to the bookmark endpoints.
 */
typealias WorkspaceId = String
typealias FolderId = String
typealias MaterialId = String

fun WorkspaceId(id: String): WorkspaceId = id

fun FolderId(id: String): FolderId = id

fun MaterialId(id: String): MaterialId = id
