package com.torleno.islearn.proxy

import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.feature_downloader_api.IFileRepository

/**
 * Fetches a certificate's file for the achievements screens through the downloader's files and
 * keeps it among the content files, so an opened certificate is there again offline. The
 * certificate screens are not in the app, so nothing asks it for a file yet.
 */
class CertificateDownloader(
    private val fileRepository: IFileRepository,
    private val filesStorage: ILocalFilesStorage,
)
