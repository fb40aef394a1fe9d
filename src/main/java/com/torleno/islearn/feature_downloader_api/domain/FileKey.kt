package com.torleno.islearn.feature_downloader_api.domain

import com.torleno.islearn.coredomain.model.consts.FileType

/** Names a stored file by what it is for and the id of what it belongs to. */
data class FileKey(
    val type: FileType,
    val id: Long,
)
