package com.torleno.islearn.corecontent.domain.downloader

import com.torleno.islearn.corecontent.domain.progress.ProgressMode

/** How far a transfer of one or more files has got, in bytes and in files. */
data class LoadingProgressData(
    val loadedSize: Long,
    val fullSize: Long,
    val loadedCount: Int,
    val fullCount: Int,
    val progressMode: ProgressMode,
)
