package com.torleno.islearn.feature_news_and_banners_impl.data.json

import com.google.gson.annotations.SerializedName

class UnreadNewsCountJson(
    @SerializedName("count") val count: Int,
)

/** A page of the news list, newest first. */
class NewsListJson(
    @SerializedName("news") val news: List<NewsJson>?,
)

/** [date] is an ISO-8601 instant. */
class NewsJson(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("is_read") val isRead: Boolean,
)

class BannersJson(
    @SerializedName("banners") val banners: List<BannerJson>?,
)

class BannerJson(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link") val link: String?,
)
