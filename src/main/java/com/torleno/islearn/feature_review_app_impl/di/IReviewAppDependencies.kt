/*
 * The host supplies the application context.
 */
package com.torleno.islearn.feature_review_app_impl.di

import android.content.Context

/**
 * What the review app feature takes from the host app; the app component implements it. Its
 * stores live in the app's files.
 */
interface IReviewAppDependencies {

    /**
     * Its filesDir holds both review data store files.
     */
    val applicationContext: Context
}
