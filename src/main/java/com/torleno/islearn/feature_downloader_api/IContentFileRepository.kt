package com.torleno.islearn.feature_downloader_api

/**
 * Finds the stored files of a content item.
 */
interface IContentFileRepository
