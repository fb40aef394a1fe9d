/*
 * Gson shape of a search answer, which returns matching materials, folders and whole workspaces as
 * three lists.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.json

import com.google.gson.annotations.SerializedName

/**
 * The materials list arrives under the key contents, not materials.
 */
data class SearchedContentJson(
    @SerializedName("contents") val contents: List<SearchedMaterialJson>,
    @SerializedName("folders") val folders: List<SearchedFolderJson>,
    @SerializedName("workspaces") val workspaces: List<WorkspaceJson>,
) {
    /**
     * A found material carries its folder path, which an entry in a folder listing does not.
     */
    data class SearchedMaterialJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("size") val size: Long,
        @SerializedName("content_data") val contentData: ContentDataJson,
        @SerializedName("path") val path: List<ContentPathJson>,
    )

    data class SearchedFolderJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("path") val path: List<ContentPathJson>,
    )
}
