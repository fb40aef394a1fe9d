/*
 * Opens the app's BoxStore through ObjectBoxModule's generated factory and checks that its files
 * land in objectbox/objectbox under filesDir. A LinkageError from the native library ends the test
 * early with a printed message.
 */
package com.torleno.islearn.di.modules

import android.content.Context
import io.objectbox.BoxStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The app's store opens in the app's files folder. Runs where ObjectBox's native library loads
 * (x86-64 Linux); elsewhere (Linux on Arm, where no such library exists) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class ObjectBoxModuleTest {

    @Test
    fun boxStoreOpensInTheAppsFilesFolder() {
        val context: Context = RuntimeEnvironment.getApplication()
        val store: BoxStore = try {
            ObjectBoxModule_BoxStoreFactory.boxStore(ObjectBoxModule(), context)
        } catch (e: LinkageError) {
            println("ObjectBoxModuleTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, store not tested: $e")
            return
        }
        // use closes the store after the check, so it isn't left open for later tests.
        store.use {
            assertTrue(File(context.filesDir, "objectbox/objectbox").isDirectory)
        }
    }
}
