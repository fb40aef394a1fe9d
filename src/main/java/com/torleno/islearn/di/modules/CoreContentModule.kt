/*
 * Holds the shared content helpers as process-wide mutable properties behind the read-only
 * ICoreContentModule view. Each must be assigned before its first read, because reading an
 * unassigned one throws UninitializedPropertyAccessException.
 */
package com.torleno.islearn.di.modules

import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.corefeature.ISyncCatalogUseCase
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import com.torleno.islearn.utils.FileOpener

/**
 * What the app component delegates its content members to. The start sets them once it has built
 * the content and media picker features (they take their dependencies from the app component);
 * the catalog's sync, which reads the signed-in user, the main activity sets with the navigation
 * handlers. Being an object, every component reads the same ones.
 */
object CoreContentModule : ICoreContentModule {

    /**
     * A lateinit var overrides the interface's val, so the object adds a public setter while
     * readers typed as ICoreContentModule see only the getter.
     */
    override lateinit var fileOpener: FileOpener

    override lateinit var filesCache: IFilesCache

    override lateinit var downloadManager: IAttachmentsDownloadManager

    override lateinit var webviewInitializer: IWebviewInitializer

    override lateinit var syncCatalogUseCase: ISyncCatalogUseCase

    override lateinit var openMediaPickerFragmentProvider: IOpenMediaPickerFragmentProvider
}
