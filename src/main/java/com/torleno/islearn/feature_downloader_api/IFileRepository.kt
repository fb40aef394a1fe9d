package com.torleno.islearn.feature_downloader_api

/**
 * Finds the files stored on the device; the app hands it wherever a content file repository is
 * asked for.
 */
interface IFileRepository : IContentFileRepository
