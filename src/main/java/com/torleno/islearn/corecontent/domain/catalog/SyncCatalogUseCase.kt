/*
 * Maps a category uid from a link to the id the catalog screen needs. It reads the category list
 * afresh each time and answers null when nothing matches or anything fails.
 */
package com.torleno.islearn.corecontent.domain.catalog

import com.torleno.islearn.corefeature.ISyncCatalogUseCase
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Reads the signed-in learner's catalog from the server when a link names one of its categories:
 * the app keeps no copy of the catalog (its list screen reads it afresh too), so each link
 * reads it afresh. When it can't be read (no connection, the server refuses), the category is
 * unknown and the link opens the catalog at its top, as a link into the catalog itself does.
 */
class SyncCatalogUseCase(
    private val userProvider: IUserProvider,
    private val gateway: ICatalogGateway,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ISyncCatalogUseCase {

    override suspend fun invoke(categoryUid: String): Long? = withContext(coroutineContextProvider.io) {
        try {
            // firstOrNull means that when uids repeat, the first category listed wins; an empty
            // list or no match gives null.
            gateway.getCategories(userProvider.user).firstOrNull { it.uid == categoryUid }?.id
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than turned into null, so a cancelled caller stops.
            throw exception
        } catch (exception: Exception) {
            null
        }
    }
}
