/*
 * Declares the content helpers as read-only properties, so code typed against this interface can
 * read them but never reassign them; CoreContentModule backs each with a lateinit var.
 */
package com.torleno.islearn.di.modules

import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.corefeature.ISyncCatalogUseCase
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import com.torleno.islearn.utils.FileOpener

/**
 * The content helpers the features' dependencies name: opening and caching files, downloading
 * attachments, preparing web views, syncing the catalog and picking media. The app component takes
 * them by delegation, so every feature shares the ones the content module keeps. The file opener
 * is the class itself, which the features' adapters hand on under that name.
 */
interface ICoreContentModule {
    /**
     * Typed as the concrete FileOpener class, so any implementation must supply that class or a
     * subclass.
     */
    val fileOpener: FileOpener

    val filesCache: IFilesCache

    val downloadManager: IAttachmentsDownloadManager

    val webviewInitializer: IWebviewInitializer

    val syncCatalogUseCase: ISyncCatalogUseCase

    val openMediaPickerFragmentProvider: IOpenMediaPickerFragmentProvider
}
