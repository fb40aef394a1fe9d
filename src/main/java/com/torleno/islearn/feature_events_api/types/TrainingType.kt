package com.torleno.islearn.feature_events_api.types

/**
 * A training's type as the account names it: the name in each language, keyed by language code.
 */
data class TrainingType(
    val translations: Map<String, String>
)
