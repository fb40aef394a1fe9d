/*
 * Gson shapes of the recent-materials answer.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.json

import com.google.gson.annotations.SerializedName

/**
 * The keys here are file_size and last_access_time, not size and updated_at as in the folder and
 * bookmark answers; the time may be null.
 */
data class RecentContentJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("last_access_time") val lastAccessTime: String?,
    @SerializedName("file_size") val fileSize: Long,
    @SerializedName("content_data") val contentData: ContentDataJson,
)

/** The recent-materials answer wraps its list. */
data class RecentContentListJson(
    @SerializedName("contents") val contents: List<RecentContentJson>,
)
