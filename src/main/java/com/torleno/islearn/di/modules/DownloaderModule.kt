package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_downloader_api.IDownloadProgressEngine
import com.torleno.islearn.feature_downloader_api.IDownloadStorage
import com.torleno.islearn.feature_downloader_api.IFileRepository
import dagger.Module
import dagger.Provides

/**
 * The downloader's parts that the content screens share. Those API interfaces declare no member
 * yet, so each binding is a plain instance; the downloader itself joins with the class that
 * queues the files.
 */
@Module
class DownloaderModule {

    @Provides
    fun downloadProgressEngine(): IDownloadProgressEngine = object : IDownloadProgressEngine {}

    @Provides
    fun downloadStorage(): IDownloadStorage = object : IDownloadStorage {}

    @Provides
    fun fileRepository(): IFileRepository = object : IFileRepository {}
}
