package com.torleno.islearn.corefeature.pager

/** One loaded page: its items and the key the next page is asked with (null: the last page). */
data class Page<Key, Value>(
    val nextKey: Key?,
    val value: List<Value>,
)
