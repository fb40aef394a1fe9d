package com.torleno.islearn.corefeature

import kotlinx.coroutines.flow.Flow

/** Information about the running app that push handling waits for. */
interface IApplicationInfoFlowProvider {

    /** Who uses the app: the signed-in user's uid (empty while no one is), each time it changes. */
    val userUidFlow: Flow<String>
}
