/*
 * Gives a training's id its own type, distinct from other String ids.
 */
package com.torleno.islearn.feature_events_impl.domain.training

@JvmInline
value class TrainingId(val value: String)
