/*
 * Lists the download and upload stages of a content item, one value for each icon state.
 */
package com.torleno.islearn.coredomain.model.consts

/** Where a content item stands in the download queue; the content screens draw an icon for each. */
enum class LoadingState {
    IDLE,
    QUEUED,
    DOWNLOADING,
    UPLOADING,
    PARTIALLY_DOWNLOADED,
    DOWNLOADED,
    FAILED,
    NOT_DOWNLOADABLE,
}
