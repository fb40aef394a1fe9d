/*
 * Holds the process-wide downloader feature as a static instance that init builds. The app must
 * call init before any caller reads instance. init wires a ContentDownloader to a gateway made
 * from the dependencies' user provider, to the given content repository, and to the file folders
 * and coroutine contexts.
 */
package com.torleno.islearn.feature_downloader.di

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.feature_downloader.data.ContentFilesGateway
import com.torleno.islearn.feature_downloader.domain.ContentDownloader
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_downloader_api.IFileRepository

/**
 * The downloader feature for the process: one downloader, so every screen queues into the same
 * queue. The start sets it up with the app component and the content repository the content
 * screens read, whose items it tells how their files stand.
 */
interface IDownloaderComponent {
    val downloader: IDownloader

    /** Its API interface declares no member yet, so it is a plain instance. */
    val fileRepository: IFileRepository

    companion object {
        /**
         * Reading the instance before init throws UninitializedPropertyAccessException, and only
         * init can set it.
         */
        lateinit var instance: IDownloaderComponent
            private set

        /**
         * Calling init again builds a new downloader with an empty queue and replaces the old
         * instance.
         */
        fun init(dependencies: IDownloaderDependencies, contentRepository: IContentRepository) {
            instance = object : IDownloaderComponent {
                override val downloader: IDownloader = ContentDownloader(
                    ContentFilesGateway(dependencies.userProvider),
                    contentRepository,
                    dependencies.contentFilesProvider,
                    dependencies.coroutineContextProvider,
                )
                override val fileRepository: IFileRepository = object : IFileRepository {}
            }
        }
    }
}
