/*
 * Pulls the learner's whole content list from the server through the gateway and hands it to the
 * repository in one call. Every failure except cancellation becomes a DomainError for the caller,
 * and null means the sync went through.
 */
package com.torleno.islearn.corecontent.domain

import com.torleno.islearn.corecontent.domain.content.IContentGateway
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/** Fetches the signed-in learner's content list and keeps it as the device's content. */
class SyncContentUseCase(
    private val userProvider: IUserProvider,
    private val gateway: IContentGateway,
    private val contentRepository: IContentRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ISyncContentUseCase {

    /**
     * getContentItems is not a suspend function, so the io context keeps its work off the caller's
     * thread.
     */
    override suspend fun invoke(): DomainError? = withContext(coroutineContextProvider.io) {
        try {
            contentRepository.replaceContentItems(gateway.getContentItems(userProvider.user))
            null
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the caller's scope still stops the sync instead of being
            // reported as an error.
            throw exception
        } catch (exception: DomainException) {
            exception.error
        } catch (exception: Exception) {
            DomainError.UNKNOWN_ERROR
        }
    }
}
