package com.torleno.islearn.feature_competency_appraisal_impl.data.json

import com.google.gson.annotations.SerializedName

/** An address the server hands out for a report page. */
class UrlResultJson(
    @SerializedName("url")
    val url: String?,
)
