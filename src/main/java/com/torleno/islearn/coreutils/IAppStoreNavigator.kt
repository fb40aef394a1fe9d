package com.torleno.islearn.coreutils

/**
 * Opens the app's page in the device's app store; fragments get it injected so that the store is
 * chosen once, where the app is assembled.
 */
interface IAppStoreNavigator
