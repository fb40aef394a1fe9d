/*
 * Serves the downloader's gateway interface through BasicApi's blocking calls to the content file
 * endpoints.
 */
package com.torleno.islearn.feature_downloader.data

import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_downloader.domain.ContentFile
import com.torleno.islearn.feature_downloader.domain.IContentFilesGateway
import java.io.File

/** Reads the user at each call, so a download started before a token refresh goes on with the new one. */
class ContentFilesGateway(private val userProvider: IUserProvider) : IContentFilesGateway {

    private class FilesJson(val files: List<ContentFile>?)

    /**
     * A reply whose files field is missing gives an empty list rather than null.
     */
    override fun getFiles(contentId: Long): List<ContentFile> =
        BasicApi.get(FilesJson::class.java, userProvider.user, "content/$contentId/files").files.orEmpty()

    /**
     * The file's URL is passed as given, and progress goes straight to the caller's callback.
     */
    override fun download(file: ContentFile, target: File, onBytes: (Long) -> Unit) =
        BasicApi.downloadFile(userProvider.user, file.url, target, onBytes)
}
