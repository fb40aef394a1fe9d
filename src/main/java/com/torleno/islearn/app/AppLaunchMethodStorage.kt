package com.torleno.islearn.app

import com.torleno.islearn.corefeature.IAppLaunchMethodProvider
import com.torleno.islearn.corefeature.IAppLaunchMethodStorage
import com.torleno.islearn.corefeature.LaunchMethod

/**
 * How the running session was launched (by a tapped push, say), kept for the process: one object,
 * so what the push feature writes is what analytics reads.
 */
object AppLaunchMethodStorage : IAppLaunchMethodStorage, IAppLaunchMethodProvider {

    @Volatile
    var method: LaunchMethod? = null
        private set

    override fun setMethod(method: LaunchMethod) {
        this.method = method
    }
}
