/*
 * Reasons file picking can fail; the only case is reaching the maximum count.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

sealed class PickFilesError {
    object MaxCountReached : PickFilesError()
}
