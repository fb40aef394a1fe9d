/*
 * Gives the core component its version-name lambda, built from the Context that
 * ICoreFeatureDependencies exposes to Dagger as a binding.
 */
package com.torleno.islearn.corefeature.di

import android.content.Context
import android.content.pm.PackageManager
import dagger.Module
import dagger.Provides

@Module
class CoreFeatureModule {

    /**
     * Read lazily, on each call, so screens that show the version (about, send report) don't
     * make the component's creation touch the package manager.
     */
    @Provides
    fun provideVersionNameProvider(context: Context): () -> String = {
        try {
            // versionName can be null, hence orEmpty; a missing package also yields an empty
            // string, so callers never get null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
