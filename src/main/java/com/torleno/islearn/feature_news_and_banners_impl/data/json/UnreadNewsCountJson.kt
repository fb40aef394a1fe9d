package com.torleno.islearn.feature_news_and_banners_impl.data.json

import com.google.gson.annotations.SerializedName

class UnreadNewsCountJson(
    @SerializedName("count") val count: Int,
)
