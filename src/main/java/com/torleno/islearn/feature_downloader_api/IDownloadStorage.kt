package com.torleno.islearn.feature_downloader_api

/**
 * Keeps the state of the downloads.
 */
interface IDownloadStorage
