/*
 * Eight states with fixed ids 1 to 8; DbLoadingProgress_ maps its int loadingState column to this
 * type through LoadingStateConverter.
 */
package com.torleno.islearn.coreobjectbox.db.downloading

/**
 * Where a file's download (or an attachment's upload) stands. Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbLoadingState(val id: Int) {
    IDLE(1),
    QUEUED(2),
    DOWNLOADING(3),
    DOWNLOADED(4),
    PARTIALLY_DOWNLOADED(5),
    FAILED(6),
    NOT_DOWNLOADABLE(7),
    UPLOADING(8)
}
