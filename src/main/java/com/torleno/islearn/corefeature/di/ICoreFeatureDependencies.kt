/*
 * Gives the core component the Context its version provider reads.
 */
package com.torleno.islearn.corefeature.di

import android.content.Context

/** What the core component takes from the app. */
interface ICoreFeatureDependencies {

    val applicationContext: Context
}
