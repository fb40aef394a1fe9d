package com.torleno.islearn.app

import com.torleno.islearn.corefeature.IAppLaunchMethodStorage
import com.torleno.islearn.corefeature.LaunchMethod

/** How the running session was launched (by a tapped push, say), kept for the process. */
class AppLaunchMethodStorage : IAppLaunchMethodStorage {

    @Volatile
    var method: LaunchMethod? = null
        private set

    override fun setMethod(method: LaunchMethod) {
        this.method = method
    }
}
