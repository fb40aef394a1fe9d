/*
 * Gson shape of one folder's listing, with its subfolders and its materials sent as two lists.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.json

import com.google.gson.annotations.SerializedName

data class FolderContentJson(
    @SerializedName("folders") val folders: List<FolderJson>,
    @SerializedName("materials") val materials: List<MaterialJson>,
) {
    /**
     * A subfolder has no size or content data; updatedAt and description may be null.
     */
    data class FolderJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("description") val description: String?,
    )

    /**
     * A material adds a non-null size and contentData, which says what type it opens as.
     */
    data class MaterialJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("size") val size: Long,
        @SerializedName("content_data") val contentData: ContentDataJson,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("description") val description: String?,
    )
}
