/*
 * Gson shapes of the bookmarks answer, which sends bookmarked folders and bookmarked materials as
 * two separate lists that a reader has to merge.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.json

import com.google.gson.annotations.SerializedName

/** [BookmarkFolderJson.index] and [BookmarkMaterialJson.index] give the order of the whole list. */
data class BookmarksJson(
    @SerializedName("folders") val folders: List<BookmarkFolderJson>,
    @SerializedName("materials") val materials: List<BookmarkMaterialJson>,
) {
    /**
     * With folder indexes 0 and 2 and a material index of 1, the merged list reads folder,
     * material, folder.
     */
    data class BookmarkFolderJson(
        @SerializedName("id") val id: String,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("parent_id") val parentId: String,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("index") val index: Int,
    )

    /**
     * Unlike a folder, a material carries a size and, in contentData, how it opens.
     */
    data class BookmarkMaterialJson(
        @SerializedName("id") val id: String,
        @SerializedName("size") val size: Long,
        @SerializedName("content_data") val contentData: ContentDataJson,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("name") val name: String,
        @SerializedName("index") val index: Int,
    )
}
