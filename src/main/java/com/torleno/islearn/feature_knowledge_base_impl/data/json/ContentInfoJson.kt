package com.torleno.islearn.feature_knowledge_base_impl.data.json

import com.google.gson.annotations.SerializedName

/** One folder or material with its path; [size] and [contentData] are absent for folders. */
data class ContentInfoJson(
    @SerializedName("content_type") val contentType: ContentTypeJson,
    @SerializedName("name") val name: String,
    @SerializedName("share_link") val shareLink: String,
    @SerializedName("description") val description: String,
    @SerializedName("path") val path: List<ContentPathJson>,
    @SerializedName("size") val size: Long?,
    @SerializedName("content_data") val contentData: ContentDataJson?,
)

/** Where a material opens; only the field of its own type is set. */
data class ContentViewJson(
    @SerializedName("content_type") val contentType: ContentTypeJson,
    @SerializedName("document_download_url") val documentDownloadUrl: String?,
    @SerializedName("article_view_url") val articleViewUrl: String?,
    @SerializedName("link") val link: String?,
)
