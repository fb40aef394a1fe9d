/*
 * Reports how a send of requests ended, as a toast whose text is chosen by the outcome.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui

import android.content.Context
import com.torleno.islearn.coreui.extensions.toast
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IRequestsSentCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Tells the user how a send ended with a toast on the application context, since the editor
 * that started it has closed by then.
 */
class RequestsSentCallback @Inject constructor(
    private val context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IRequestsSentCallback {

    /**
     * Can be called off the main thread: the toast is launched on the main context from a fresh
     * scope tied to no screen, so closing a screen does not cancel it. true shows the sent
     * message, and false shows the error message.
     */
    override fun onRequestsSent(isSuccess: Boolean) {
        CoroutineScope(coroutineContextProvider.main).launch {
            context.toast(
                if (isSuccess) R.string.supervisor_requests_request_sent
                else R.string.supervisor_requests_request_sent_error
            )
        }
    }
}
