package com.torleno.islearn.corecontent.domain.progress

/** Which stage a transfer's progress belongs to: the files, or the final sync with the server. */
enum class ProgressMode {
    FILE_UPLOAD,
    SYNC,
}
