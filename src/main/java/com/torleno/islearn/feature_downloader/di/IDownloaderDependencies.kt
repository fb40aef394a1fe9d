/*
 * Declares the three services the downloader component reads in init: ContentDownloader gets the
 * folder provider and the contexts, and the content file gateway gets the user provider.
 */
package com.torleno.islearn.feature_downloader.di

import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider

/**
 * What the downloader feature takes from the app component, which implements this interface:
 * the folders content files are kept in, the signed-in user the files are asked for as, and the
 * contexts the downloads run on.
 */
interface IDownloaderDependencies {
    val contentFilesProvider: FilesProvider

    val userProvider: IUserProvider

    val coroutineContextProvider: CoroutineContextProvider
}
