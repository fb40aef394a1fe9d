/*
 * Two mutable flags, each set and read on its own, with no rule here tying one to the other.
 */
package com.torleno.islearn.feature_account_impl.domain

/**
 * Which learning sections the account allows; the feature storage writes them on sign-in and
 * clears them on sign-out, and the app hands in where they are kept.
 */
interface IContentSettings {
    var isCatalogEnabled: Boolean

    var isLearningContentEnabled: Boolean
}
