/*
 * Lets callers record the LaunchMethod, such as PUSH, of the current session.
 */
package com.torleno.islearn.corefeature

/** Keeps how the current session was launched until analytics reads it. */
interface IAppLaunchMethodStorage {

    fun setMethod(method: LaunchMethod)
}
