/*
 * Answers whether the editor may try a send, using the network state provider.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import javax.inject.Inject

/** Asked before sending, so an offline send is refused while the editor is still open. */
class CheckConnectionUseCase @Inject constructor(
    private val networkStateProvider: INetworkStateProvider,
) {
    /**
     * Negates isOffline, which is asked afresh on each call.
     */
    operator fun invoke(): Boolean = !networkStateProvider.isOffline()
}
