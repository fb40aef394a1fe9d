package com.torleno.islearn.feature_downloader_api

/**
 * Downloads content files for offline use.
 */
interface IDownloader
