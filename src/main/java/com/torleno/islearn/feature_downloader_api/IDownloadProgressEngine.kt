package com.torleno.islearn.feature_downloader_api

/**
 * Reports the progress of the running downloads.
 */
interface IDownloadProgressEngine
