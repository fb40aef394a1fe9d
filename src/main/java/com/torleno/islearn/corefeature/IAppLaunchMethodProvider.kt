package com.torleno.islearn.corefeature

/** Tells analytics how the current session was launched. */
interface IAppLaunchMethodProvider
