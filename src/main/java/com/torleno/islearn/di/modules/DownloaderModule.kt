/*
 * Provides the downloader's bindings: the downloader itself is read from the downloader component
 * on each call, while the other three methods each return a new empty anonymous object.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_downloader.di.IDownloaderComponent
import com.torleno.islearn.feature_downloader_api.IDownloadProgressEngine
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_downloader_api.IDownloadStorage
import com.torleno.islearn.feature_downloader_api.IFileRepository
import dagger.Module
import dagger.Provides

/**
 * The downloader's parts that the content screens share. The downloader is the downloader
 * feature's one instance (its component is set up at start, before any screen asks); the other
 * API interfaces declare no member yet, so each binding is a plain instance.
 */
@Module
class DownloaderModule {

    /**
     * Reads IDownloaderComponent.instance at call time, so the binding returns whatever downloader
     * that component holds when asked, not when the module was built.
     */
    @Provides
    fun downloader(): IDownloader = IDownloaderComponent.instance.downloader

    @Provides
    fun downloadProgressEngine(): IDownloadProgressEngine = object : IDownloadProgressEngine {}

    @Provides
    fun downloadStorage(): IDownloadStorage = object : IDownloadStorage {}

    @Provides
    fun fileRepository(): IFileRepository = object : IFileRepository {}
}
