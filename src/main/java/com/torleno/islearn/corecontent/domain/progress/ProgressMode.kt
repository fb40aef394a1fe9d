/*
 * The constants carry no data; the constant alone tells a progress consumer which stage reported.
 */
package com.torleno.islearn.corecontent.domain.progress

/**
 * Which stage a transfer's progress belongs to: the files, the final sync with the server, or
 * the request that opens a catalog item.
 */
enum class ProgressMode {
    FILE_UPLOAD,
    SYNC,
    REQUEST_CATALOG_CONTENT,
}
