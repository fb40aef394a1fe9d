/*
 * Wraps ConversationFragment.handleDownloadingState as a plain (DownloadState) -> Unit function,
 * forwarding each state unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.core_download_utils.DownloadState

internal class HandleDownloadingStateFunction(
    private val receiver: ConversationFragment
) : (DownloadState) -> Unit {
    override fun invoke(downloadState: DownloadState) {
        receiver.handleDownloadingState(downloadState)
    }
}
