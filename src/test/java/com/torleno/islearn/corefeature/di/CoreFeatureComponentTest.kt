/*
 * Builds the core feature Dagger component from a dependencies object supplying only the
 * application context. It checks two bindings: the root navigator provider is one shared instance,
 * and the version name provider returns the versionName from the test manifest.
 */
package com.torleno.islearn.corefeature.di

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreFeatureComponentTest {

    @Test
    fun componentSharesOneRootStackAndReadsTheManifestVersion() {
        val component = DaggerICoreFeatureComponent.builder()
            .iCoreFeatureDependencies(object : ICoreFeatureDependencies {
                override val applicationContext: Context = RuntimeEnvironment.getApplication()
            })
            .build()

        // Two reads yielding the same object show the provider is scoped to the component.
        assertSame(component.rootNavigatorProvider, component.rootNavigatorProvider)
        // Pinned to the manifest's version name, so this must change whenever that version does.
        assertEquals("4.69.0", component.versionNameProvider())
    }
}
