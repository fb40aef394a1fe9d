package com.torleno.islearn.feature_downloader.di

/**
 * What the downloader feature takes from the app component, which implements this interface. No class of
 * the feature names a member of it yet.
 */
interface IDownloaderDependencies
