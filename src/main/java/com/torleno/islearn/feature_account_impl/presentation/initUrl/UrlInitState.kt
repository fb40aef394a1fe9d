package com.torleno.islearn.feature_account_impl.presentation.initUrl

/** What the first screen shows: the address typed, the accounts signed in to before, a check on its way, a refusal. */
data class UrlInitState(
    val url: String = "",
    val previousUrls: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
