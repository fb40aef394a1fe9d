package com.torleno.islearn.corefeature

/** How the app was brought to the front, reported with the session start. */
enum class LaunchMethod {
    PUSH,
}
