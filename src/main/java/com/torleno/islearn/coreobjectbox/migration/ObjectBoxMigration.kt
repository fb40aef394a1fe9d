package com.torleno.islearn.coreobjectbox.migration

import android.content.Context
import io.objectbox.BoxStore

/**
 * The app component's one holder of the store's data migrations, built by the ObjectBox module
 * from the application context and the store; the steps come with the code that runs them.
 */
class ObjectBoxMigration(
    internal val applicationContext: Context,
    internal val boxStore: BoxStore,
)
