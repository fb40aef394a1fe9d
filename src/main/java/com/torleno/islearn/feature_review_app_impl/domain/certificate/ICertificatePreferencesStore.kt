/*
 * Contract for the viewed-certificate store, implemented over a preferences data store.
 */
package com.torleno.islearn.feature_review_app_impl.domain.certificate

/**
 * The certificates the signed-in user has viewed, which count towards asking for a review. They
 * are the user's own, so they are cleared when another user signs in.
 */
interface ICertificatePreferencesStore {

    suspend fun clear()
}
