/*
 * Gson types shared by the content answers: the kind of an item, how a material opens, and one
 * folder on an item's path.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.json

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the lowercase names given in SerializedName; a string outside these four is read as
 * null, not as an error.
 */
enum class ContentTypeJson {
    @SerializedName("folder") FOLDER,
    @SerializedName("document") DOCUMENT,
    @SerializedName("article") ARTICLE,
    @SerializedName("link") LINK,
}

/**
 * How a material opens: [link] is set for links, [documentType] (a mime type) for documents.
 */
data class ContentDataJson(
    @SerializedName("content_type") val contentType: ContentTypeJson,
    @SerializedName("link") val link: String?,
    @SerializedName("document_type") val documentType: String?,
)

/** One folder on the way from the space's root to an item. */
data class ContentPathJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)
