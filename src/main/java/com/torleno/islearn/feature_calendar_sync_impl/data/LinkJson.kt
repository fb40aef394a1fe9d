package com.torleno.islearn.feature_calendar_sync_impl.data

/** The server's answer to each calendar sync request: one link. */
data class LinkJson(val link: String?)
