/*
 * Folder taps pass through a conflated channel to a loop started in a given scope. The loop opens
 * a folder only while the gate is set, and clears the gate as it does so.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseFolderScreen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Opens folders from a list one at a time: a second tap before the opened folder covers the list
 * would push the same folder twice. Only a screen that is active (resumed) may open one, and
 * opening makes it inactive until it is resumed again.
 */
internal class FolderOpenHelper @Inject constructor(
    private val navigator: IKnowledgeBaseNavigator,
) {
    /**
     * CONFLATED keeps only the newest request that the loop has not yet taken.
     */
    private val mRequests = Channel<Pair<FolderId, String>>(Channel.CONFLATED)
    /**
     * The gate starts closed, so nothing opens until setCanOpen(true) is called.
     */
    private var mCanOpen = false

    fun startIn(scope: CoroutineScope) {
        scope.launch {
            for ((id, name) in mRequests) {
                // A request taken while the gate is closed is dropped, not kept for later.
                if (!mCanOpen) continue
                mCanOpen = false
                navigator.openScreen(KnowledgeBaseFolderScreen(id = id, title = name))
            }
        }
    }

    fun setCanOpen(canOpen: Boolean) {
        mCanOpen = canOpen
    }

    fun open(id: FolderId, folderName: String) {
        // On a conflated channel trySend neither waits nor fails while the channel is open; a
        // newer request simply replaces one that has not been taken.
        mRequests.trySend(id to folderName)
    }
}
